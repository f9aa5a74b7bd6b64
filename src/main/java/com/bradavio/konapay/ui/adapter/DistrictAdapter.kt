/*
 * Lists bank branch districts as tappable rows, each labelled with the branch name and, when
 * present, its routing value, and forwards taps to the listener's onCardClick.
 */
package com.bradavio.konapay.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradavio.dfs.sdk.data.BankBranchInfo
import com.bradavio.konapay.adapter.BaseListAdapter2
import com.bradavio.konapay.adapter.BaseViewHolder
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.mercantile.R

class DistrictAdapter(context: Context) : BaseListAdapter2<BankBranchInfo, CardClickListener<BankBranchInfo>, BaseViewHolder<BankBranchInfo, CardClickListener<BankBranchInfo>>>(context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<BankBranchInfo, CardClickListener<BankBranchInfo>> {
        val view = inflate(R.layout.item_district_name_row, viewGroup)
        return DistrictViewHolder(view)
    }

    inner class DistrictViewHolder(itemView: View) : BaseViewHolder<BankBranchInfo, CardClickListener<BankBranchInfo>>(itemView) {
        private val districtNameTv: TextView = itemView.findViewById(R.id.tv_district_name)
        private val contentLayout: RelativeLayout = itemView.findViewById(R.id.rv_content)

        private fun onCardClicked(listener: CardClickListener<BankBranchInfo>?, item: BankBranchInfo, view: View) {
            listener?.onCardClick(item)
        }

        override fun onBind(item: BankBranchInfo, listener: CardClickListener<BankBranchInfo>?) {

            // Only a null routing is left out. For name "North" and routing "0101" the row reads
            // "North - 0101", and an empty routing still adds the dash, giving "North - ".
            if (item.routing != null) {
                districtNameTv.text = item.name + " - " + item.routing
            } else {
                districtNameTv.text = item.name
            }

            // The handler sits on the content layout and is reset on every bind, so taps always
            // report the branch currently bound.
            contentLayout.setOnClickListener { view -> onCardClicked(listener, item, view) }
        }
    }
}

/*
 * Shows SingleNameParam entries as clickable rows of names and sends the tapped entry to a
 * CardClickListener. It inflates the same item_district_name_row layout as AreaNameAdapter, so it
 * uses the same tv_district_name and rv_content ids. Each bind sets the text and replaces the
 * row's click handler.
 */
package com.bradavio.konapay.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradavio.dfs.sdk.data.SingleNameParam
import com.bradavio.konapay.adapter.BaseListAdapter2
import com.bradavio.konapay.adapter.BaseViewHolder
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.mercantile.R

class DistrictNameAdapter(context : Context) : BaseListAdapter2<SingleNameParam, CardClickListener<SingleNameParam>, BaseViewHolder<SingleNameParam, CardClickListener<SingleNameParam>>>(context = context) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SingleNameParam, CardClickListener<SingleNameParam>> {

        val inflatedView = inflate(R.layout.item_district_name_row, parent)
        return DistrictNameViewHolder(inflatedView)
    }

    inner class DistrictNameViewHolder(itemView: View) :
        BaseViewHolder<SingleNameParam, CardClickListener<SingleNameParam>>(itemView) {


        private val txtDistrictName: TextView = itemView.findViewById(R.id.tv_district_name)
        private val rlContent: RelativeLayout = itemView.findViewById(R.id.rv_content)


        /**
         * The handler captures the item bound at this moment, so taps on a reused row report its
         * current entry. A null listener makes the tap a no-op through the safe call.
         */
        override fun onBind(item: SingleNameParam, listener: CardClickListener<SingleNameParam>?) = with(item) {
            txtDistrictName.text =
                name
            rlContent.setOnClickListener { listener?.onCardClick(item) }
        }
    }
}

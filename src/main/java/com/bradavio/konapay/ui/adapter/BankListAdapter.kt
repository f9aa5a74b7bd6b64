/*
 * Lists banks as rows of logo and name, with every position using the one item_bank_name_row
 * layout, and passes the tapped BankInfo to the CardClickListener.
 */
package com.bradavio.konapay.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradavio.dfs.sdk.data.BankInfo
import com.bradavio.konapay.adapter.BaseListAdapter2
import com.bradavio.konapay.adapter.BaseViewHolder
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R
import de.hdodenhof.circleimageview.CircleImageView

class BankListAdapter(context: Context
): BaseListAdapter2<BankInfo, CardClickListener<BankInfo>, BaseViewHolder<BankInfo, CardClickListener<BankInfo>>>(context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<BankInfo, CardClickListener<BankInfo>> {
        val view = inflate(R.layout.item_bank_name_row, viewGroup)
        return BankViewHolder(view)
    }

    /**
     * The holder looks up its three views once when it is created and refills them on each bind.
     */
    inner class BankViewHolder(itemView: View): BaseViewHolder<BankInfo, CardClickListener<BankInfo>>(itemView) {
        private val logoImage: CircleImageView = itemView.findViewById(R.id.iv_bank_logo)
        private val bankNameText: TextView = itemView.findViewById(R.id.tv_bank_name)
        private val contentLayout: RelativeLayout = itemView.findViewById(R.id.rv_content)

        override fun onBind(item: BankInfo, listener: CardClickListener<BankInfo>?) {
            bankNameText.text = item.name
            // A tap anywhere on the row layout reports the bank; with no listener the tap does
            // nothing.
            contentLayout.setOnClickListener {
                bindItemClick(listener, item, it)
            }
            // The logo is loaded only for a non-empty URL, with img_bank_logo handed to
            // ImageLoader alongside it. With no URL the image view is left as it is.
            if(!item.logoUrl.isNullOrEmpty())
                ImageLoader.loadImage(logoImage, item.logoUrl, R.drawable.img_bank_logo)
        }

        private fun bindItemClick(
            listener: CardClickListener<BankInfo>?,
            item: BankInfo,
            view: View
        ) {
            listener?.onCardClick(item)
        }
    }
}

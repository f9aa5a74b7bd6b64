/*
 * Binds beneficiary records to list rows built from a card-style item layout, showing a masked
 * account number and the account name. The adapter only creates holders. Each holder looks up its
 * views once. On every bind it fills them and attaches click and long-click handlers that hand the
 * bound item to the optional listener.
 */
package com.bradavio.konapay.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.adapter.BaseListAdapter
import com.bradavio.konapay.adapter.BaseViewHolder
import com.bradavio.konapay.callback.ClickListener
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.map.client.model.BeneficiaryData
import com.bradavio.mercantile.R

class BeneficiaryAdapter(context: Context) :
        BaseListAdapter<BeneficiaryData, ClickListener<BeneficiaryData>, BeneficiaryAdapter.BeneficiaryViewHolder>(
                context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BeneficiaryViewHolder {
        val view =
                inflate(R.layout.view_list_item_credit_card, viewGroup, false)
        return BeneficiaryViewHolder(view)
    }

    class BeneficiaryViewHolder(itemView: View) :
            BaseViewHolder<BeneficiaryData, ClickListener<BeneficiaryData>>(itemView) {

        private val cardNoTv: TextView = itemView.findViewById(R.id.card_no)
        private val cardholderNameTv: TextView = itemView.findViewById(R.id.cardholder_name)
        private val cardBrandIv: ImageView = itemView.findViewById(R.id.card_brand_view)
        private val cardView: View = itemView

        private fun onItemClicked(
                listener: ClickListener<BeneficiaryData>?,
                item: BeneficiaryData,
                view: View
        ) {
            listener?.onClick(item)
        }

        private fun onItemLongClicked(
                listener: ClickListener<BeneficiaryData>?,
                item: BeneficiaryData,
                view: View
        ): Boolean {
            // Returning true marks the long press as consumed, so Android does not also deliver a
            // normal click for it; it returns true even when no listener is set.
            listener?.onLongClick(item)
            return true
        }

        override fun onBind(item: BeneficiaryData, listener: ClickListener<BeneficiaryData>?) {
            // The masking depends on the bank flavor read from the application instance each time
            // a row is bound.
            cardNoTv.text = UiHelper.getMaskedVirtualCardNumber(
                    item.beneficiaryAccountNo,
                    KonaPayApplication.instance.getBankFlavorType()
            )
            cardholderNameTv.text = item.beneficiaryAccountName
            // Handlers are replaced on every bind, so a recycled row reports the item it currently
            // shows.
            cardView.setOnClickListener { view -> onItemClicked(listener, item, view) }
            cardView.setOnLongClickListener { view -> onItemLongClicked(listener, item, view) }
        }
    }
}

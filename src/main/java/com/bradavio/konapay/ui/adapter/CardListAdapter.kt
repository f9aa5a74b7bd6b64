/*
 * Lists digitized cards with the holder name, masked account number, account-type label and,
 * outside the Mercantile segment, a card image. A tap on a row hands that DigitizedCard to the
 * CardClickListener. Unlike AddMoneySourceAdapter, it has one layout and no placeholder row.
 */
package com.bradavio.konapay.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.adapter.BaseListAdapter
import com.bradavio.konapay.adapter.BaseViewHolder
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.konapay.model2.SegmentConstants
import com.bradavio.konapay.ui.account2.AccountUiHelper
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R

class CardListAdapter(context: Context) :
    BaseListAdapter<DigitizedCard, CardClickListener<DigitizedCard>, CardListAdapter.CardViewHolder>(context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(inflate(R.layout.list_item_multiple_card, viewGroup))
    }

    /**
     * The holder is nested rather than inner, so it keeps no reference to the adapter. Its views
     * are looked up once when it is created.
     */
    class CardViewHolder(itemView: View) :
        BaseViewHolder<DigitizedCard, CardClickListener<DigitizedCard>>(itemView) {
        private val tvCardHolderName: TextView = itemView.findViewById(R.id.account_name_tv)
        private val tvDisplayablePan: TextView = itemView.findViewById(R.id.account_number_tv)
        private val tvDisplayableCardType: TextView = itemView.findViewById(R.id.account_type)
        private val ivCardImage: AppCompatImageView = itemView.findViewById(R.id.card_iv)
        private val ivSpinner: AppCompatImageView = itemView.findViewById(R.id.card_selection_iv)
        private val content: RelativeLayout = itemView.findViewById(R.id.content)

        override fun onBind(item: DigitizedCard, listener: CardClickListener<DigitizedCard>?) {
            // The selection indicator in list_item_multiple_card is always hidden in this list.
            ivSpinner.visibility = View.GONE
            // The masked account number is shown as it is, with no fallback to the virtual card
            // number.
            tvDisplayablePan.text = item.maskedAccountNumber
            tvDisplayableCardType.text = tvDisplayableCardType.context
                .getText(AccountUiHelper.getAccountHeaderLabelByType(item.cardType.code))
            tvCardHolderName.text = item.cardHolderName
            // Mercantile hides the card image; every other segment sets it from the card type.
            if (KonaPayApplication.instance.bankFlavorType == SegmentConstants.SEGMENT.MERCANTILE) {
                ivCardImage.visibility = View.GONE
            } else {
                ivCardImage.setImageResource(UiHelper.getCardImageIdFromCardType(item))
            }
            // A new listener is set on each bind, so a recycled holder reports the card it now
            // shows.
            content.setOnClickListener { view ->
                bindItemClick(listener, item, view)
            }
        }

        private fun bindItemClick(listener: CardClickListener<DigitizedCard>?, item: DigitizedCard, view: View) {
            listener?.onCardClick(item)
        }
    }
}

/*
 * Binds digitized cards to list rows showing the holder name, an account type label, a masked
 * number and, for one segment, a card image. The two optional constructor values set the row mode.
 * When paymentChannel is null or empty, a non-null cardId turns on a selection indicator that
 * marks the matching card, and without cardId the rows get a clickable background and no
 * indicator. Every row forwards taps on its content area to the listener's onCardClick.
 */
package com.bradavio.konapay.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.adapter.BaseListAdapter
import com.bradavio.konapay.adapter.BaseViewHolder
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.konapay.model2.SegmentConstants
import com.bradavio.konapay.ui.account2.AccountUiHelper
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R

class DigitizedCardAdapter(context: Context, val cardId: String? = null, val paymentChannel: String? = null) :
    BaseListAdapter<DigitizedCard, CardClickListener<DigitizedCard>, DigitizedCardAdapter.DigitizedCardViewHolder>(context) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DigitizedCardViewHolder {
        val view = inflate(R.layout.list_item_multiple_card, viewGroup)
        return DigitizedCardViewHolder(view)
    }

    inner class DigitizedCardViewHolder(itemView: View) : BaseViewHolder<DigitizedCard, CardClickListener<DigitizedCard>>(itemView) {

        private val accountNumberTv: TextView = itemView.findViewById(R.id.account_number_tv)
        private val accountTypeTv: TextView = itemView.findViewById(R.id.account_type)
        private val accountNameTv: TextView = itemView.findViewById(R.id.account_name_tv)
        private val cardIv: AppCompatImageView = itemView.findViewById(R.id.card_iv)
        private val cardSelectionIv: AppCompatImageView = itemView.findViewById(R.id.card_selection_iv)

        private val contentView: View = itemView.findViewById<RelativeLayout>(R.id.content)

        private fun onCardClicked(listener: CardClickListener<DigitizedCard>?, item: DigitizedCard, view: View) {
            listener?.onCardClick(item)
        }

        override fun onBind(item: DigitizedCard, listener: CardClickListener<DigitizedCard>?) {

            accountNameTv.text = DisplayFormatter.getFormattedName(item.cardHolderName)

            // The label resource is chosen from the card type's code by the account UI helper.
            accountTypeTv.text = context.getText(AccountUiHelper.getAccountHeaderLabelByType(item.cardType.code))

            // For a basic card, the masked virtual card number is shown instead of the masked account number
            if (AccountType.BASIC_CARD != item.cardType && !item.maskedAccountNumber.isNullOrEmpty()) {
                // A non-basic card with a non-empty masked account number shows that number; a
                // null or empty one falls back to the masked PAN below.
                accountNumberTv.text = item.maskedAccountNumber
            } else {
                accountNumberTv.text = UiHelper.getMaskedVirtualCardNumber(
                    item.displayablePan,
                    KonaPayApplication.instance.getBankFlavorType()
                )
            }

            // The card image is shown only when the application's bank flavor is the Asia segment;
            // other flavors hide it.
            if (SegmentConstants.SEGMENT.ASIA == KonaPayApplication.instance.getBankFlavorType()) {
                cardIv.visibility = (View.VISIBLE)
                cardIv.setImageResource(UiHelper.getCardImageIdFromCardType(item))
            } else {
                cardIv.visibility = (View.GONE)
            }

            // With a non-empty paymentChannel this whole block is skipped, and the indicator and
            // background are left untouched by this bind.
            if (paymentChannel.isNullOrEmpty()) {
                if (cardId != null) {
                    cardSelectionIv.visibility = (View.VISIBLE)
                    // String equality against each item's cardId; only rows whose id matches get
                    // the selected icon.
                    if (cardId.equals(item.cardId)) {
                        cardSelectionIv.setImageResource(R.drawable.ic_card_selected_circle)
                    } else {
                        cardSelectionIv.setImageResource(R.drawable.ic_card_unselected_circle)
                    }
                    // In selection mode the plain background is used, while the else branch uses
                    // the clickable one.
                    contentView.setBackgroundResource(R.drawable.rounded_corner_white_bg)
                } else {
                    cardSelectionIv.visibility = (View.GONE)
                    contentView.setBackgroundResource(R.drawable.rounded_corner_clickable_white_bg)
                }
            }


            // Set on every bind, so a recycled row reports the card it now shows.
            contentView.setOnClickListener { view -> onCardClicked(listener, item, view) }
        }
    }
}

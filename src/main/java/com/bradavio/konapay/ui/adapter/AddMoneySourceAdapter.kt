/*
 * Shows the add-money source list, where each AddMoneyItem is a header, a card or another funding
 * source. getItemViewType turns the item's ItemType into its ordinal, and onCreateViewHolder picks
 * a layout for that ordinal. The view holder looks up only the views of that layout, and onBind
 * then fills them by the item's itemType. Taps on card rows and other-source rows pass the whole
 * item to the CardClickListener.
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
import com.bradavio.konapay.ui.addmoney.AddMoneyItem
import com.bradavio.konapay.ui.addmoney.ItemType
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R

internal class AddMoneySourceAdapter(context: Context) :
    BaseListAdapter<AddMoneyItem, CardClickListener<AddMoneyItem>, AddMoneySourceAdapter.AddMoneySourceViewHolder>(
        context
    ) {

    /**
     * Uses the ItemType ordinal as the view type. A missing list, a null item or a null itemType
     * all fall back to 0, the first ItemType ordinal.
     */
    override fun getItemViewType(position: Int): Int {

        val viewTypeOrdinal = if (getItems() != null) {
            val sourceItem = getItems()!![position]
            if (sourceItem != null) {
                val itemType = sourceItem.itemType
                itemType?.ordinal
            } else {
                0
            }
        } else {
            0
        }

        return viewTypeOrdinal ?: 0
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AddMoneySourceViewHolder {
        // Each ordinal here must match what getItemViewType returns, and both sides read the same
        // enum ordinals.
        val layoutId = when (viewType) {
            ItemType.HEADER.ordinal -> R.layout.list_item_add_money_header
            ItemType.CARD.ordinal -> R.layout.list_item_multiple_card
            ItemType.OTHER.ordinal -> R.layout.list_item_add_money_other_item
            else -> 0
        }
        return AddMoneySourceViewHolder(inflate(layoutId, viewGroup), viewType)
    }

    inner class AddMoneySourceViewHolder(itemView: View, viewType: Int) :
        BaseViewHolder<AddMoneyItem, CardClickListener<AddMoneyItem>>(itemView) {

        /**
         * These card row views stay unset for header and other rows, and reading them there throws
         * UninitializedPropertyAccessException. content is also set for other rows, from a
         * different view id.
         */
        lateinit var tvCardHolderName: TextView
        lateinit var tvDisplayablePan: TextView
        lateinit var tvDisplayableCardType: TextView
        lateinit var ivCardImage: AppCompatImageView
        lateinit var ivSpinner: AppCompatImageView
        lateinit var content: RelativeLayout

        lateinit var headerTextView: TextView


        lateinit var otherItemTextView: TextView
        lateinit var otherItemIcon: AppCompatImageView


        /**
         * Looks up only the views of the layout inflated for viewType, so onBind must get items of
         * the same type the holder was made for.
         */
        init {
            if (viewType == ItemType.HEADER.ordinal) {
                headerTextView = itemView.findViewById(R.id.header_name_tv)
            } else if (viewType == ItemType.CARD.ordinal) {
                tvCardHolderName = itemView.findViewById(R.id.account_name_tv)
                tvDisplayablePan = itemView.findViewById(R.id.account_number_tv)
                tvDisplayableCardType = itemView.findViewById(R.id.account_type)
                ivCardImage = itemView.findViewById(R.id.card_iv)
                ivSpinner = itemView.findViewById(R.id.card_selection_iv)
                content = itemView.findViewById(R.id.content)
            } else if (viewType == ItemType.OTHER.ordinal) {
                otherItemTextView = itemView.findViewById(R.id.other_item_name_tv)
                otherItemIcon = itemView.findViewById(R.id.other_item_icon_iv)
                content = itemView.findViewById(R.id.add_money_other_source_content)


            }
        }

        private fun bindOtherItemClick(listener: CardClickListener<AddMoneyItem>?, item: AddMoneyItem, view: View) {
            listener?.onCardClick(item)
        }


        private fun bindCardItem(item: AddMoneyItem, listener: CardClickListener<AddMoneyItem>?) {
            ivSpinner.visibility = View.GONE
            ivCardImage.visibility = View.VISIBLE
            // Only the ASIA segment shows the card image; every other segment hides it.
            if (KonaPayApplication.instance.bankFlavorType == SegmentConstants.SEGMENT.ASIA) {
                ivCardImage.visibility = View.VISIBLE
            } else {
                ivCardImage.visibility = View.GONE
            }

            // A card item with no card becomes a placeholder row saying no own account was added.
            // It clears any click listener and returns.
            if (item.digitizedCard == null) {
                // The listener is cleared because a recycled holder may still carry the click
                // listener of an earlier card.
                content.setOnClickListener(null)
                tvDisplayablePan.text = context.getString(R.string.no_own_account_added_text)
                tvCardHolderName.visibility = View.GONE
                tvDisplayableCardType.visibility = View.GONE
                ivCardImage.setImageResource(R.drawable.img_no_own_account)

                itemView.findViewById<TextView>(R.id.account_name_tv).visibility = View.GONE
                return
            }

            // Basic cards and cards without a masked account number show the masked virtual card number
            tvDisplayablePan.text = if (AccountType.BASIC_CARD != item.digitizedCard?.cardType && !item.digitizedCard?.maskedAccountNumber.isNullOrEmpty()) {
                item.digitizedCard?.maskedAccountNumber
            } else UiHelper.getMaskedVirtualCardNumber(item.digitizedCard?.displayablePan!!, KonaPayApplication.instance.bankFlavorType)

            tvCardHolderName.text = item.digitizedCard?.cardHolderName
            tvDisplayableCardType.text = tvDisplayableCardType.context
                .getText(AccountUiHelper.getAccountHeaderLabelByType(item.digitizedCard?.cardType?.code))
            ivCardImage.setImageResource(UiHelper.getCardImageIdFromCardType(item.digitizedCard ?: DigitizedCard()))

            // Only real cards get a click listener, which forwards the item, not the view, to the
            // listener.
            content.setOnClickListener { view ->
                bindCardItemClick(listener, item, view)
            }
        }


        private fun bindCardItemClick(listener: CardClickListener<AddMoneyItem>?, item: AddMoneyItem, view: View) {
            listener?.onCardClick(item)
        }

        override fun onBind(item: AddMoneyItem, listener: CardClickListener<AddMoneyItem>?) {

            // Dispatches on itemType, which must be the type the holder was created for, since
            // each branch only touches views looked up for that type.
            when (item.itemType) {
                ItemType.HEADER -> { headerTextView.text = item.headerText }
                ItemType.CARD -> { bindCardItem(item, listener) }
                ItemType.OTHER -> {
                    // A disabled other source stays visible, but it is shown disabled and made
                    // unclickable.
                    otherItemIcon.isEnabled = item.isEnabled
                    otherItemTextView.isEnabled = item.isEnabled
                    content.isClickable = item.isEnabled
                    otherItemTextView.text = item.otherSourceName
                    // With no icon drawable, resource 0 is passed, which leaves the icon empty.
                    otherItemIcon.setImageResource(item.otherSourceIconDrawable ?: 0)
                    content.setOnClickListener { view ->
                        bindOtherItemClick(listener, item, view)
                    }
                    // setOnClickListener above makes content clickable again, so the enabled state
                    // is applied after it to keep a disabled row from responding.
                    content.isClickable = item.isEnabled
                }
                else -> {}
            }
        }
    }
}

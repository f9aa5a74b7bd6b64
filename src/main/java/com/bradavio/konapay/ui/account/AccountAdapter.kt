/*
 * Shows a list of accounts and cards with their balance data and picks a card layout for each row
 * by comparing its card type with the rows on either side, so runs of the same type look like one
 * stacked group. Two view holders fill in the name, number and debit-card status, and wire click
 * handling by card type and state. Tapping the balance area runs a balance inquiry in three steps:
 * progress text, then either a wallet-service call through loadBalance or the item's stored
 * balance, then the result. After 2.5 seconds the button label comes back and the area can be
 * tapped again.
 */
package com.bradavio.konapay.ui.account

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.adapter.BaseListAdapter
import com.bradavio.konapay.adapter.BaseViewHolder
import com.bradavio.konapay.callback.AccountSelectListener
import com.bradavio.konapay.ui.account2.AccountUiHelper
import com.bradavio.konapay.ui.addothercard.AddOtherCardActivity
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.card2.ServiceState
import com.bradavio.konapayment.sdk.callback.BalanceInfoCallback
import com.bradavio.konapayment.sdk.map.client.model.AccountWithBalanceData
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.utils.WalletUtil
import com.bradavio.mercantile.R

/**
 * When isAllItemClickable is true, every row's content area and details text go straight to the
 * listener, whatever the card type or status; when false, each type gets its own click rules in
 * onBind.
 */
class AccountAdapter(
    parentContext: Context,
    val isAllItemClickable: Boolean,
    flag: Boolean,
    private val dfsServiceProvider: WalletApi
) : BaseListAdapter<AccountWithBalanceData, AccountSelectListener<AccountWithBalanceData>, BaseViewHolder<AccountWithBalanceData, AccountSelectListener<AccountWithBalanceData>>>(
    parentContext
) {

    /**
     * View-type codes for where a row sits in a run of equal card types; TYPE_TOP has no branch of
     * its own in onCreateViewHolder and gets the default card layout.
     */
    private val TYPE_TOP = 1
    private val TYPE_MIDDLE = 2
    private val TYPE_END = 3
    private val TYPE_SINGLE = 4

    // The card shape depends on whether the neighbouring items share the same card type.
    override fun getItemViewType(position: Int): Int {
        // Worked example for card types [A, A, B]: position 0 has an equal next type, so TOP;
        // position 1 has an equal previous type but a different next one, so END; position 2 is
        // last and differs from A, so SINGLE.
        val accountWithCardData = getItem(position)
        if (position > 0) {
            // The last row has no next neighbour, so only the previous row decides between SINGLE
            // and END.
            if (position == itemCount - 1) {
                val preWalletData = getItem(position - 1)
                if (accountWithCardData.cardType != null && preWalletData.cardType != null) {
                    return if (accountWithCardData.cardType != preWalletData.cardType) {
                        TYPE_SINGLE
                    } else {
                        TYPE_END
                    }
                }
            } else {
                val preWalletData = getItem(position - 1)
                val nextWalletData = getItem(position + 1)
                // A middle row needs all three types non-null; if any is null, none of the returns
                // below runs and control drops to the fallback at the end.
                if (accountWithCardData.cardType != null && preWalletData.cardType != null && nextWalletData.cardType != null) {
                    return if (accountWithCardData.cardType != preWalletData.cardType) {
                        if (accountWithCardData.cardType != nextWalletData.cardType) {
                            TYPE_SINGLE
                        } else {
                            TYPE_TOP
                        }
                    } else {
                        if (accountWithCardData.cardType != nextWalletData.cardType) {
                            TYPE_END
                        } else {
                            TYPE_MIDDLE
                        }
                    }
                }
            }
        } else if (position == 0) {
            // With one item there are no neighbours to compare, so it is always SINGLE, even when
            // its card type is null.
            if (itemCount == 1) {
                return TYPE_SINGLE
            } else {
                val nextWalletData = getItem(position + 1)
                if (accountWithCardData.cardType != null && nextWalletData.cardType != null) {
                    return if (accountWithCardData.cardType != nextWalletData.cardType) {
                        TYPE_SINGLE
                    } else {
                        TYPE_TOP
                    }
                }
            }
        }
        // Reached when a compared card type is null (or for a negative position); the position
        // itself becomes the view type, and onCreateViewHolder sends any value other than
        // TYPE_SINGLE, TYPE_MIDDLE and TYPE_END to the default card layout.
        super.getItemViewType(position)
        return position
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AccountWithBalanceData, AccountSelectListener<AccountWithBalanceData>> {
        // SINGLE and the default case (which includes TOP) use AccountCardViewHolder, which shows
        // the section header; MIDDLE and END use StackedCardViewHolder, which hides it, so a run
        // of same-type cards shows one header, on its first row.
        return when (viewType) {
            TYPE_SINGLE -> AccountCardViewHolder(
                inflate(
                    R.layout.view_accounts_card_only_item,
                    viewGroup
                )
            )
            TYPE_MIDDLE -> StackedCardViewHolder(inflate(R.layout.view_accounts_card_middle, viewGroup))
            TYPE_END -> StackedCardViewHolder(inflate(R.layout.view_accounts_card_end, viewGroup))
            else -> AccountCardViewHolder(inflate(R.layout.view_accounts_card, viewGroup))
        }
    }

    /**
     * Row holder for cards that continue a run: the same binding and balance-inquiry flow as
     * AccountCardViewHolder, but with the section header always hidden.
     */
    inner class StackedCardViewHolder(itemView: View) : BaseViewHolder<AccountWithBalanceData,
            AccountSelectListener<AccountWithBalanceData>>(itemView) {
        private val sectionHeader: TextView
        private val ownerNameText: TextView
        private val cardNumberText: TextView
        private val contentLayout: RelativeLayout
        private val balanceHolder: LinearLayout
        val balanceText: TextView
        private val cardStatusText: TextView
        private val detailsText: TextView
        private val cardStatusHolder: LinearLayout

        /**
         * Another name for balanceHolder; the delayed resets below re-enable clicks through it.
         */
        val balanceInquery: LinearLayout
            get() = balanceHolder

        init {
            sectionHeader = itemView.findViewById(R.id.tv_section_header)
            ownerNameText = itemView.findViewById(R.id.account_owner_name_tv)
            cardNumberText = itemView.findViewById(R.id.card_number_tv)
            contentLayout = itemView.findViewById(R.id.content)
            balanceHolder = itemView.findViewById(R.id.tap_balance_holder)
            balanceText = itemView.findViewById(R.id.balance_tv)
            detailsText = itemView.findViewById(R.id.tv_see_details)
            cardStatusText = itemView.findViewById(R.id.tv_card_status)
            cardStatusHolder = itemView.findViewById(R.id.card_status_holder)
        }

        /**
         * Shows the failure text, blocks further taps, and after 2500 ms puts back the balance
         * button label and makes the area tappable again.
         */
        private fun onBalanceInquiryFailure(text: String) {
            balanceText.text = text
            balanceHolder.isClickable = false
            val handler = Handler()
            handler.postDelayed({
                balanceText.text = context.getString(R.string.dashboard_current_balance_button_text)
                balanceInquery.isClickable = true
            }, 2500)
        }

        /**
         * Turning off clicks while the inquiry runs stops repeated taps from starting more
         * requests before a result arrives.
         */
        private fun showProgress(text: String) {
            balanceText.text = text
            balanceHolder.isClickable = false
        }

        /**
         * Same flow as the failure path: show the formatted balance for 2500 ms, then restore the
         * button label and re-enable taps.
         */
        private fun onBalanceInquirySuccess(text: String) {
            balanceText.text = text
            balanceHolder.isClickable = false
            val handler = Handler()
            handler.postDelayed({
                balanceText.text = context.getString(R.string.dashboard_current_balance_button_text)
                balanceInquery.isClickable = true
            }, 2500)

        }

        public override fun onBind(item: AccountWithBalanceData, listener: AccountSelectListener<AccountWithBalanceData>?) {
            // Visibility is set again on each bind because recycled rows may still carry the state
            // of the item they showed before.
            sectionHeader.visibility = View.GONE
            cardStatusHolder.visibility = View.GONE
            balanceHolder.visibility = View.VISIBLE
            cardNumberText.text = item.accountNo
            ownerNameText.text = DisplayFormatter.getFormattedName(item.name)

            // Only debit cards show a status line. An expiry date in the future shows the item's
            // own status; a past date shows the EXPIRED label in red whatever the status is; a
            // missing date also falls back to the item's status.
            if (item.cardType == AccountType.DEBIT_CARD.code) {
                // Check and display card status
                cardStatusHolder.visibility = View.VISIBLE // Make the holder LinearLayout visible
                if (item.cardExpiryDate != null) {
                    if (WalletUtil.isFutureDate(item.cardExpiryDate)) {
                        cardStatusText.text = context.getText(AccountUiHelper.getCardStatus(item.status))
                    } else {
                        cardStatusText.setTextColor(Color.parseColor("#d61318")) // Set text color to red
                        cardStatusText.text =
                            context.getText(AccountUiHelper.getCardStatus(ServiceState.EXPIRED.getCode()))
                    }
                } else {
                    cardStatusText.text = context.getText(AccountUiHelper.getCardStatus(item.status))
                }

                // Update the details text
                detailsText.text = context.getString(R.string.card_details)
            }
            // In this mode every row is opened the same way, through
            // listener.onAccountSelect(item, true), and the details text is always visible.
            if (isAllItemClickable) {
                detailsText.visibility = View.VISIBLE
                contentLayout.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
                detailsText.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
            } else {
                // Core banking accounts and basic cards can always be opened, whatever their
                // status.
                if (item.cardType == AccountType.CORE_BANKING_ACCOUNT.code
                    || item.cardType == AccountType.BASIC_CARD.code
                ) {
                    detailsText.visibility = View.VISIBLE
                    contentLayout.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
                    detailsText.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
                } else if (item.cardType == AccountType.DEBIT_CARD.code) {

                    // Debit cards hide the balance area with INVISIBLE rather than GONE, so the
                    // layout keeps its space and it can't be tapped.
                    detailsText.visibility = View.VISIBLE
                    balanceHolder.visibility = View.INVISIBLE
                    // A suspended debit card opens AddOtherCardActivity with CARD_TYPE set to the
                    // debit card enum name instead of calling the listener; this branch sets no
                    // listener on the details text.
                    if (item.status == ServiceState.SUSPENDED.code) {
                        cardStatusText.setTextColor(Color.parseColor("#d61318"))
                        balanceHolder.setBackgroundResource(R.drawable.disabled_semi_rounded_bg)
                        contentLayout.setOnClickListener { view: View? ->
                            val intent: Intent = Intent(
                                context, AddOtherCardActivity::class.java
                            ).putExtra("CARD_TYPE", AccountType.DEBIT_CARD.name)
                            context.startActivity(intent)
                        }
                    } else if (item.cardExpiryDate != null) {
                        // With a future expiry date the card opens normally; with a past date both
                        // the content area and the details text only show the expiry dialog.
                        if (WalletUtil.isFutureDate(item.cardExpiryDate)) {
                            contentLayout.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
                            detailsText.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
                        } else {
                            // An expired card only shows a dialog, from both the content area and
                            // the details text.
                            detailsText.setOnClickListener { view: View? ->
                                showDialog(context, context.getString(R.string.card_expiry_text))
                            }
                            contentLayout.setOnClickListener { view: View? ->
                                showDialog(
                                    context, context.getString(R.string.card_expiry_text)
                                )
                            }
                        }
                    } else {
                        // A debit card with no expiry date and any non-suspended status is treated
                        // as openable.
                        contentLayout.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
                        detailsText.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
                    }
                } else {
                    // Other card types hide the details text, and no content listener is set for
                    // them in this bind.
                    detailsText.visibility = View.INVISIBLE
                }
            }
            // The inquiry runs only for ACTIVATED or null status; for any other status the tap
            // does nothing and the label stays unchanged.
            balanceHolder.setOnClickListener { v: View? ->
                if (item.status == ServiceState.ACTIVATED.code || item.status == null) {
                    val msg = context.getString(R.string.dashboard_balance_inquiry_progress_text)
                    showProgress(msg)
                    val type = item.cardType
                    // These four types are queried live through the wallet service, using a
                    // DigitizedCard built from the item's card id, displayable PAN, token
                    // requestor id and mapped card type.
                    if (type == AccountType.CORE_BANKING_ACCOUNT.code || type == AccountType.AGENT_BANKING_ACCOUNT.code
                        || type == AccountType.DEBIT_CARD.code
                        || type == AccountType.BASIC_CARD.code
                    ) {
                        val card = DigitizedCard()
                        card.setCardId(item.cardId)
                        card.setDisplayablePan(item.dispayablePan)
                        card.setTokenRequestorId(item.tokenRequestorId)
                        card.cardType = AccountType.fromValue(item.cardType)
                        loadBalance(card, this::onBalanceInquirySuccess, this::onBalanceInquiryFailure)
                    } else {
                        // Any other type shows the balance already held in the item, posted after
                        // 500 ms so the progress text is visible briefly before the result.
                        val handler = Handler()
                        handler.postDelayed({
                            val formattedBalance =
                                DisplayFormatter.formatAsDisplayBalanceWithCurrency(context, item.balance)
                            onBalanceInquirySuccess(formattedBalance)
                        }, 500)
                    }
                }
            }
        }
    }

    /**
     * Row holder for single cards and the first card of a run: it shows the section header,
     * labelled by card type, then binds like StackedCardViewHolder.
     */
    inner class AccountCardViewHolder(itemView: View) :
        BaseViewHolder<AccountWithBalanceData, AccountSelectListener<AccountWithBalanceData>>(itemView) {
        private val headerText: TextView
        private val ownerNameText: TextView
        private val cardNumberText: TextView
        private val contentLayout: RelativeLayout
        private val balanceHolder: LinearLayout
        private val cardStatusText: TextView
        private val detailsText: TextView
        private val cardStatusHolder: LinearLayout
        val balanceText: TextView

        /**
         * Another name for balanceHolder, used by the delayed resets to re-enable taps.
         */
        val balanceInquery: LinearLayout
            get() = balanceHolder

        init {
            headerText = itemView.findViewById(R.id.tv_section_header)
            ownerNameText = itemView.findViewById(R.id.account_owner_name_tv)
            cardNumberText = itemView.findViewById(R.id.card_number_tv)
            contentLayout = itemView.findViewById(R.id.content)
            detailsText = itemView.findViewById(R.id.tv_see_details)
            balanceHolder = itemView.findViewById(R.id.tap_balance_holder)
            balanceText = itemView.findViewById(R.id.balance_tv)
            cardStatusText = itemView.findViewById(R.id.tv_card_status)
            cardStatusHolder = itemView.findViewById(R.id.card_status_holder)
        }

        /**
         * Shows the failure text, then after 2500 ms restores the button label and allows taps
         * again.
         */
        private fun onBalanceInquiryFailure(text: String) {
            balanceText.text = text
            balanceHolder.isClickable = false
            val handler = Handler()
            handler.postDelayed({
                balanceText.text = context.getString(R.string.dashboard_current_balance_button_text)
                balanceInquery.isClickable = true
            }, 2500)
        }

        /**
         * Blocks taps on the balance area while a request is pending.
         */
        private fun showProgress(text: String) {
            balanceText.text = text
            balanceHolder.isClickable = false
        }

        /**
         * Shows the balance for 2500 ms before going back to the tap-to-view label.
         */
        private fun onBalanceInquirySuccess(text: String) {
            balanceText.text = text
            balanceHolder.isClickable = false
            val handler = Handler()
            handler.postDelayed({
                balanceText.text = context.getString(R.string.dashboard_current_balance_button_text)
                balanceInquery.isClickable = true
            }, 2500)
        }

        public override fun onBind(item: AccountWithBalanceData, listener: AccountSelectListener<AccountWithBalanceData>?) {
            // The header is made visible again on each bind because this holder always shows it.
            headerText.visibility = View.VISIBLE
            cardStatusHolder.visibility = View.GONE
            balanceHolder.visibility = View.VISIBLE
            cardNumberText.text = item.accountNo
            ownerNameText.text = DisplayFormatter.getFormattedName(item.name)
            // The header text comes from a string resource that AccountUiHelper picks for the
            // item's card type.
            headerText.text = headerText.context.getText(
                AccountUiHelper.getAccountHeaderLabelByType(item.cardType)
            )

            // A future expiry date shows the item's status; a past date shows EXPIRED in red; no
            // date falls back to the item's status.
            if (item.cardType == AccountType.DEBIT_CARD.code) {
                // Check and display card status
                cardStatusHolder.visibility = View.VISIBLE
                if (item.cardExpiryDate != null) {
                    if (WalletUtil.isFutureDate(item.cardExpiryDate)) {
                        cardStatusText.text = context.getText(AccountUiHelper.getCardStatus(item.status))
                    } else {
                        cardStatusText.setTextColor(Color.parseColor("#d61318"))
                        cardStatusText.text =
                            context.getText(AccountUiHelper.getCardStatus(ServiceState.EXPIRED.getCode()))
                    }
                } else {
                    cardStatusText.text = context.getText(AccountUiHelper.getCardStatus(item.status))
                }

                // Update the details text
                detailsText.text = context.getString(R.string.card_details)
            }

            // When all items are clickable, type and status are ignored and both click targets
            // call the listener.
            if (isAllItemClickable) {
                detailsText.visibility = View.VISIBLE
                contentLayout.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
                detailsText.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
            } else {
                // Core banking accounts and basic cards open through the listener with no status
                // checks.
                if (item.cardType == AccountType.CORE_BANKING_ACCOUNT.code
                    || item.cardType == AccountType.BASIC_CARD.code
                ) {
                    detailsText.visibility = View.VISIBLE
                    contentLayout.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
                    detailsText.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
                } else if (item.cardType == AccountType.DEBIT_CARD.code) {

                    // The balance area is hidden but keeps its space, so debit cards show no
                    // balance in this mode.
                    detailsText.visibility = View.VISIBLE
                    balanceHolder.visibility = View.INVISIBLE
                    // Suspended cards send the user to AddOtherCardActivity with the debit card
                    // type as an extra, not to the listener.
                    if (item.status == ServiceState.SUSPENDED.code) {
                        cardStatusText.setTextColor(Color.parseColor("#d61318"))
                        balanceHolder.setBackgroundResource(R.drawable.disabled_semi_rounded_bg)
                        contentLayout.setOnClickListener { view: View? ->
                            val intent: Intent = Intent(
                                context, AddOtherCardActivity::class.java
                            ).putExtra("CARD_TYPE", AccountType.DEBIT_CARD.name)
                            context.startActivity(intent)
                        }
                    } else if (item.cardExpiryDate != null) {
                        // An expired card only gets the dialog; a valid card opens through the
                        // listener.
                        if (WalletUtil.isFutureDate(item.cardExpiryDate)) {
                            contentLayout.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
                            detailsText.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
                        } else {
                            detailsText.setOnClickListener { view: View? ->
                                showDialog(context, context.getString(R.string.card_expiry_text))
                            }
                            contentLayout.setOnClickListener { view: View? ->
                                showDialog(
                                    context, context.getString(R.string.card_expiry_text)
                                )
                            }
                        }
                    } else {
                        // Without an expiry date the card opens through the listener as usual.
                        contentLayout.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
                        detailsText.setOnClickListener { view: View? -> listener?.onAccountSelect(item, true) }
                    }
                } else {
                    // Unhandled types get no visible details link.
                    detailsText.visibility = View.INVISIBLE
                }
            }
            // Balance taps only work for activated cards or items with no status.
            balanceHolder.setOnClickListener { v: View? ->
                if (item.status == ServiceState.ACTIVATED.code || item.status == null) {
                    val msg = context.getString(R.string.dashboard_balance_inquiry_progress_text)
                    showProgress(msg)
                    val type = item.cardType
                    // Core banking, agent banking, debit and basic card types get a live balance
                    // from the wallet service.
                    if (type == AccountType.CORE_BANKING_ACCOUNT.code || type == AccountType.AGENT_BANKING_ACCOUNT.code
                        || type == AccountType.DEBIT_CARD.code
                        || type == AccountType.BASIC_CARD.code
                    ) {
                        val card = DigitizedCard()
                        card.setCardId(item.cardId)
                        card.setDisplayablePan(item.dispayablePan)
                        card.setTokenRequestorId(item.tokenRequestorId)
                        card.cardType = AccountType.fromValue(item.cardType)
                        loadBalance(card, this::onBalanceInquirySuccess, this::onBalanceInquiryFailure)
                    } else {
                        // Other types format item.balance locally after a 500 ms pause, then
                        // follow the same success path.
                        val handler = Handler()
                        handler.postDelayed({
                            val formattedBalance =
                                DisplayFormatter.formatAsDisplayBalanceWithCurrency(context, item.balance)
                            onBalanceInquirySuccess(formattedBalance)
                        }, 500)
                    }
                }
            }
        }
    }

    /**
     * Shows a plain message dialog; the OK handler is empty because a standard AlertDialog button
     * closes the dialog on its own.
     */
    private fun showDialog(context: Context, text: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(text)
        builder.setPositiveButton("OK") { dialog, which -> }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Asks the wallet service for the card's balance and passes a display string to one of the two
     * callbacks, so the view holders deal only with ready-made text.
     */
    private fun loadBalance(
        card: DigitizedCard, onSuccess: (String) -> Unit,
        onFailed: (String) -> Unit
    ) {
        dfsServiceProvider.getKonaPayBalance(card, object : BalanceInfoCallback {
            // A null BalanceInfo passes a null available balance to the formatter, and whatever
            // string it returns goes to onSuccess.
            override fun onSuccess(balanceInfo: BalanceInfo?) {
                val formattedBalance = DisplayFormatter.formatAsDisplayBalanceWithCurrency(
                    context,
                    balanceInfo?.availableBalance
                )
                onSuccess(formattedBalance)
            }

            // errorCode and errorMessage are not shown; every failure shows the same generic
            // failure string.
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                val errorText = this@AccountAdapter.context.getString(R.string.dashboard_balance_inquiry_failure_text)
                onFailed(errorText)
            }
        })
    }
}

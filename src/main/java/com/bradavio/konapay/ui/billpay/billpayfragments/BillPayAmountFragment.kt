/*
 * Runs the amount step of the bill-pay flow inside BillPayTxActivity, sharing that activity's
 * TransactionViewModel and the BillPayData singleton with the rest of the flow. onCreateView must
 * run first to fill the lateinit fields; initView then wires the views, and onResume applies any
 * preset amount. The amount text watcher enables the next button, and the button asks the view
 * model for fee and commission. The view model answers through messageBroadcaster, and
 * handleMessageEvent sends the user onward through onSuccess or displayNextView(true). Balance
 * taps and card selection follow the same pattern, with the view model doing the work and this
 * fragment updating labels.
 */
package com.bradavio.konapay.ui.billpay.billpayfragments

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.billpay.BillPaymentData as BillPayData
import com.bradavio.konapay.binding.ActivityBillPayAmountInputBinding
import com.bradavio.konapay.callback.CardSelectListener
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.SegmentConstants
import com.bradavio.konapay.ui.billpay.BillPayTxActivity
import com.bradavio.konapay.ui.billpay.prepare2ItemSummaryView
import com.bradavio.konapay.ui.billpay.prepare4ItemSummaryView
import com.bradavio.konapay.ui.dialog.CardPickerDialog
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.transaction.TransactionViewModel
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapay.secureinput.OnSuccessListener
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R
import kotlinx.android.synthetic.main.activity_bill_pay_amount_input.*

class BillPayAmountFragment : Fragment(), OnSuccessListener, CardSelectListener {
    // Assigned in onCreateView; reading any of these three before then throws
    // UninitializedPropertyAccessException.
    lateinit var viewBinding: ActivityBillPayAmountInputBinding
    lateinit var txActivity: BillPayTxActivity
    lateinit var viewModel: TransactionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate<ActivityBillPayAmountInputBinding>(inflater, R.layout.activity_bill_pay_amount_input, container, false)
        // The cast throws ClassCastException under any other host activity, and the view model
        // taken here is the activity's, so every fragment of the flow sees the same amount and
        // card.
        txActivity = activity as BillPayTxActivity
        viewModel = txActivity.txViewModel
        viewBinding.viewModel = viewModel
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {

        // For the MERCANTILE flavor the card image is hidden, though updateCardImage still sets
        // its drawable.
        if (SegmentConstants.MERCANTILE.equals(KonaPayApplication.instance.bankFlavorType)) {
            card_iv?.visibility = GONE
        }
        // let the user switch cards only when more than one is available
        if (txActivity.txViewModel.returnCardList().size > 1 &&
            KonaPayApplication.instance.bankFlavorType.equals(SegmentConstants.MERCANTILE)) {
            // The card switcher shows only for MERCANTILE with at least two cards; with one card,
            // or another flavor, it stays gone.
            type_spinner_iv.visibility = VISIBLE
            type_spinner_iv.setOnClickListener { openCardSelectionDialog() }
        } else {
            type_spinner_iv.visibility = GONE
        }

        tap_balance_holder.setOnClickListener { refreshBalance() }
        // Two watchers are attached: this one only toggles the next button, and TextWatchers
        // handles the input text together with the activity.
        amount_input_view.addTextChangedListener(amountTextWatcher)
        TextWatchers.watchAmountInputText(amount_input_view, txActivity)

        next_action_view.setOnClickListener { proceedToFeeCommission() }

        // The logo is requested only when the biller has a logoUrl, which is resolved against the
        // DOCUMENT_BASE_URL remote config value; R.drawable.anonymous is passed to the loader
        // alongside it.
        if (!TextUtils.isEmpty(viewModel.manager.billDescription.logoUrl)) {
            val remoteConfig = viewModel.firebaseRemoteConfig
            val baseUrl = remoteConfig.getString("DOCUMENT_BASE_URL")
            val absoluteUrl =
                DisplayFormatter.getAbsoluteUrl(baseUrl, viewModel.manager.billDescription.logoUrl)
            ImageLoader.loadImage(biller_logo_iv, absoluteUrl, R.drawable.anonymous)
        }

        updateCardImage()

        // show the summary layout that fits the item count
        prepareSummaryView()

        subscribeToEvents()
    }

    // Called from onResume, so a preset amount is reapplied each time the fragment returns to the
    // front.
    private fun refreshAmountInput() {
        val amountInfo = BillPayData.instance.amountInfo
        if (!amountInfo.visibleToUser) {
            // hide amount input
            amount_input_layout.visibility = GONE
        } else {
            // The field hint uses the biller's label for the amount, and editing stays off when
            // the amount is fixed.
            amount_input_layout_view.hint = amountInfo.displayName
            amount_input_layout_view.isEnabled =
                amountInfo.isEditable // disable editing if not editable

            if (amountInfo.displayAmount.isNotEmpty()) {
                // show the preset amount
                amount_input_layout_view.isHintAnimationEnabled = false
                amount_input_view.isCursorVisible = false

                // The preset is stripped of formatting and then reformatted, so the bound txAmount
                // always holds the app's display format whatever form the biller sent.
                val plainTextAmount =
                    DisplayFormatter.clearAmountTextFormatting(amountInfo.displayAmount)
                val formattedAmount = DisplayFormatter.formatAsDisplayAmount(plainTextAmount)
                viewModel.txAmount.set(formattedAmount)

                // The hint animation and cursor stay off for one second (1 * 1000 ms) while the
                // preset appears, and then restoreAmountInputFocus turns them back on.
                Handler().postDelayed({ restoreAmountInputFocus() }, 1 * 1000)
            }
        }
    }

    // Uses safe calls because the delayed runnable can fire after the view is gone, when these
    // synthetic views are null; the cursor goes to the end of the text.
    private fun restoreAmountInputFocus() {
        amount_input_layout_view?.isHintAnimationEnabled = true
        amount_input_view?.setSelection(amount_input_view.text?.length ?: 0)
        amount_input_view?.isCursorVisible = true
    }

    // Used only for more than four items. The holder is cleared first so that repeat calls don't
    // stack rows. Each header value loses its "$" to form the lookup key (e.g. "$due" becomes
    // "due"), and a key absent from hashMap shows "Not Available".
    private fun showBillDetailItems() {
        val data = BillPayData.instance

        bill_pay_detail_item_holder.removeAllViews()
        if (data.visibleConfirmationItemList.size > 0) {

            for (item in data.visibleConfirmationItemList) {
                val key = item.sectionHeaderValue.replace("$", "", true)
                val value = data.hashMap.get(key)

                val inflater = LayoutInflater.from(txActivity)
                // bill_pay_detail_layout_3 supplies layout params only; the row is not attached
                // there but added to the item holder below.
                val view = inflater.inflate(
                    R.layout.view_bill_pay_summary_single_item,
                    bill_pay_detail_layout_3,
                    false
                )

                view.findViewById<TextView>(R.id.header_tv).text = item.sectionHeaderLabel
                view.findViewById<TextView>(R.id.value_tv).text = if (value != null) value else "Not Available"
                bill_pay_detail_item_holder.addView(view)
            }
        }
    }

    private fun prepareSummaryView() {
        val data = BillPayData.instance
        // Zero items shows no summary; 1–2 items use layout 1, 3–4 use layout 2, and 5 or more
        // build rows in layout 3.
        if (data.visibleConfirmationItemList.size in 1..2) {
            // populate 2 items data
            viewModel.prepare2ItemSummaryView()
            bill_pay_detail_layout_1.visibility = VISIBLE
        } else if (data.visibleConfirmationItemList.size in 3..4) {
            // populate 4 items data
            viewModel.prepare4ItemSummaryView()
            bill_pay_detail_layout_2.visibility = VISIBLE
        } else if (data.visibleConfirmationItemList.size > 4) {
            // populate >4 items
            showBillDetailItems()
            bill_pay_detail_layout_3.visibility = VISIBLE
        }
    }

    // Swaps the loading indicator back for the next button; called on the OTP path before moving
    // on.
    fun hideProgressView() {
        next_loading_avi.visibility = GONE
        next_action_view.visibility = VISIBLE
    }

    private fun openCardSelectionDialog() {
        val bundle = Bundle()
        // The current card's id goes to the picker, and since this fragment is its callback, the
        // choice comes back through onCardSelect; activity!! throws if the fragment is detached.
        bundle.putString("CARD_ID", txActivity.txViewModel.source.digitizedCard.cardId)

        val cardPickerDialog = CardPickerDialog(AccountType.NONE, ActionType.BILL_PAY)
        cardPickerDialog.arguments = bundle
        cardPickerDialog.setCallback(this)
        cardPickerDialog.show(activity!!.supportFragmentManager, CardPickerDialog::class.java.name)
    }

    private fun subscribeToEvents() {
        // Observing with the view as owner, so a view recreated from the back stack adds no second observer.
        viewModel.messageBroadcaster.observe(viewLifecycleOwner, Observer { messageEvent -> handleMessageEvent(messageEvent) })
    }

    // Dispatches on eventType; a null event matches no branch and is ignored. Balance success and
    // failure both block further taps for 2.5 s before the label resets.
    private fun handleMessageEvent(messageEvent: MessageEvent?) {
        if (messageEvent?.eventType == UiEvent.BALANCE_INQUIRY_PROGRESS) {

            // The fade-out plays while the balance request is in progress and is cleared by either
            // result branch.
            balance_tv.setAnimation(AnimationUtils.loadAnimation(txActivity, R.anim.view_fade_out))

        } else if (messageEvent?.eventType == UiEvent.BALANCE_INQUIRY_SUCCESS) {

            balance_tv.clearAnimation()
            val formattedBalance = DisplayFormatter.formatAsDisplayBalanceWithCurrency(txActivity, messageEvent.arg1)
            balance_tv.text = formattedBalance
            tap_balance_holder.isClickable = false
            Handler().postDelayed({ resetBalanceLabel() }, 2500)

        } else if (messageEvent?.eventType == UiEvent.BALANCE_INQUIRY_FAILURE) {

            balance_tv.clearAnimation()
            balance_tv.text = getString(R.string.dashboard_balance_inquiry_failure_text)
            tap_balance_holder.isClickable = false
            Handler().postDelayed({ resetBalanceLabelAfterFailure() }, 2500)

        } else if (messageEvent?.eventType == UiEvent.NO_INTERNET) {
            txActivity.showNoInternetDialog()
        } else if (messageEvent?.eventType == UiEvent.GET_FEE_COMMISSION_BALANCE_SUCCESS) {
            // The confirmed amount is stripped of formatting and stored as decimal currency in
            // displayableTxAmount before onSuccess moves to the next step.
            val displayableTxAmount = DisplayFormatter.clearAmountTextFormatting(txActivity.txViewModel.txAmount.get())
            txActivity.txViewModel.displayableTxAmount.set(DisplayFormatter.getFormattedAmountDecimalCurrency(txActivity, displayableTxAmount))
            onSuccess()
        } else if (messageEvent?.eventType == UiEvent.GET_FEE_COMMISSION_BALANCE_SUCCESS_OTP_REQ) {
            hideProgressView()
            txActivity.displayNextView(true)

        } else if (messageEvent?.eventType == UiEvent.GET_FEE_COMMISSION_BALANCE_FAILED) {
            // A missing message argument becomes an empty string rather than null.
            txActivity.showErrorDialog(getString(R.string.activity_title_bill_pay), messageEvent.arg1
                ?: "")

        } else if (messageEvent?.eventType == UiEvent.SIMPLE_ERROR_MESSAGE) {
            txActivity.showToastInActivity(messageEvent.arg1 ?: "")
        }
    }

    private fun refreshBalance() {
        txActivity.txViewModel.updateBalance()
    }

    // Uses safe calls because it runs 2.5 s after the balance result, possibly after the view is
    // destroyed.
    private fun resetBalanceLabel() {
        tap_balance_holder?.isClickable = true
        balance_tv?.text = getString(R.string.dashboard_current_balance_button_text)
    }

    private fun resetBalanceLabelAfterFailure() {
        tap_balance_holder?.isClickable = true
        balance_tv?.text = getString(R.string.dashboard_current_balance_button_text)
    }

    // Validates the field's current text rather than s, with formatting removed first, so
    // separators in the display format don't affect the check.
    private val amountTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            next_action_view.isEnabled =
                Validators.isValidTxAmount(DisplayFormatter.clearAmountTextFormatting(amount_input_view.text.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    }

    // Called directly after fee success, and also by the OnSuccessListener contract. It copies the
    // field's text into txAmount only while the view exists, then advances the activity.
    override fun onSuccess() {
        if (amount_input_view != null) {
            viewModel.txAmount.set(amount_input_view.text.toString())
        }
        txActivity.displayNextView()
    }

    // The keyboard is hidden and the picker type is set before the request; the outcome arrives
    // later as a GET_FEE_COMMISSION_BALANCE_* event.
    private fun proceedToFeeCommission() {
        txActivity.hideKeyBoard()
        viewModel.recipientPickerType = ActionType.BILL_PAY
        viewModel.getFeeCommissionForKonaPayV2(txActivity)
    }

    override fun onResume() {
        super.onResume()
        refreshAmountInput()
        // Rechecks the button from the current text, so its state is correct even when no text
        // change has fired since the view came back.
        next_action_view.isEnabled =
            Validators.isValidTxAmount(DisplayFormatter.clearAmountTextFormatting(amount_input_view.text.toString()))
    }

    // The new card becomes the source before setSenderData runs, then the card image is redrawn
    // for its type.
    override fun onCardSelect(digitizedCard: DigitizedCard) {
        txActivity.txViewModel.source.digitizedCard = digitizedCard
        txActivity.txViewModel.setSenderData()
        updateCardImage()
    }

    // The drawable is chosen by UiHelper from the source card's cardType.
    private fun updateCardImage() {
        card_iv.setImageDrawable(
            ContextCompat.getDrawable(
                txActivity, UiHelper.getCardImageIdFromCardType(
                    txActivity.txViewModel.source.digitizedCard.cardType
                )
            )
        )
    }
}

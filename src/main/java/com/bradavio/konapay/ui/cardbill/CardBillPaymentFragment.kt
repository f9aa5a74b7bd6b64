/*
 * Drives one step of a credit card bill payment. Each instance shows a single input section (card
 * number, currency, amount or PIN), chosen by the CardBillSection passed to newInstance, and hides
 * or disables the others. It reads and writes the CardBillInput object held by the host
 * CardBillPaymentActivity's view model, so every section works on the same card number, currency
 * and amounts. Button clicks start view model calls. The results come back as MessageEvents
 * through the view model's messageBroadcaster, and handleMessage fills in CardBillInput and asks
 * the activity to switch to the next section. onCreateView inflates the binding and looks up the
 * views before initView wires listeners and starts observing, so the lateinit views exist before
 * any handler touches them.
 */
package com.bradavio.konapay.ui.cardbill

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.LevelListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.sdk.config.ProfileImageConfig
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.CardBillInputBinding
import com.bradavio.konapay.callback.ClickListener
import com.bradavio.konapay.model.CardBillInput
import com.bradavio.konapay.model.TxContext
import com.bradavio.konapay.model2.Currency
import com.bradavio.konapay.model2.SecurityLevel
import com.bradavio.konapay.ui.adapter.BeneficiaryAdapter
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.dialog.DialogManager
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent.*
import com.bradavio.konapay.ui.otp.OtpVerificationActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapayment.sdk.map.client.enums.CreditCardCurrencyType
import com.bradavio.konapayment.sdk.map.client.model.BeneficiaryData
import com.bradavio.konapayment.sdk.map.client.model.responses.CreditCardBillingInfoResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse
import com.bradavio.mercantile.R
import com.wang.avi.AVLoadingIndicatorView

/**
 * Card bill payment input screen; shows one input section (card number, currency,
 * amount or PIN) and the saved credit card list.
 */
class CardBillPaymentFragment : Fragment(), ClickListener<BeneficiaryData> {

    /**
     * Section this instance shows, set only through newInstance. If it is null,
     * updateSectionVisibility hides nothing, and neither the beneficiary fetch nor the CARD_NO
     * reset runs.
     */
    var billInputSectionName: CardBillSection? = null
    /**
     * Same object as txActivity.txViewModel.cardBillInput (assigned in onCreateView), so changes
     * made here are seen by the activity, the binding and the later sections.
     */
    lateinit var cardBillInput: CardBillInput
    lateinit var cardListAdapter: BeneficiaryAdapter

    lateinit var cardNoSection: View
    lateinit var currencySection: View
    lateinit var amountSection: View
    lateinit var pinSection: View

    lateinit var cardListRecyclerVeiw: RecyclerView
    lateinit var cardListStatusView: TextView
    lateinit var dummyView: View
    lateinit var cardNoInputView: EditText
    lateinit var amountInputView: EditText
    lateinit var pinInputHolderView: RelativeLayout
    lateinit var pinInputView: EditText
    lateinit var pinInputLoading: AVLoadingIndicatorView
    lateinit var cardInfoFetchLoading: AVLoadingIndicatorView
    lateinit var feeCommissionFetchLoading: AVLoadingIndicatorView
    lateinit var cardNoNextView: View
    lateinit var amountNextView: View
    lateinit var pinNextView: View
    lateinit var bdtCurrencyView: Button
    lateinit var usdCurrencyView: Button
    lateinit var usdToBdtConversionRateView: TextView
    lateinit var usdToBdtConversionRateHolderView: View

    lateinit var txActivity: CardBillPaymentActivity


    // stays true until the binding has been inflated for the first time
    private var viewInflated = true

    /**
     * Inflated once on the first onCreateView and reused on later calls, so the lateinit view
     * fields are assigned only in that first pass.
     */
    private var viewBinding: CardBillInputBinding? = null

    fun setContentHolderView(view: View) {}

    fun setCardNoHolderView(view: View) {}

    fun setSectionSequence(viewArray: Array<View>) {}

    companion object {
        fun newInstance(billInputSectionName: CardBillSection): CardBillPaymentFragment {
            val cardBillPaymentFragment = CardBillPaymentFragment()
            cardBillPaymentFragment.billInputSectionName = billInputSectionName
            return cardBillPaymentFragment
        }
    }

    /**
     * Sends the card number with its display formatting cleared. The !! throws if cardNo is still
     * null. The reply arrives as GET_CARD_BILL_PAYMENT_INFO_* events in handleMessage.
     */
    private fun fetchCardBillingInfo() {
        txActivity.txViewModel.fetchCreditCardBillingInfo(
            DisplayFormatter.clearFormatting(cardBillInput.cardNo!!)
        )
    }

    private fun onCardNoNextClick(view: View?) {
        fetchCardBillingInfo()
    }

    private fun onBdtCurrencyClick(view: View?) {
        selectCurrency(Currency.BDT)
    }

    private fun onUsdCurrencyClick(view: View?) {
        selectCurrency(Currency.USD)
    }

    /**
     * Closes both the system and the secure keyboard before the fee request, whose progress and
     * result come back as SHOW/HIDE_FEE_COMMISSION_PROGRESS_VIEW and GET_FEE_COMMISSION_BALANCE_*
     * events.
     */
    private fun onAmountNextClick(view: View?) {
        hideAllTypeKeyBoard()
        txActivity.txViewModel.getFeeCommissionForKonaPayV2(txActivity)
    }

    private fun onPinNextClick(view: View?) {
        hideAllTypeKeyBoard()
        // Stores the PIN as read through the activity's getPlainInput, not the raw EditText text,
        // before either path below uses it.
        txActivity.txViewModel.cardBillInput.pin = txActivity.getPlainInput(pinInputView)
        // The comparison with true treats a null flag like false. When two-factor auth is required
        // the transaction API is called at once, and a TX_OTP_REQUIRED event can follow. Otherwise
        // the flow goes straight to CONFIRMATION.
        if (txActivity.txViewModel.twoFactorAuthRequired == true) {
            txActivity.callTxApi()
        } else {
            txActivity.switchSection(CardBillSection.CONFIRMATION)
        }
    }

    /**
     * Hides every section except the current one and disables inputs that belong to earlier,
     * already answered steps. An unknown or null section leaves everything visible and enabled.
     */
    private fun updateSectionVisibility(sectionName: CardBillSection?) {
        val sections = when (sectionName) {
            CardBillSection.CARD_NO -> {
                arrayListOf(
                    currencySection,
                    amountSection,
                    pinSection
                )
            }
            CardBillSection.CURRENCY_SELECTION -> {
                arrayListOf(
                    cardNoSection,
                    amountSection,
                    pinSection
                )
            }
            CardBillSection.AMOUNT -> {
                arrayListOf(
                    cardNoSection,
                    pinSection
                )
            }
            // In PIN the currency and amount sections stay visible as a read-only summary
            // (disabled below). Only the card number section and the amount Next button are
            // hidden.
            CardBillSection.PIN -> {
                arrayListOf(cardNoSection, amountNextView)
            }
            else -> arrayListOf()
        }

        val disableViews = when (sectionName) {
            CardBillSection.AMOUNT -> {
                arrayListOf(bdtCurrencyView, usdCurrencyView)
            }
            CardBillSection.PIN -> {
                arrayListOf(bdtCurrencyView, usdCurrencyView, amountInputView)
            }
            else -> arrayListOf()
        }
        // Views are only ever hidden or disabled here, never shown again. Each fragment instance
        // therefore relies on its fresh layout for the initial visible and enabled state.
        sections.forEach { view -> view.visibility = View.GONE }
        disableViews.forEach { view -> view.isEnabled = false }
    }

    private fun initView() {
        val onCardNoNextClicked: (view: View?) -> Unit = this::onCardNoNextClick
        cardNoNextView.setOnClickListener(onCardNoNextClicked)
        val oBdtCurrencyClick: (view: View?) -> Unit = this::onBdtCurrencyClick
        bdtCurrencyView.setOnClickListener(oBdtCurrencyClick)
        val onUsdCurrencyClicked: (view: View?) -> Unit = this::onUsdCurrencyClick
        usdCurrencyView.setOnClickListener(onUsdCurrencyClicked)
        // The USD-to-BDT rate line is shown only when a rate came back from the billing info call
        // and USD is the chosen currency. With BDT or no rate the holder stays gone.
        if (!TextUtils.isEmpty(this.cardBillInput.bdtConversionRate) && this.cardBillInput.currencyType == Currency.USD) {
            usdToBdtConversionRateHolderView.visibility = View.VISIBLE
            usdToBdtConversionRateView.text =
                String.format(
                    txActivity.getString(
                        R.string.usd_to_bdt_conversion_rate,
                        cardBillInput.bdtConversionRate?.trim()
                    )
                )
        } else {
            usdToBdtConversionRateHolderView.visibility = View.GONE
        }
        val onAmountNextClicked: (view: View?) -> Unit = this::onAmountNextClick
        amountNextView.setOnClickListener(onAmountNextClicked)
        val onPinNextClicked: (view: View?) -> Unit = this::onPinNextClick
        pinNextView.setOnClickListener(onPinNextClicked)
        // The shared textWatcher re-validates all Next buttons on any edit. The TextWatchers
        // helpers add the field-specific formatting for amount, card number and PIN.
        amountInputView.addTextChangedListener(this.textWatcher)
        TextWatchers.watchAmountInputText(amountInputView, txActivity)
        cardNoInputView.addTextChangedListener(this.textWatcher)
        TextWatchers.watchCreditCardNo(cardNoInputView, txActivity)
        // Removing before adding keeps at most one copy of this watcher on the PIN field when
        // initView runs again on a reused view.
        pinInputView.removeTextChangedListener(this.textWatcher)
        pinInputView.addTextChangedListener(this.textWatcher)
        TextWatchers.watchInputText(
            pinInputView,
            txActivity,
            SensitiveFieldType.PAYMENT_PIN
        )

        // Hiding runs on every initView call, including when the inflated binding is reused.
        updateSectionVisibility(this.billInputSectionName)
        // viewInflated is set false at the end of the first inflation in onCreateView, before
        // initView is called. The secure PIN keyboard is registered only for the PIN section,
        // while the card number and amount fields use the system keyboard level.
        if (!viewInflated) {
            if (this.billInputSectionName == CardBillSection.PIN) {
                txActivity.registerKeyboard(pinInputView, pinInputHolderView.findViewById(R.id.pin_display_view), ProfileImageConfig.retryCount, SecurityLevel.SECURE, dummyView)
            }
            txActivity.registerKeyboard(cardNoInputView, null, 25, SecurityLevel.SYSTEM, dummyView)
            txActivity.registerKeyboard(amountInputView, null, 25, SecurityLevel.SYSTEM, dummyView)
        }
        // Sets the initial enabled state and currency button look from the current CardBillInput
        // before any text is typed.
        refreshButtonStates()
        observeMessages()
    }

    /**
     * A currency is accepted only if the card supports it. DUAL takes both, LOCAL only BDT,
     * INTERNATIONAL only USD. For example, a LOCAL card clicking USD does nothing. A null
     * creditCardType matches no case, so the click is ignored and the section does not change.
     */
    private fun selectCurrency(currency: Currency) {
        if (cardBillInput.creditCardType == CreditCardCurrencyType.DUAL ||
            cardBillInput.creditCardType == CreditCardCurrencyType.LOCAL && currency == Currency.BDT ||
            cardBillInput.creditCardType == CreditCardCurrencyType.INTERNATIONAL && currency == Currency.USD
        ) {

            cardBillInput.currencyType = currency
            refreshButtonStates()
            txActivity.switchSection(CardBillSection.AMOUNT)
        }
    }

    private fun observeMessages() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again by the next initView.
        txActivity.txViewModel.messageBroadcaster.observe(viewLifecycleOwner, this::handleMessage)
    }

    /**
     * Reacts to view model events. arg4 carries the typed payload and arg1 an error message. The
     * `as` casts throw if arg4 has a different type or is null for an event that expects a
     * payload.
     */
    private fun handleMessage(event: MessageEvent) {
        when (event.eventType) {
            // While the card info request runs, the Next button is swapped for the loader and the
            // card number field is locked, so no second request can start. onClick on a saved card
            // checks this same visibility.
            GET_CARD_BILL_PAYMENT_INFO_PROGRESS -> {
                cardInfoFetchLoading.visibility = View.VISIBLE
                cardNoNextView.visibility = View.GONE
                cardNoInputView.isEnabled = false
            }
            GET_CARD_BILL_PAYMENT_INFO_SUCCESS -> {
                cardInfoFetchLoading.visibility = View.GONE
                cardNoNextView.visibility = View.VISIBLE
                // Copies card type, holder name, USD rate and brand from the response into the
                // shared input. Later sections read them for currency rules and the conversion
                // line.
                with(event.arg4 as CreditCardBillingInfoResponse) {
                    this@CardBillPaymentFragment.cardBillInput.creditCardType = this.cardType
                    this@CardBillPaymentFragment.cardBillInput.cardholderName = this.name
                    this@CardBillPaymentFragment.cardBillInput.bdtConversionRate = this.usdRate
                    this@CardBillPaymentFragment.cardBillInput.cardBand = this.cardBrand
                }
                cardNoInputView.isEnabled = true
                // The flow moves to currency selection only if the stored card number is a valid
                // PAN. Otherwise the user stays on the card number section with the field
                // unlocked.
                if (Validators.isValidPan(this.cardBillInput.cardNo)) {
                    txActivity.switchSection(CardBillSection.CURRENCY_SELECTION)
                }
            }
            GET_CARD_BILL_PAYMENT_INFO_FAILURE -> {
                cardInfoFetchLoading.visibility = View.GONE
                cardNoNextView.visibility = View.VISIBLE
                cardNoInputView.isEnabled = true
                txActivity.showErrorDialogWithActionListener(
                    getString(R.string.common_error_text),
                    event.arg1 ?: "",
                    object : DfsDialogClickListener() {
                        override fun onClick(whichButton: Int) {
                            // Button 1 leaves the payment flow for the dashboard. Any other button
                            // value does nothing here.
                            if (whichButton == 1) {
                                txActivity.goToDashboard()
                            }
                        }
                    }
                )
            }
            SIMPLE_ERROR_MESSAGE -> {
                txActivity.showErrorDialogWithActionListener(
                    getString(R.string.common_error_text),
                    event.arg1 ?: "",
                    object : DfsDialogClickListener() {
                        override fun onClick(whichButton: Int) {
                            if (whichButton == 1) {
                                txActivity.goToDashboard()
                            }
                        }
                    }
                )
            }
            CREDIT_CARD_BILL_PAYMENT_FAILURE -> {
                txActivity.showErrorDialogWithActionListener(
                    getString(R.string.common_error_text),
                    event.arg1 ?: "",
                    object : DfsDialogClickListener() {
                        override fun onClick(whichButton: Int) {
                            if (whichButton == 1) {
                                txActivity.goToDashboard()
                            }
                        }
                    }
                )
            }
            // The scrim and loader cover the amount Next button while fees are fetched, and the
            // HIDE event restores them.
            SHOW_FEE_COMMISSION_PROGRESS_VIEW -> {
                txActivity.showScrimView()
                feeCommissionFetchLoading.visibility = View.VISIBLE
                amountNextView.visibility = View.GONE
            }
            HIDE_FEE_COMMISSION_PROGRESS_VIEW -> {
                txActivity.hideScrimView()
                feeCommissionFetchLoading.visibility = View.GONE
                amountNextView.visibility = View.VISIBLE
            }
            SHOW_PROGRESS_VIEW -> {
                txActivity.showScrimView()
                pinInputLoading.visibility = View.VISIBLE
                pinNextView.visibility = View.GONE
            }
            HIDE_PROGRESS_VIEW -> {
                txActivity.hideScrimView()
                pinInputLoading.visibility = View.GONE
                pinNextView.visibility = View.VISIBLE
            }
            // Clears both loaders but not the scrim or the Next buttons. The HIDE_* events are the
            // ones that restore those.
            NO_INTERNET -> {
                feeCommissionFetchLoading.visibility = View.GONE
                pinInputLoading.visibility = View.GONE
                txActivity.showNoInternetDialog()
            }
            GET_FEE_COMMISSION_BALANCE_SUCCESS -> {
                amountNextView.visibility = View.VISIBLE
                with(event.arg4 as FeeCommissionResponse) {
                    this@CardBillPaymentFragment.cardBillInput.charge = this.fee ?: "0"
                }
                this@CardBillPaymentFragment.cardBillInput.bdtAmountTotal =
                    this@CardBillPaymentFragment.cardBillInput.bdtAmount
                this@CardBillPaymentFragment.cardBillInput.totalAmount =
                    DisplayFormatter.getFormattedAmountDecimalCurrency(
                        this.context,
                        (DisplayFormatter.clearAmountTextFormatting(cardBillInput.bdtAmount)
                            .toDouble() + ((event.arg4 as FeeCommissionResponse).fee
                            ?: "0").toDouble()).toString()
                    )
                // The USD amount is derived only when a rate exists, as amount divided by rate.
                // For example, 1000.0 BDT at a rate of 100 gives 10.0, which is then formatted as
                // a display amount.
                if (!TextUtils.isEmpty(cardBillInput.bdtConversionRate)) {
                    this@CardBillPaymentFragment.cardBillInput.usdAmount =
                        DisplayFormatter.formatAsDisplayAmount((DisplayFormatter.clearAmountTextFormatting(cardBillInput.bdtAmount).toDouble()
                                / DisplayFormatter.clearAmountTextFormatting(cardBillInput.bdtConversionRate).toDouble()).toString())
                }
                // PIN is switched to only after a successful fee calculation. A failure keeps the
                // user on the amount section with Next shown again.
                txActivity.switchSection(CardBillSection.PIN)
            }
            GET_FEE_COMMISSION_BALANCE_FAILED -> {
                amountNextView.visibility = View.VISIBLE
                // The dialog title comes from the recipient picker type when UiHelper resolves
                // one, otherwise the common error text. The message falls back to the charge
                // calculation failure string when arg1 is null.
                txActivity.showErrorDialog(
                    UiHelper.getActivityTitleByRecipientType(
                        txActivity,
                        txActivity.txViewModel.recipientPickerType
                    ) ?: getString(R.string.common_error_text), event.arg1 ?: getString(
                        R.string.card_bill_payment_charge_calculation_failure
                    )
                )
            }
            GET_BENEFICIARY_LIST_SUCCESS -> {
                // Only the CARD_NO instance shows the saved card list. Other sections ignore the
                // event even though they observe the same broadcaster.
                if (this.billInputSectionName == CardBillSection.CARD_NO && event.arg4 != null) {
                    val beneficiaryList: MutableList<BeneficiaryData> =
                        event.arg4 as MutableList<BeneficiaryData>
                    cardListAdapter.setItems(beneficiaryList)
                    cardListAdapter.notifyDataSetChanged()

                    // An empty list shows the "no saved card" text instead of an empty list view.
                    // A failure shows the same text.
                    if (beneficiaryList.size == 0) {
                        cardListStatusView.visibility = View.VISIBLE
                        cardListStatusView.setText(R.string.message_no_save_credit_card)
                    } else {
                        cardListStatusView.visibility = View.GONE
                    }
                }
            }
            GET_BENEFICIARY_LIST_FAILURE -> {
                cardListStatusView.visibility = View.VISIBLE
                cardListStatusView.setText(R.string.message_no_save_credit_card)
            }
            TX_OTP_REQUIRED -> {
                // Opens the OTP screen with the purpose code and the TxContext from the event.
                // onActivityResult reads that context back under the same "TX_CONTEXT" key.
                val intent: Intent = Intent(txActivity, OtpVerificationActivity::class.java)
                    .putExtra(
                        "OTP_EVENT_TYPE",
                        OtpPurpose.TX_OTP_VERIFICATION.code
                    )
                // 117 is the request code that onActivityResult checks to recognise this OTP
                // result.
                startActivityForResult(
                    intent.putExtra(
                        "TX_CONTEXT",
                        event.arg4 as TxContext
                    ),
                    117
                )
            }

            TX_OTP_VERIFICATION_FAILURE -> {
                txActivity.showErrorDialogWithActionListener(
                    getString(R.string.common_error_text),
                    event.arg1 ?: "",
                    object : DfsDialogClickListener() {
                        override fun onClick(whichButton: Int) {
                            if (whichButton == 1) {
                                txActivity.goToDashboard()
                            }
                        }
                    }
                )
            }
            REMOVE_BENEFICIARY_ITEM_SUCCESS -> {
                // After a successful removal the saved card list is fetched again. The refreshed
                // list arrives as GET_BENEFICIARY_LIST_SUCCESS and replaces the adapter items.
                txActivity.txViewModel.fetchCreditCardBeneficiaryList()
            }
            REMOVE_BENEFICIARY_ITEM_FAILURE -> {
                txActivity.showErrorDialogWithActionListener(
                    getString(R.string.common_error_text),
                    event.arg1 ?: "",
                    object : DfsDialogClickListener() {
                        override fun onClick(whichButton: Int) {
                        }
                    }
                )
            }
            else -> {
            }
        }
    }

    /**
     * A single watcher instance shared by the card number, amount and PIN fields. Only
     * afterTextChanged matters, re-running all button checks after each edit.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            refreshButtonStates()
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Enables each Next button from the current values. Card number and amount come from
     * CardBillInput after clearing formatting, and the PIN from the EditText text.
     */
    private fun refreshButtonStates() {
        cardNoNextView.isEnabled =
            Validators.isValidPan(DisplayFormatter.clearFormatting(cardBillInput.cardNo))
        amountNextView.isEnabled =
            Validators.isValidTxAmount(DisplayFormatter.clearAmountTextFormatting(cardBillInput.bdtAmount))
        pinNextView.isEnabled = Validators.isValidIllusionPin(pinInputView.text.toString())

        (usdCurrencyView.background as LevelListDrawable).level = when {
            cardBillInput.currencyType == Currency.USD -> 1
            cardBillInput.creditCardType == CreditCardCurrencyType.LOCAL -> 2
            else -> 0
        }
        (bdtCurrencyView.background as LevelListDrawable).level = when {
            cardBillInput.currencyType == Currency.BDT -> 1
            cardBillInput.creditCardType == CreditCardCurrencyType.INTERNATIONAL -> 2
            else -> 0
        }
        // Selected currency text is white and unselected text is black, matching the level-1
        // background above.
        bdtCurrencyView.setTextColor(txActivity.resources.getColor(if (cardBillInput.currencyType == Currency.BDT) R.color.kona_white else R.color.kona_black))
        usdCurrencyView.setTextColor(txActivity.resources.getColor(if (cardBillInput.currencyType == Currency.USD) R.color.kona_white else R.color.kona_black))
    }

    /**
     * Long-press path. The bottom sheet shows the masked card number (or an empty string if
     * masking returns null). Button 1 removes the beneficiary by its id, and the result comes back
     * as REMOVE_BENEFICIARY_ITEM_* events.
     */
    fun deleteItemConfirmationDialog(item: BeneficiaryData) {
        val dialogManager = DialogManager(txActivity)
        dialogManager.showBottomSheetConfirmationDialog(
            getString(R.string.text_delete),
            String.format(
                getString(
                    R.string.text_delete_number,
                    UiHelper.getMaskedVirtualCardNumber(
                        item.beneficiaryAccountNo,
                        KonaPayApplication.instance.bankFlavorType
                    ) ?: ""
                )
            ),
            object : DfsDialogClickListener() {
                override fun onClick(whichButton: Int) {
                    if (whichButton == 1) {
                        txActivity.txViewModel.removeBeneficiary(
                            item.id.toLong()
                        )
                    }
                }
            }
        )
    }

    /**
     * Tapping a saved card fills the number and fetches its billing info at once. This happens
     * only while the card Next button is visible, which is false during a fetch in progress
     * because the progress event hides it.
     */
    override fun onClick(item: BeneficiaryData) {
        if (cardNoNextView.visibility == View.VISIBLE) {
            cardNoInputView.setText(item.beneficiaryAccountNo)
            refreshButtonStates()
            fetchCardBillingInfo()
        }
    }

    override fun onLongClick(item: BeneficiaryData) {
        deleteItemConfirmationDialog(item)
    }

    /**
     * Both keyboards are closed because the card number and amount fields use the system keyboard
     * and the PIN field uses the activity's secure keyboard.
     */
    fun hideAllTypeKeyBoard() {
        txActivity.hideKeyBoard()
        txActivity.hideSecureKeyboard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only a successful OTP result with data is acted on. The returned TxContext is stored in
        // the view model as otpContext before moving to CONFIRMATION. A cancelled result leaves
        // the user on the current section.
        if (requestCode == 117 && resultCode == Activity.RESULT_OK && intent != null) {
            val txContext =
                intent.getSerializableExtra("TX_CONTEXT") as TxContext
            txActivity.txViewModel.otpContext = txContext
            txActivity.switchSection(CardBillSection.CONFIRMATION)
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // View lookup, view model wiring and the adapter setup happen only once per fragment. A
        // repeated onCreateView returns the same root after running initView again.
        if (this.viewBinding == null) {
            this.viewBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_card_bill_input, container, false
            )
            val view = viewBinding!!.root
            cardNoSection = view.findViewById(R.id.card_no_input_section)
            currencySection = view.findViewById(R.id.currency_selection_section)
            amountSection = view.findViewById(R.id.amount_input_section)
            pinSection = view.findViewById(R.id.pin_input_section)
            setSectionSequence(
                arrayOf(
                    this.cardNoSection, this.currencySection,
                    this.amountSection, this.pinSection
                )
            )

            cardListRecyclerVeiw = view.findViewById(R.id.credit_card_list_view)
            cardListStatusView = view.findViewById(R.id.card_list_view_status)
            cardNoNextView = this.cardNoSection.findViewById(R.id.card_no_next)
            cardInfoFetchLoading = view.findViewById(R.id.card_info_fetch_loading)
            feeCommissionFetchLoading = view.findViewById(R.id.fee_commission_fetch_loading)
            pinInputLoading = view.findViewById(R.id.pin_input_loading)
            amountNextView = this.amountSection.findViewById(R.id.next_action_view)
            pinNextView = this.pinSection.findViewById(R.id.next_action_view)
            dummyView = view.findViewById(R.id.dummy_view)
            usdCurrencyView = view.findViewById(R.id.usd_currency)
            bdtCurrencyView = view.findViewById(R.id.bdt_currency)
            usdToBdtConversionRateView = view.findViewById(R.id.usd_to_bdt_cr)
            usdToBdtConversionRateHolderView = view.findViewById(R.id.usd_to_bd_cr_holder)
            cardNoInputView = view.findViewById(R.id.credit_card_no_input_view)
            amountInputView = view.findViewById(R.id.amount_input_view)
            pinInputView = view.findViewById(R.id.pin_input_view_et)
            // The PIN field starts empty each time the binding is created.
            pinInputView.text.clear()
            pinInputHolderView = view.findViewById(R.id.pin_input_holder_view)

            // The host must be CardBillPaymentActivity, otherwise this cast throws. Both the
            // binding and this fragment take the view model's CardBillInput from it.
            txActivity = activity as CardBillPaymentActivity
            viewBinding?.txViewModel = txActivity.txViewModel
            viewBinding?.cardBillInput = txActivity.txViewModel.cardBillInput
            this.cardBillInput = txActivity.txViewModel.cardBillInput

            this.cardListAdapter = BeneficiaryAdapter(txActivity)
            this.cardListAdapter.setListener(this)

            cardListRecyclerVeiw.adapter = this.cardListAdapter
            val lm = LinearLayoutManager(txActivity, RecyclerView.VERTICAL, false)
            cardListRecyclerVeiw.layoutManager = lm

            setContentHolderView(view.findViewById(R.id.content_holder_view))
            setCardNoHolderView(view.findViewById(R.id.card_no_holder_view))

            // Starting at CARD_NO clears the card-derived fields, so a type, rate or currency left
            // from an earlier card cannot enable the wrong currency button or show an old rate.
            if (billInputSectionName == CardBillSection.CARD_NO) {
                this.cardBillInput.currencyType = null
                this.cardBillInput.creditCardType = null
                this.cardBillInput.cardholderName = null
                this.cardBillInput.bdtConversionRate = null
                this.cardBillInput.cardBand = null
            }
            // Set false before initView runs, so the keyboard registration in initView goes ahead.
            this.viewInflated = false
        }
        initView()
        return this.viewBinding?.root
    }

    override fun onDestroy() {
        // Releases the PIN field from the activity's keyboard handling when the fragment is
        // destroyed.
        txActivity.deregisterKeyboard(pinInputView)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved card list is requested only for the card number step. Its reply is handled by
        // the CARD_NO check in handleMessage.
        if (billInputSectionName == CardBillSection.CARD_NO) {
            txActivity.txViewModel.fetchCreditCardBeneficiaryList()
        }
        hideAllTypeKeyBoard()
    }
}

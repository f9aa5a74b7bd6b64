/*
 * Shows the confirmation screen after a transaction completes, filled from intent extras set by
 * the launching screen and from a SuccessViewModel that holds the screen's state. onCreate gets
 * the view model and hands off to initView. initView copies extras into the view model, picks one
 * of three layouts (external add-money, bill payment, or recipient-based), fills the source row,
 * then applies per-type overrides before wiring listeners. A save checkbox, shown or hidden per
 * action type, decides whether the home button first stores a beneficiary, merchant or recent
 * contact. Receipt events observed from the view model open a receipt screen for a result.
 */
package com.bradavio.konapay.ui.success

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.data.BankInfo
import com.bradavio.dfs.sdk.data.BeneficiaryCreationParam
import com.bradavio.dfs.sdk.data.ContactDisplayInfo
import com.bradavio.dfs.sdk.enums.TransactionType2
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.model.MerchantProfile
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model.TxSuccessContent
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.BeneficiaryType2
import com.bradavio.konapay.model2.SegmentConstants
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.beftnfundtransfer.SaveAccountActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.home.HomeActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.konapayment.sdk.map.client.model.responses.TxDetailsInfoResponse
import com.bradavio.mercantile.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps almost all screen state in the view model; only the receipt response and the biller
 * beneficiary live here, both lateinit and set only on specific paths.
 */
class TransactionSuccessActivity : KonaPayAppCompatActivity() {
    /**
     * Assigned in onCreate before initView runs; every other method reads through it, so none may
     * run earlier.
     */
    lateinit var viewModel: SuccessViewModel
    /**
     * Assigned only when a receipt-success event arrives in handleMessageEvent, and
     * openTransactionReceipt reads it right after, so that method must not be reached on any other
     * path.
     */
    lateinit var txDetailsInfoResponse: TxDetailsInfoResponse
    /**
     * Set from the BENEFICIARY_BILLER_PARAM extra in showBillPaymentSuccess and again in the
     * BILL_PAY branch of onBackToHomeClick; showBillPaymentSuccess checks isInitialized because
     * the extra may be absent.
     */
    lateinit var beneficiaryBiller: BeneficiaryCreationParam

    companion object {
        /**
         * Pairs the launch in openTransactionReceipt with the check in onActivityResult; results
         * for any other request code are ignored there.
         */
        private const val REQUEST_CODE_TRANSACTION_RECEIPT = 121
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_success)
        // The factory comes from the base activity; initView must follow this line because it
        // writes to the view model straight away.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SuccessViewModel::class.java)
        initView()
    }

    /**
     * Fills the source row from viewModel.sourceData and recipientPickerType, so initView calls it
     * only after both have been read from the intent. For the flavor compared first, the whole
     * section is hidden and nothing else runs.
     */
    private fun updateSourceAccountView() {
        if (SegmentConstants.MERCANTILE == KonaPayApplication.getInstance().bankFlavorType) {
            findViewById<LinearLayout>(R.id.source_account_layout).visibility = View.GONE
            return
        }

        findViewById<TextView>(R.id.row_source_acc_label_tv).text = getString(UiHelper.getSenderAccountLabelResId(viewModel.recipientPickerType!!))
        val cardNumber: String?

        if (viewModel.recipientPickerType == ActionType.ADD_MONEY_EXTERNAL_RECHARGE) {
            // External recharge overrides the label chosen just above and shows the plain source
            // account number, with no masking step.
            findViewById<TextView>(R.id.row_source_acc_label_tv).text = getString(R.string.source_card_text)
            cardNumber = viewModel.sourceData.accountNumber
        } else {
            // Other types prefer a masked number already on the card and fall back to masking the
            // displayable PAN through UiHelper for the current flavor.
            if (viewModel.sourceData.digitizedCard.maskedAccountNumber != null) {
                cardNumber = viewModel.sourceData.digitizedCard.maskedAccountNumber
            } else {
                cardNumber = UiHelper.getMaskedVirtualCardNumber(viewModel.sourceData.digitizedCard.displayablePan, KonaPayApplication.getInstance().bankFlavorType)
            }
        }
        findViewById<TextView>(R.id.row_source_acc_content_tv).text = cardNumber
    }

    /**
     * Enables the home button only when the reference name holds non-whitespace text; the text
     * watcher calls it after each edit.
     */
    private fun updateBackToHomeButton() {
        findViewById<Button>(R.id.back_to_home_btn).isEnabled = isReferenceNameFilled()
    }

    /**
     * Only afterTextChanged acts, so the button state is recomputed once per edit with the final
     * text; the other two callbacks are required by the interface and left empty.
     */
    private var textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            updateBackToHomeButton()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Registers the reference field with TextWatchers using SensitiveFieldType.EMPTY, then adds
     * textWatcher so edits update the home button. onSaveCheckedChanged calls it each time the
     * save box is checked for BILL_PAY.
     */
    private fun watchReferenceNameInput() {
        TextWatchers.watchInputText(findViewById(R.id.reference_name_input_view), this, SensitiveFieldType.EMPTY)
        findViewById<TextInputEditText>(R.id.reference_name_input_view).addTextChangedListener(textWatcher)
    }

    /**
     * Fills the recipient name and number rows and decides whether the save checkbox or
     * save-recipient button shows, branching on recipientPickerType. It reads recipientData,
     * bankInfo, merchant and beneficiaryInfo, so showRecipientSuccess stores those from the intent
     * before calling it. Types without a branch leave the views as the layout defines them.
     */
    private fun updateRecipientViews() {

        when (viewModel.recipientPickerType) {
            ActionType.BEFTN, ActionType.RTGS, ActionType.NPSB -> {
                // Loads the saved list first so the contains check below sees current entries; the
                // button is hidden when bankInfo.accountNumber is already saved.
                viewModel.loadSavedBankAccountList()
                findViewById<TextView>(R.id.recipient_name_textView).text = viewModel.recipientData.digitizedCard.cardHolderName
                findViewById<TextView>(R.id.recipient_number_text_view).text = viewModel.recipientData.accountNumber
                if (viewModel.savedBankAccountList.contains(viewModel.bankInfo.accountNumber)) {
                    findViewById<Button>(R.id.save_recipient_btn).visibility = View.GONE
                } else {
                    findViewById<Button>(R.id.save_recipient_btn).visibility = View.VISIBLE
                }
            }

            ActionType.FUND_TRANSFER_W2W, ActionType.FUND_TRANSFER_A2W -> {

                // The save offer applies only when an owner type was passed and it is not
                // OWN.name; with no type, or with OWN, the checkbox visibility is left untouched
                // here.
                if (viewModel.a2wDestinationAccountOwnerType != null && viewModel.a2wDestinationAccountOwnerType != BeneficiaryType2.OWN.name) {
                    viewModel.loadSavedRecipientList()
                    // Shown only if neither the cleared PAN nor the cleared account number is in
                    // the saved list; a match on either hides it. Example: the list holds the
                    // cleared account number but not the PAN, so the checkbox is GONE.
                    if (!viewModel.savedRecipientList.contains(DisplayFormatter.clearFormatting(viewModel.recipientData.digitizedCard.displayablePan))
                            && !viewModel.savedRecipientList.contains(DisplayFormatter.clearFormatting(viewModel.recipientData.accountNumber))
                    ) {
                        findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).text = getString(R.string.text_save)
                        findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.VISIBLE
                    } else {
                        findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.GONE
                    }
                }

                // An empty or null holder name hides the row rather than showing blank text.
                if (viewModel.recipientData.digitizedCard.cardHolderName.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.recipient_name_textView).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.recipient_name_textView).text = viewModel.recipientData.digitizedCard.cardHolderName ?: ""
                }

                // Within this branch the type is never ADD_MONEY, so the masked PAN is used only
                // for an A2W own transfer on the ASIA flavor; every other case shows accountNumber
                // as passed.
                val recipientAccountNumber   = if ((viewModel.recipientPickerType == ActionType.ADD_MONEY || viewModel.isItA2W_OwnTransfer())
                    && SegmentConstants.ASIA == KonaPayApplication.getInstance().bankFlavorType
                ) {
                    UiHelper.getMaskedVirtualCardNumber(viewModel.recipientData.digitizedCard.displayablePan, KonaPayApplication.getInstance().bankFlavorType)
                } else {
                    viewModel.recipientData.accountNumber
                }
                findViewById<TextView>(R.id.recipient_number_text_view).text = recipientAccountNumber
            }

            ActionType.FUND_TRANSFER_A2A_OWN -> {
                findViewById<TextView>(R.id.recipient_name_textView).text = viewModel.recipientData.digitizedCard.cardHolderName ?: ""

                // A masked number on the card wins; otherwise the raw account number is masked by
                // DisplayFormatter, and a null result shows as empty text.
                val accountNumber: String?
                if (viewModel.recipientData.digitizedCard.maskedAccountNumber != null) {
                    accountNumber = viewModel.recipientData.digitizedCard.maskedAccountNumber
                } else {
                    accountNumber = DisplayFormatter.getMaskedAccountNumber(viewModel.recipientData.accountNumber)
                }
                findViewById<TextView>(R.id.recipient_number_text_view).text = accountNumber ?: ""
            }

            ActionType.FUND_TRANSFER_W2A -> {
                findViewById<TextView>(R.id.recipient_name_textView).text = viewModel.recipientData.digitizedCard.cardHolderName
                // Same preference as the own-account branch, but the fallback masks the
                // displayable PAN through UiHelper instead of the account number.
                val maskedAccountNumber = if (viewModel.recipientData.digitizedCard.maskedAccountNumber != null) {
                    viewModel.recipientData.digitizedCard.maskedAccountNumber

                } else {
                    UiHelper.getMaskedVirtualCardNumber(viewModel.recipientData.digitizedCard.displayablePan, KonaPayApplication.getInstance().bankFlavorType)
                }
                findViewById<TextView>(R.id.recipient_number_text_view).text = maskedAccountNumber
            }

            ActionType.FUND_TRANSFER_A2A_OTHER -> {

                // Same owner-type guard and saved-list check as the W2W/A2W branch; the number
                // fallback here masks the account number with DisplayFormatter and turns null into
                // empty text.
                if (viewModel.a2wDestinationAccountOwnerType != null && viewModel.a2wDestinationAccountOwnerType != BeneficiaryType2.OWN.name) {
                    viewModel.loadSavedRecipientList()
                    if (!viewModel.savedRecipientList.contains(DisplayFormatter.clearFormatting(viewModel.recipientData.digitizedCard.displayablePan))
                            && !viewModel.savedRecipientList.contains(DisplayFormatter.clearFormatting(viewModel.recipientData.accountNumber))
                    ) {
                        findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).text = getString(R.string.text_save)
                        findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.VISIBLE
                    } else {
                        findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.GONE
                    }
                }

                findViewById<TextView>(R.id.recipient_name_textView).text = viewModel.recipientData.digitizedCard.cardHolderName ?: ""
                val maskedAccountNumber = if (viewModel.recipientData.digitizedCard.maskedAccountNumber != null) {
                    viewModel.recipientData.digitizedCard.maskedAccountNumber ?: ""
                } else {
                    DisplayFormatter.getMaskedAccountNumber(viewModel.recipientData.accountNumber) ?: ""
                }
                findViewById<TextView>(R.id.recipient_number_text_view).text = maskedAccountNumber
            }

            ActionType.FUND_TRANSFER_A2A -> {

                // Same save check again; unlike A2A_OTHER, the number fallback masks the
                // displayable PAN through UiHelper.
                if (viewModel.a2wDestinationAccountOwnerType != null && viewModel.a2wDestinationAccountOwnerType != BeneficiaryType2.OWN.name) {
                    viewModel.loadSavedRecipientList()
                    if (!viewModel.savedRecipientList.contains(DisplayFormatter.clearFormatting(viewModel.recipientData.digitizedCard.displayablePan))
                            && !viewModel.savedRecipientList.contains(DisplayFormatter.clearFormatting(viewModel.recipientData.accountNumber))
                    ) {
                        findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).text = getString(R.string.text_save)
                        findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.VISIBLE
                    } else {
                        findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.GONE
                    }
                }

                findViewById<TextView>(R.id.recipient_name_textView).text = viewModel.recipientData.digitizedCard.cardHolderName
                val maskedAccountNumber = if (viewModel.recipientData.digitizedCard.maskedAccountNumber != null) {
                    viewModel.recipientData.digitizedCard.maskedAccountNumber
                } else {
                    UiHelper.getMaskedVirtualCardNumber(viewModel.recipientData.digitizedCard.displayablePan, KonaPayApplication.getInstance().bankFlavorType)
                }
                findViewById<TextView>(R.id.recipient_number_text_view).text = maskedAccountNumber
            }

            ActionType.ADD_MONEY -> {

                if (viewModel.recipientData.digitizedCard.cardHolderName.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.recipient_name_textView).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.recipient_name_textView).text = viewModel.recipientData.digitizedCard.cardHolderName ?: ""
                }
                // Here the first clause is always true, so only the flavor decides: ASIA shows the
                // masked PAN, and any other flavor shows the account number.
                val recipientAccountNumber   = if ((viewModel.recipientPickerType == ActionType.ADD_MONEY || viewModel.isItA2W_OwnTransfer())
                    && SegmentConstants.ASIA == KonaPayApplication.getInstance().bankFlavorType
                ) {
                    UiHelper.getMaskedVirtualCardNumber(viewModel.recipientData.digitizedCard.displayablePan, KonaPayApplication.getInstance().bankFlavorType)
                } else {
                    viewModel.recipientData.accountNumber
                }
                findViewById<TextView>(R.id.recipient_number_text_view).text = recipientAccountNumber
            }

            ActionType.CASH_WITHDRAWAL -> {
                // Withdrawal never offers saving; both rows come from viewModel.merchant, which
                // showRecipientSuccess sets only when MERCHANT_INFO is present.
                findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.GONE
                findViewById<TextView>(R.id.recipient_number_text_view).text = DisplayFormatter.getMaskedAccountNumber(viewModel.merchant.accountNo) ?: ""
                findViewById<TextView>(R.id.recipient_name_textView).text = viewModel.merchant.name ?: ""
            }

            ActionType.PAYMENT -> {
                // A debit-card source never offers to save the merchant. Otherwise the saved
                // merchant list is fetched and the box shows only when neither the PAN nor
                // merchant.accountNo is already saved; these two are compared without
                // clearFormatting.
                if (viewModel.sourceData.digitizedCard.cardType == AccountType.DEBIT_CARD) {
                    findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.GONE
                } else {
                    viewModel.getSavedMerchantList()
                    if (!viewModel.savedAccountList.contains(viewModel.recipientData.digitizedCard.displayablePan)
                            && !viewModel.savedAccountList.contains(viewModel.merchant.accountNo)
                    ) {
                        findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.VISIBLE
                    } else {
                        findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.GONE
                    }
                }
                // Only the name row is set for payments; the number row keeps its layout text.
                findViewById<TextView>(R.id.recipient_name_textView).text = viewModel.merchant.name ?: ""
            }

            ActionType.TOP_UP -> {
                // Top-up always checks the saved list, with no owner-type guard.
                viewModel.loadSavedRecipientList()
                if (!viewModel.savedRecipientList.contains(DisplayFormatter.clearFormatting(viewModel.recipientData.digitizedCard.displayablePan))
                        && !viewModel.savedRecipientList.contains(DisplayFormatter.clearFormatting(viewModel.recipientData.accountNumber))
                ) {
                    findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).text = getString(R.string.text_save)
                    findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.VISIBLE
                } else {
                    findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.GONE
                }
                findViewById<TextView>(R.id.recipient_name_textView).text = viewModel.recipientData.digitizedCard.cardHolderName
                findViewById<TextView>(R.id.recipient_number_text_view).text = viewModel.recipientData.accountNumber
            }

            ActionType.CREDIT_CARD_BILL_PAYMENT -> {
                // Reads beneficiaryInfo, which showRecipientSuccess sets only from
                // BENEFICIARY_SAVE_PARAM; the checkbox is left for initView to show later when
                // SHOW_BENEFICIARY_SAVE_OPTION is true.
                findViewById<TextView>(R.id.recipient_name_textView).text = viewModel.beneficiaryInfo.beneficiaryAccountName ?: ""
                findViewById<TextView>(R.id.recipient_number_text_view).text = UiHelper.getMaskedVirtualCardNumber(viewModel.beneficiaryInfo.beneficiaryAccountNo, KonaPayApplication.getInstance().bankFlavorType) ?: ""
            }

            ActionType.FUND_TRANSFER_NAGAD, ActionType.FUND_TRANSFER_BKASH -> {
                // The checkbox shown here is hidden again by initView after this method returns,
                // since initView hides it for both of these types.
                viewModel.loadSavedRecipientList()
                if (!viewModel.savedRecipientList.contains(DisplayFormatter.clearFormatting(viewModel.recipientData.digitizedCard.displayablePan))
                        && !viewModel.savedRecipientList.contains(DisplayFormatter.clearFormatting(viewModel.recipientData.accountNumber))
                ) {
                    findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).text = getString(R.string.text_save)
                    findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.VISIBLE
                } else {
                    findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.GONE
                }
                findViewById<TextView>(R.id.recipient_name_textView).text = viewModel.recipientData.digitizedCard.cardHolderName
                findViewById<TextView>(R.id.recipient_number_text_view).text = viewModel.recipientData.accountNumber
            }

            else -> {
            }
        }
    }

    /**
     * Handles events from messageEventSender; a null event falls through to the empty else branch.
     */
    private fun handleMessageEvent(messageEvent: MessageEvent?) {
        when (messageEvent?.eventType) {
            UiEvent.NO_INTERNET -> {
                showNoInternetDialog()
            }
            UiEvent.GET_TRANSACTION_RECEIPT_SUCCESS -> {
                // Stores the response before opening the receipt, because openTransactionReceipt
                // reads this lateinit field.
                txDetailsInfoResponse = messageEvent?.arg4 as TxDetailsInfoResponse
                openTransactionReceipt()
            }
            UiEvent.GET_TRANSACTION_RECEIPT_FAILURE -> {
                // arg1 carries the message text shown under the common error title.
                showErrorDialog(getString(R.string.common_error_text), messageEvent?.arg1!!)
            }
            else -> {
            }
        }
    }

    /**
     * Runs setup in order: read the type and source, take the external add-money shortcut, fill
     * amount and time, fill either the bill or the recipient section, fill the source row, apply
     * per-type overrides, then wire listeners and subscribe. Later steps override visibility set
     * by earlier ones, so reordering changes what shows.
     */
    private fun initView() {
        intent?.let {
            if (intent.hasExtra("RECIPIENT_TYPE")) {
                val keyType = it.getStringExtra("RECIPIENT_TYPE")
                // The type must be set first, since updateSourceAccountView, showRecipientSuccess
                // and the overrides below all branch on it.
                viewModel.recipientPickerType = ActionType.valueOf(keyType ?: "")
            }
        }

        findViewById<Button>(R.id.back_to_home_btn).setOnClickListener { onBackToHomeClick(it) }
        findViewById<Button>(R.id.save_recipient_btn).setOnClickListener { onSaveRecipientClick(it) }

        if (intent != null && intent.hasExtra("SOURCE")) {
            // Stored before updateSourceAccountView, which reads sourceData.
            viewModel.sourceData = intent.getParcelableExtra<SourceData>("SOURCE")!!
        }

        // External recharge returns early: it fills its own rows and the source row and skips the
        // more-details and checkbox listeners and the event subscription, so those controls have
        // no handlers on this path.
        if (intent.hasExtra("RECIPIENT_TYPE") && ActionType.ADD_MONEY_EXTERNAL_RECHARGE.name == intent.getStringExtra("RECIPIENT_TYPE")) {
            showAddMoneyExternalSuccess()
            updateSourceAccountView()
            return
        }

        if (intent != null && intent.hasExtra("TX_SUCCESS_DETAILS")) {
            viewModel.trxSuccessContent = intent.getSerializableExtra("TX_SUCCESS_DETAILS") as TxSuccessContent
            // txTotal is shown as passed, with no formatting here, unlike the external path, which
            // formats txAmount as currency.
            findViewById<TextView>(R.id.row_tx_amount_content_tv).text = viewModel.trxSuccessContent?.txTotal
            findViewById<TextView>(R.id.row_tx_id_content_tv).text = viewModel.trxSuccessContent?.txId

            if(viewModel.trxSuccessContent?.txTime != null) {
                // Locale.ENGLISH lets the month abbreviation and AM/PM marker parse in any device
                // language. The pattern expects day, short month, year, a 12-hour time with
                // milliseconds, the marker and a numeric zone offset, and UiHelper reformats the
                // parsed Date for display.
                val sdf = SimpleDateFormat("dd MMM yyyy, hh:mm:ss.SSS a Z", Locale.ENGLISH)
                val result: Date = sdf.parse(viewModel.trxSuccessContent?.txTime)
                findViewById<TextView>(R.id.row_time_content_tv).text = UiHelper.getFormattedDateTimeFromDate(this, result)
            }
        }

        // BILL_INFO selects the bill layout; every other non-external case goes through the
        // recipient layout and updateRecipientViews.
        if (intent != null && intent.hasExtra("BILL_INFO")) {
            showBillPaymentSuccess()
        } else {
            showRecipientSuccess()
        }

        updateSourceAccountView()

        // Enum constants are single instances, so === matches ==. These overrides run after
        // updateRecipientViews and hide save controls it may have shown.
        if (viewModel.recipientPickerType === ActionType.FUND_TRANSFER_NAGAD) {
            findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).visibility = View.GONE
            findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.GONE
        }

        if (viewModel.recipientPickerType === ActionType.FUND_TRANSFER_BKASH) {
            findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).visibility = View.GONE
            findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.GONE
            // The header set in showRecipientSuccess is replaced by pending text when this flag is
            // true; when it is false or absent, the header stays.
            if (intent.getBooleanExtra("BKASH_TRANSACTION_STATUS", false)) {
                findViewById<TextView>(R.id.header_textView).text = getString(R.string.bkash_transaction_pending)
            }
        }

        // Credit card bill payment shows the save controls only when the caller asks for them, and
        // uses card-specific label text.
        if (viewModel.recipientPickerType == ActionType.CREDIT_CARD_BILL_PAYMENT
            && intent.getBooleanExtra("SHOW_BENEFICIARY_SAVE_OPTION", false)
        ) {
            findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).visibility = View.VISIBLE
            findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.VISIBLE
            findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).text = getString(R.string.card_bill_payment_text_save_credit_card)
        }

        findViewById<Button>(R.id.more_details_btn).setOnClickListener { onMoreDetailsClick(it) }
        findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).setOnCheckedChangeListener { compoundButton, isChecked -> onSaveCheckedChanged(compoundButton, isChecked) }
        // Subscribing comes last, so receipt events are handled with every view already filled.
        subscribeEvent()
    }

    private fun openTransactionReceipt() {
        // The receipt response travels as an extra; the result comes back through onActivityResult
        // under REQUEST_CODE_TRANSACTION_RECEIPT.
        val intent = Intent(this, TransactionReceiptActivity::class.java)
        intent.putExtra("TRANSACTION_RECEIPT_RESPONSE_DATA", txDetailsInfoResponse)
        startActivityForResult(intent, REQUEST_CODE_TRANSACTION_RECEIPT)
    }

    private fun goToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK starts home as the root of a fresh task, removing this
        // screen and those below it; finish() also ends this one explicitly.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Fills the external add-money layout: formats txAmount as currency, shows txTime as received
     * text, hides the save controls and uses the name row for instruction text instead of a
     * recipient.
     */
    private fun showAddMoneyExternalSuccess() {
        if (intent != null && intent.hasExtra("TX_SUCCESS_DETAILS")) {
            viewModel.trxSuccessContent = intent.getSerializableExtra("TX_SUCCESS_DETAILS") as TxSuccessContent
            findViewById<TextView>(R.id.row_tx_amount_content_tv).text = DisplayFormatter.getFormattedAmountDecimalCurrency(this, viewModel.trxSuccessContent?.txAmount)
            findViewById<TextView>(R.id.row_tx_id_content_tv).text = viewModel.trxSuccessContent?.txId
            findViewById<TextView>(R.id.row_time_content_tv).text = viewModel.trxSuccessContent?.txTime
        }

        findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).visibility = View.GONE
        linkAppBar(getString(R.string.text_add_money))
        findViewById<TextView>(R.id.header_textView).text =  getString(R.string.add_money_request_successful_text)
        findViewById<LinearLayout>(R.id.recipient_holder).visibility = View.VISIBLE
        findViewById<TextView>(R.id.recipient_name_textView).text = getString(R.string.add_money_external_success_instruction_text)
    }

    /**
     * Fills the bill layout. The save controls show only when the biller beneficiary carries
     * non-empty additionalData; the title and header come from the bill-pay string, and the name
     * row from the BILL_INFO biller.
     */
    private fun showBillPaymentSuccess() {
        intent?.let {
            if (it.hasExtra("BENEFICIARY_BILLER_PARAM")) {
                beneficiaryBiller = intent?.extras?.getSerializable("BENEFICIARY_BILLER_PARAM") as BeneficiaryCreationParam
            }
        }

        // beneficiaryBiller is lateinit and is set only when BENEFICIARY_BILLER_PARAM is present.
        // A BILL_INFO intent without that extra hides the save option.
        if (!::beneficiaryBiller.isInitialized || beneficiaryBiller.additionalData.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).visibility = View.GONE
            findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.save_uddokta_checkbox_layout).visibility = View.VISIBLE
            findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).visibility = View.VISIBLE
            findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).text = getString(R.string.text_save)
        }

        val biller = intent.getParcelableExtra<BillerData>("BILL_INFO")
        val activityTitle = getString(R.string.activity_title_bill_pay)
        val headerText = activityTitle + " " + getString(R.string.common_success_text)
        linkAppBar(activityTitle)
        findViewById<TextView>(R.id.header_textView).text =  headerText
        findViewById<TextView>(R.id.recipient_name_textView).text = biller?.name
        // The more-details button shows only on this path; showRecipientSuccess hides it.
        findViewById<Button>(R.id.more_details_btn).visibility = View.VISIBLE
    }

    /**
     * Copies the recipient, owner type, merchant, bank data and beneficiary from the intent into
     * the view model, sets title and header, then calls updateRecipientViews, which reads all of
     * them. Each extra is optional; a missing one leaves the view model's earlier value in place.
     */
    private fun showRecipientSuccess() {
        if (intent != null && intent.hasExtra("RECIPIENT")) {
            viewModel.recipientData = intent.getParcelableExtra<SourceData>("RECIPIENT")!!
        }

        if (intent != null && intent.hasExtra("DESTINATION_ACCOUNT_TYPE")) {
            viewModel.a2wDestinationAccountOwnerType = intent.getStringExtra("DESTINATION_ACCOUNT_TYPE")
        }

        val actionTitle = UiHelper.getActivityTitleByRecipientType(this, viewModel.recipientPickerType!!)
        val headerText = actionTitle + " " + getString(R.string.common_success_text)

        linkAppBar(actionTitle)
        findViewById<Button>(R.id.more_details_btn).visibility = View.GONE

        // A merchant extra switches the header to the payment title regardless of action type.
        if (intent != null && intent.hasExtra("MERCHANT_INFO")) {
            viewModel.merchant = intent.getSerializableExtra("MERCHANT_INFO") as MerchantProfile
            findViewById<TextView>(R.id.header_textView).text =  getString(R.string.tx_title_payment) + " " + getString(R.string.common_success_text)
        } else {
            findViewById<TextView>(R.id.header_textView).text =  headerText
        }

        if (intent != null && intent.hasExtra("PARCELABLE_BANK_DATA")) {
            viewModel.bankInfo = intent?.extras?.getParcelable<BankInfo>("PARCELABLE_BANK_DATA")!!
        }

        if (intent != null && intent.hasExtra("BENEFICIARY_SAVE_PARAM")) {
            viewModel.beneficiaryInfo = intent?.extras?.getSerializable("BENEFICIARY_SAVE_PARAM") as BeneficiaryCreationParam
        }

        updateRecipientViews()
    }

    /**
     * If the save box is checked, stores data by action type and then goes home; if it is
     * unchecked, it only goes home. Types with no branch here save nothing even when checked.
     */
    private fun onBackToHomeClick(view: View) {
        if (findViewById<AppCompatCheckBox>(R.id.save_merchant_checkbox).isChecked) {
            when (viewModel.recipientPickerType) {
                ActionType.CREDIT_CARD_BILL_PAYMENT -> {
                    // Reads BENEFICIARY_SAVE_PARAM afresh from the extras; when it is absent,
                    // nothing is saved.
                    val beneficiaryBiller = intent?.extras?.getSerializable("BENEFICIARY_SAVE_PARAM")
                    beneficiaryBiller?.let {
                        viewModel.saveBeneficiary(it as BeneficiaryCreationParam)
                    }
                }

                ActionType.BILL_PAY -> {
                    // onSaveCheckedChanged disables the home button for BILL_PAY until
                    // isReferenceNameFilled is true, so the beneficiaryName taken from the
                    // reference field holds non-blank text here.
                    beneficiaryBiller = intent?.extras?.getSerializable("BENEFICIARY_BILLER_PARAM") as BeneficiaryCreationParam
                    beneficiaryBiller.beneficiaryName = findViewById<TextInputEditText>(R.id.reference_name_input_view).text.toString()
                    viewModel.saveBeneficiary(beneficiaryBiller)
                }

                ActionType.TOP_UP -> {
                    // A recent-transaction entry pairs the type code with the holder name and a
                    // one-item list holding the cleared account number.
                    if (viewModel.recipientData != null) {
                        viewModel.loacalDataRepository.saveRecentTransaction(
                                TransactionType2.TOP_UP.code,
                                ContactDisplayInfo(viewModel.recipientData.digitizedCard.cardHolderName, mutableListOf(DisplayFormatter.clearFormatting(viewModel.recipientData.accountNumber)))
                        )
                    }
                }

                ActionType.FUND_TRANSFER_W2W -> {
                    if (viewModel.recipientData != null) {
                        viewModel.loacalDataRepository.saveRecentTransaction(
                                TransactionType2.FUND_TRANSFER_W2W.code,
                                ContactDisplayInfo(viewModel.recipientData.digitizedCard.cardHolderName, mutableListOf(DisplayFormatter.clearFormatting(viewModel.recipientData.accountNumber)))
                        )
                    }
                }

                ActionType.FUND_TRANSFER_A2W -> {
                    if (viewModel.recipientData != null) {
                        viewModel.loacalDataRepository.saveRecentTransaction(
                                TransactionType2.FUND_TRANSFER_A2W.code,
                                ContactDisplayInfo(viewModel.recipientData.digitizedCard.cardHolderName, mutableListOf(DisplayFormatter.clearFormatting(viewModel.recipientData.accountNumber)))
                        )
                    }
                }

                ActionType.FUND_TRANSFER_W2A -> {
                    if (viewModel.recipientData != null) {
                        viewModel.loacalDataRepository.saveRecentTransaction(
                                TransactionType2.FUND_TRANSFER_W2A.code,
                                ContactDisplayInfo(viewModel.recipientData.digitizedCard.cardHolderName, mutableListOf(DisplayFormatter.clearFormatting(viewModel.recipientData.accountNumber)))
                        )
                    }
                }

                ActionType.FUND_TRANSFER_A2A_OTHER -> {
                    if (viewModel.recipientData != null) {
                        // The stored key joins the A2A_OTHER code with the transaction mode
                        // UiHelper derives from the recipient card type, so entries differ by card
                        // type.
                        val m : String = TransactionType2.FUND_TRANSFER_A2A_OTHER.code + UiHelper.getTxModeByCardType(viewModel.recipientData.digitizedCard.cardType)

                        viewModel.loacalDataRepository.saveRecentTransaction(
                                m,
                                ContactDisplayInfo(viewModel.recipientData.digitizedCard.cardHolderName, mutableListOf(DisplayFormatter.clearFormatting(viewModel.recipientData.accountNumber)))
                        )
                    }
                }

                ActionType.PAYMENT -> {
                    // Payment stores the whole merchant profile read from MERCHANT_INFO.
                    viewModel.loacalDataRepository.saveMerchant(viewModel.merchant)
                }

                else -> {
                }
            }
        }
        // Runs whether or not the box was checked, after any save call has been made.
        goToHome()
    }

    /**
     * Opens the save-account screen for bank transfer types and finishes this screen for any type,
     * including those that open nothing. Only the BEFTN, RTGS and NPSB branch of
     * updateRecipientViews sets this button visible.
     */
    private fun onSaveRecipientClick(view: View) {
        when (viewModel.recipientPickerType) {
            ActionType.BEFTN -> {
                // Only BEFTN writes the transfer type onto bankInfo before passing it; RTGS and
                // NPSB pass the type name alone.
                viewModel.bankInfo.setTransferType(ActionType.BEFTN.name)
                startActivity(SaveAccountActivity.newInstance(this, viewModel.bankInfo, ActionType.BEFTN.name))
            }
            ActionType.RTGS -> {
                startActivity(SaveAccountActivity.newInstance(this, viewModel.bankInfo, ActionType.RTGS.name))
            }

            ActionType.NPSB -> {
                startActivity(SaveAccountActivity.newInstance(this, viewModel.bankInfo, ActionType.NPSB.name))
            }

            else -> {
            }
        }

        finish()
    }

    private fun subscribeEvent() {
        // Observes with this activity as the lifecycle owner and routes each event to
        // handleMessageEvent.
        viewModel.messageEventSender.observe(this) {
                handleMessageEvent(it)
        }
    }

    private fun onMoreDetailsClick(view: View) {
        // Does nothing when initView read no TX_SUCCESS_DETAILS, since trxSuccessContent then
        // stays null.
        viewModel.trxSuccessContent?.let {
            viewModel.moreDetails(it)
        }
    }

    /**
     * Checking affects only BILL_PAY: it reveals the reference-name field, relabels the home
     * button and disables it until a name is typed. Unchecking resets all three for any type and
     * re-enables the button even if no name was entered.
     */
    private fun onSaveCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (viewModel.recipientPickerType == ActionType.BILL_PAY) {
                findViewById<LinearLayout>(R.id.ll_reference_name).visibility = View.VISIBLE
                findViewById<Button>(R.id.back_to_home_btn).text = getString(R.string.save_and_back_to_home_text)
                findViewById<Button>(R.id.back_to_home_btn).isEnabled = false
                watchReferenceNameInput()
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_reference_name).visibility = View.GONE
            findViewById<Button>(R.id.back_to_home_btn).text = getString(R.string.back_to_home_text)
            findViewById<Button>(R.id.back_to_home_btn).isEnabled = true
        }
    }

    /**
     * Trims before the empty test, so spaces alone count as empty: "   " gives false, " a " gives
     * true.
     */
    private fun isReferenceNameFilled(): Boolean {
        val referenceName = findViewById<TextInputEditText>(R.id.reference_name_input_view).text.toString()
        return !TextUtils.isEmpty(referenceName.trim())
    }

    /**
     * Hides more details only for this request code with an OK result and a true
     * SAVED_RECEIPT_INFO flag; other results leave the button as it is. The superclass call runs
     * in every case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_TRANSACTION_RECEIPT && resultCode == Activity.RESULT_OK) {
            if (data!!.getBooleanExtra("SAVED_RECEIPT_INFO", false)) {
                findViewById<Button>(R.id.more_details_btn).visibility = View.GONE
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}

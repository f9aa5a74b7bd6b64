/*
 * Links a card or account. The user's birth date and mobile number are prefilled from
 * AddCardViewModel and locked, and the user types or barcode-scans an account number. Submit stays
 * disabled until the account number matches a length pattern chosen by card type; submitting hands
 * the field values to the view model. The view model's MessageEvent stream then drives the
 * button's progress, success and failure states and the error dialogs. onCreate must create the
 * view model before initView, because initView reads it and subscribes to its events. The
 * OnSuccessListener callback, which this activity registers with every TextWatchers helper, opens
 * OTP verification.
 */
package com.bradavio.konapay.ui.addcard

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.ContainedCardBinding
import com.bradavio.konapay.model2.BarcodeFormat
import com.bradavio.konapay.model2.SegmentConstants
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.barcode.BarcodeScannerActivity
import com.bradavio.konapay.ui.event.ContentType
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.otp.OtpVerificationActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapay.secureinput.OnSuccessListener
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.util.setProgressState
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.mercantile.R
import java.util.Calendar

class AddCardActivity : KonaPayAppCompatActivity(), OnSuccessListener {
    /**
     * Set in the init block; property initializers and init blocks run in declaration order at
     * construction, before onCreate.
     */
    private val maxBirthDate: Calendar
    /**
     * Assigned in onCreate before initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AddCardViewModel

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_add_card))
        enableHomeAsBackAction()
        subscribeToEvents()
        // Starts disabled; only updateSubmitState enables it, once the account number passes
        // validation.
        findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = false
        findViewById<ClickControlButton>(R.id.progress_btn).setOnClickListener(View.OnClickListener { view: View -> onSubmitClicked(view) })

        // The scan icon is active only for the MERCANTILE flavor; other flavors hide it with
        // INVISIBLE, which keeps its space in the layout.
        if (SegmentConstants.MERCANTILE == KonaPayApplication.getInstance().bankFlavorType) {
            findViewById<FrameLayout>(R.id.kyc_scanner_icon_holder_view).setOnClickListener(View.OnClickListener { view: View -> onScanClicked(view) })
        } else {
            findViewById<FrameLayout>(R.id.kyc_scanner_icon_holder_view).setVisibility(View.INVISIBLE)
        }
        // The stored date of birth is in yyyyMMdd form and is shown as dd/MM/yyyy; for example,
        // 19900521 is displayed as 21/05/1990. onSubmitClicked passes the shown text through
        // DisplayFormatter.clearFormatting before submitting.
        findViewById<TextInputEditText>(R.id.birth_date_input_view).setText(DisplayFormatter.getFormattedDate(viewModel.getUserDateOfBirth(), "yyyyMMdd", "dd/MM/yyyy"))
        if (viewModel.getUserName() != null) findViewById<TextInputEditText>(R.id.add_card_name_input_view).setText(viewModel.getUserName())
        findViewById<TextInputEditText>(R.id.add_card_mobile_number_input_view).setText(DisplayFormatter.getFormattedMobileNumber(viewModel.getUserMobileNumber()))
        lockPrefilledFields()

        // CARD_TYPE must name an AccountType constant, because valueOf throws
        // IllegalArgumentException for any other name. Without the extra, cardType is left as the
        // view model has it.
        if (intent.hasExtra("CARD_TYPE")) {
            if (intent.getStringExtra("CARD_TYPE") != null) {
                viewModel.cardType = AccountType.valueOf(intent.getStringExtra("CARD_TYPE") ?: "")
                // The card image and the agent banking length limit apply only to non-MERCANTILE
                // flavors.
                if (SegmentConstants.MERCANTILE != KonaPayApplication.getInstance().bankFlavorType) {
                    findViewById<AppCompatImageView>(R.id.add_card_iv)
                            .setImageDrawable(ContextCompat.getDrawable(this, UiHelper.getCardImageIdFromCardType(viewModel.cardType)))
                    if (viewModel.cardType === AccountType.AGENT_BANKING_ACCOUNT) {
                        // Caps typed input at the length held in the
                        // agent_banking_account_number_length resource.
                        findViewById<TextInputEditText>(R.id.add_card_account_no_input_view).setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(this.getResources().getInteger(R.integer.agent_banking_account_number_length))))
                    }
                }
            }
        }
        // Runs after cardType is set, because watchInputFields picks the account number field type
        // from it.
        watchInputFields()
    }

    /**
     * Makes the two prefilled fields unreachable by touch and focus, so the user cannot edit them,
     * while they still show their text.
     */
    private fun lockPrefilledFields() {
        findViewById<TextInputEditText>(R.id.birth_date_input_view).isClickable = false
        findViewById<TextInputEditText>(R.id.birth_date_input_view).isFocusable = false
        findViewById<TextInputEditText>(R.id.birth_date_input_view).isFocusableInTouchMode = false
        findViewById<TextInputEditText>(R.id.birth_date_input_view).isCursorVisible = false
        findViewById<TextInputEditText>(R.id.add_card_mobile_number_input_view).isClickable = false
        findViewById<TextInputEditText>(R.id.add_card_mobile_number_input_view).isFocusable = false
        findViewById<TextInputEditText>(R.id.add_card_mobile_number_input_view).isFocusableInTouchMode = false
        findViewById<TextInputEditText>(R.id.add_card_mobile_number_input_view).isCursorVisible = false
    }

    /**
     * cardType?.name puts a null CARD_TYPE extra when no card type was set.
     */
    private fun openOtpVerification() {
        val intent = Intent(this, OtpVerificationActivity::class.java)
        intent.putExtra("OTP_EVENT_TYPE", OtpPurpose.ADD_CARD.name)
        intent.putExtra("OTP_REF", viewModel.otpRefNo)
        intent.putExtra("CARD_TYPE", viewModel.cardType?.name)
        startActivity(intent)
    }

    /**
     * Name and account number are sent as typed; the mobile number is trimmed and the birth date
     * has its formatting cleared first.
     */
    private fun onSubmitClicked(view: View?) {
        val name: String = findViewById<TextInputEditText>(R.id.add_card_name_input_view).getText().toString()
        val accountNo: String = findViewById<TextInputEditText>(R.id.add_card_account_no_input_view).getText().toString()
        val birthDate: String = DisplayFormatter.clearFormatting(findViewById<TextInputEditText>(R.id.birth_date_input_view).getText().toString())
        val mobileNumber: String = findViewById<TextInputEditText>(R.id.add_card_mobile_number_input_view).getText().toString()
        viewModel.onSubmit(name, accountNo, birthDate, DisplayFormatter.clearFormatting(mobileNumber.trim()))
    }

    private fun onScanClicked(view: View?) {
        scanAccountNumber()
    }

    /**
     * The activity is passed as lifecycle owner, so event delivery follows the activity's
     * lifecycle.
     */
    private fun subscribeToEvents() {
        viewModel.messageEventSender.observe(this, Observer { event: MessageEvent? -> handleEvent(event) })
    }

    /**
     * Each field gets a TextWatchers watcher with this activity as its OnSuccessListener. The
     * shared validationWatcher is added to all four fields, so any edit re-checks the Submit
     * state, even though only the account number is validated.
     */
    private fun watchInputFields() {
        val mobileInputView: TextInputEditText = findViewById(R.id.add_card_mobile_number_input_view)
        TextWatchers.watchPhoneNumberInputText(mobileInputView, this)

        val nameInputView: TextInputEditText = findViewById(R.id.add_card_name_input_view)
        TextWatchers.watchInputText(nameInputView, this, SensitiveFieldType.NAME)

        if (viewModel.cardType === AccountType.AGENT_BANKING_ACCOUNT) {
            val accountInputView: TextInputEditText = findViewById(R.id.add_card_account_no_input_view)
            TextWatchers.watchInputText(accountInputView, this, SensitiveFieldType.AGENT_ACCOUNT_NO)
        } else {
            val accountInputView: TextInputEditText = findViewById(R.id.add_card_account_no_input_view)
            TextWatchers.watchInputText(accountInputView, this, SensitiveFieldType.ACCOUNT_NO)
        }

        val birthDateInputView: TextInputEditText = findViewById(R.id.birth_date_input_view)
        TextWatchers.watchInputText(birthDateInputView, this, SensitiveFieldType.BIRTH_DATE)

        findViewById<TextInputEditText>(R.id.add_card_mobile_number_input_view).addTextChangedListener(validationWatcher)
        findViewById<TextInputEditText>(R.id.add_card_name_input_view).addTextChangedListener(validationWatcher)
        findViewById<TextInputEditText>(R.id.add_card_account_no_input_view).addTextChangedListener(validationWatcher)
        findViewById<TextInputEditText>(R.id.birth_date_input_view).addTextChangedListener(validationWatcher)
    }

    override fun onSuccess() {
        openOtpVerification()
    }

    /**
     * The BarcodeFormat flags are OR-ed into one bit mask, so the scanner accepts any of the three
     * formats. The result returns through onActivityResult under REQUEST_CODE_BARCODE_SCAN.
     */
    fun scanAccountNumber() {
        val intent = Intent(this, BarcodeScannerActivity::class.java)
        intent.putExtra("BARCODE_SCAN_TITLE", getString(R.string.scan_qr_text))
        intent.putExtra("BARCODE_SCAN_MESSAGE", getString(R.string.text_scan_qr_code_title))
        intent.putExtra("BARCODE_SCAN_CONTENT_TYPE", ContentType.ACCOUNT_NUMBER)
        intent.putExtra("BARCODE_FORMAT", BarcodeFormat.CODE_128 or BarcodeFormat.UPC_A or BarcodeFormat.UPC_E)
        startActivityForResult(intent, REQUEST_CODE_BARCODE_SCAN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful scan that carries data is handled here; every other result goes to the
        // superclass.
        if (requestCode == REQUEST_CODE_BARCODE_SCAN && resultCode == RESULT_OK && data != null) {
            val scanResult: String? = data.getStringExtra("BARCODE_SCAN_RESULT")
            findViewById<TextInputEditText>(R.id.add_card_account_no_input_view).requestFocus()
            // Setting the text fires validationWatcher, so Submit is re-evaluated for the scanned
            // number.
            findViewById<TextInputEditText>(R.id.add_card_account_no_input_view).setText(scanResult)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleEvent(messageEvent: MessageEvent?) {
        // A null event, or a null event type, falls into the empty null branch and is ignored, as
        // are unlisted event types.
        when (messageEvent?.eventType) {
            null -> {}
            UiEvent.SIMPLE_ERROR_MESSAGE -> showToastInActivity(viewModel.errorMsgRefId)
            // The three progress events move the same submit container through its progress,
            // success and failure states.
            UiEvent.SHOW_PROGRESS_VIEW -> {
                val container1: FrameLayout = findViewById(R.id.submit_action_add_card)
                setProgressState(container1, getString(R.string.common_submit_text), UiEvent.SHOW_PROGRESS_DIALOG, this)
            }
            UiEvent.GET_ACCOUNT_DETAILS_SUCCESS -> {
                val container: FrameLayout = findViewById(R.id.submit_action_add_card)
                setProgressState(container, getString(R.string.submit_success_text), UiEvent.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this)
            }
            UiEvent.GET_ACCOUNT_DETAILS_FAILURE -> {
                val containerF: FrameLayout = findViewById(R.id.submit_action_add_card)
                setProgressState(containerF, getString(R.string.common_submit_text), UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this)
                // The dialog shows the event's arg1 message when present, and otherwise the
                // default fetch failure text.
                showErrorDialog(getString(R.string.activity_title_add_card_success),
                        messageEvent?.arg1 ?: getString(R.string.add_detail_fetch_failure))
            }
            UiEvent.NO_INTERNET -> showNoInternetDialog()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil inflates the layout and sets it as the content view; the views are then
        // found by id.
        val binding: ContainedCardBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_card)
        setViewBinding(binding)
        // Created before initView, which reads the view model and subscribes to its events.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddCardViewModel::class.java)
        initView()
    }

    fun setViewBinding(binding: ContainedCardBinding) {
        // The binding is not kept; views are looked up by id.
    }

    /**
     * Only afterTextChanged does work, re-checking the Submit state once the edit has been
     * applied.
     */
    private val validationWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            updateSubmitState()
        }
    }

    /**
     * The agent banking pattern, applied to the whole string, is exactly fifteen digits; the other
     * pattern is thirteen or fifteen digits. For example, a thirteen-digit number enables Submit
     * for a regular account but not for agent banking, and a fourteen-digit number enables it for
     * neither.
     */
    private fun updateSubmitState() {
        val accountNoValidationPattern: String?
        accountNoValidationPattern = if (viewModel.cardType === AccountType.AGENT_BANKING_ACCOUNT) {
            "\\d{15}"
        } else {
            "\\d{13}|\\d{15}"
        }

        val isValidForm = Validators.isValidKonaPayAccountNo(findViewById<TextInputEditText>(R.id.add_card_account_no_input_view).getText().toString(), accountNoValidationPattern)
        findViewById<ClickControlButton>(R.id.progress_btn).setEnabled(isValidForm)
    }

    /**
     * Each time the activity returns to the foreground, for example back from the OTP screen, the
     * button is reset from its progress or result state. Validation then runs again so the button
     * matches the current text.
     */
    override fun onResume() {
        super.onResume()
        val container: FrameLayout = findViewById(R.id.submit_action_add_card)
        setProgressState(container, getString(R.string.common_submit_text), UiEvent.SHOW_NORMAL_BUTTON, this)
        updateSubmitState()
    }

    companion object {
        /**
         * Lets onActivityResult tell the barcode scan result apart from other results.
         */
        private const val REQUEST_CODE_BARCODE_SCAN = 104
    }

    /**
     * Moves the current date back 18 years, keeping month, day and time. On February 29 with a
     * non-leap target year, the lenient Calendar rolls the date to March 1.
     */
    init {
        val cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) - 18)
        maxBirthDate = cal
    }
}

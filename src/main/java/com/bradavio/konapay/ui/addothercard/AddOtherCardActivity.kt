/*
 * Screen for adding another card by number and expiry date. Watchers re-check both fields after
 * each edit and enable the submit button only when the card number and the date both pass
 * validation. Submitting sends the cleaned values through AddOtherCardViewModel, and the activity
 * redraws the submit button's progress state from the events the view model emits. The
 * OnSuccessListener callback opens OTP verification, passing the reference number and card type
 * held by the view model. onCreate must obtain the view model before initView, because initView
 * subscribes to it and may set its card type.
 */
package com.bradavio.konapay.ui.addothercard

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.binding.AddCardFormBindingBase
import com.bradavio.konapay.secureinput.OnSuccessListener
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.otp.OtpVerificationActivity
import com.bradavio.konapay.util.setProgressState
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.mercantile.R

class AddOtherCardActivity : KonaPayAppCompatActivity(),
    OnSuccessListener {

    lateinit var viewModel: AddOtherCardViewModel
    fun setViewBinding(binding: AddCardFormBindingBase) {}

    /**
     * This callback is the only place where the OTP screen is started.
     */
    override fun onSuccess() {
        openOtpVerification()
    }

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_other_card))
        enableHomeAsBackAction()

        // Subscribing here depends on viewModel already being assigned in onCreate.
        subscribeToEvents()

        // button remains disabled by default
        findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = false

        findViewById<ClickControlButton>(R.id.progress_btn)
            .setOnClickListener {
                onSubmitClick(it)
            }
        // The extra must equal an AccountType constant name, or valueOf throws
        // IllegalArgumentException. Without the extra, cardType stays null.
        if (intent.hasExtra("CARD_TYPE")) {
            if (intent.getStringExtra("CARD_TYPE") != null)
                viewModel.cardType =
                    AccountType.valueOf(intent.getStringExtra("CARD_TYPE") ?: "")
        }
        setupInputWatchers()
    }

    private fun openOtpVerification() {
        val intent = Intent(this, OtpVerificationActivity::class.java)
        intent.putExtra("OTP_EVENT_TYPE", OtpPurpose.ADD_OTHER_CARD.name)
        // otpRefNo holds the value stored by the last successful account-details response, and is
        // empty before one arrives.
        intent.putExtra("OTP_REF", viewModel.otpRefNo)
        // If no card type was set, a null name is sent.
        intent.putExtra("CARD_TYPE", viewModel.cardType?.name)
        startActivity(intent)
    }

    private fun onSubmitClick(view: View) {
        // Only the number and the expiry are read from the form. The name and the mobile number
        // are sent as empty strings.
        val accountNo =
            findViewById<TextInputEditText>(R.id.add_card_no_input_view).text.toString()
        val accountName = ""
        val mobileNo = ""
        // Expiry formatting is removed before sending, while validation checks the date text as
        // typed.
        val expiry = DisplayFormatter.clearCardExpiryDateFormatting(
            findViewById<TextInputEditText>(
                R.id.expiry_date_input_view
            ).text.toString()
        )

        viewModel.onSubmit(
            accountName,
            DisplayFormatter.clearFormatting(accountNo.trim()),
            expiry, mobileNo
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ViewDataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_other_card)
        // The cast throws ClassCastException if the layout's generated binding does not extend
        // AddCardFormBindingBase.
        setViewBinding(binding as AddCardFormBindingBase)
        // The view model comes from the injected factory and is scoped to this activity, so it
        // outlives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AddOtherCardViewModel::class.java)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Resetting the button to its normal label on each resume clears a progress or success
        // state left from before. Validation then decides whether the button is enabled.
        setProgressState(
            findViewById(R.id.submit_action_add_card),
            getString(R.string.common_submit_text),
            UiEvent.SHOW_NORMAL_BUTTON, this
        )
        updateSubmitButtonState()
    }

    /**
     * Each field gets its formatting watcher and also the shared watcher that re-evaluates the
     * submit button.
     */
    private fun setupInputWatchers() {
        val cardNumberView: TextInputEditText =
            findViewById(R.id.add_card_no_input_view)
        TextWatchers.watchCreditCardNo(cardNumberView, this)
        val expiryDateView: TextInputEditText =
            findViewById(R.id.expiry_date_input_view)
        TextWatchers.watchCardExpiryDate(expiryDateView, this)
        findViewById<TextInputEditText>(R.id.add_card_no_input_view)
            .addTextChangedListener(textWatcher)
        findViewById<TextInputEditText>(R.id.expiry_date_input_view)
            .addTextChangedListener(textWatcher)
    }

    /**
     * This is a property initializer, so it runs during construction, before onCreate calls
     * setupInputWatchers.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            updateSubmitButtonState()
        }

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }

    private fun updateSubmitButtonState() {
        val submitButton = findViewById<ClickControlButton>(R.id.progress_btn)
        // The card number is checked after its formatting is removed and it is trimmed.
        var isValidCardNo = Validators.isValidPan(
            DisplayFormatter.clearFormatting(
                findViewById<TextInputEditText>(
                    R.id.add_card_no_input_view
                ).text.toString().trim()
            )
        )
        // && short-circuits, so the date is not checked when the card number is already invalid.
        isValidCardNo = isValidCardNo && Validators.isValidDate(
            findViewById<TextInputEditText>(
                R.id.expiry_date_input_view
            ).text.toString().trim()
        )
        submitButton.isEnabled = isValidCardNo
    }

    private fun handleUiEvent(event: MessageEvent?) {
        when (event?.eventType) {
            UiEvent.SIMPLE_ERROR_MESSAGE -> showToastInActivity(viewModel.errorMsgRefId)
            UiEvent.SHOW_PROGRESS_VIEW -> {
                setProgressState(
                    findViewById(R.id.submit_action_add_card),
                    getString(R.string.common_submit_text),
                    UiEvent.SHOW_PROGRESS_DIALOG, this
                )
            }
            UiEvent.NO_INTERNET -> {
                showNoInternetDialog()
            }
            // This branch only shows success on the button. Navigation happens in onSuccess.
            UiEvent.GET_ACCOUNT_DETAILS_SUCCESS -> {
                setProgressState(
                    findViewById(R.id.submit_action_add_card),
                    getString(R.string.submit_success_text),
                    UiEvent.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
                    this
                )
            }
            UiEvent.GET_ACCOUNT_DETAILS_FAILURE -> {
                // On failure the button returns to its submit label, then an error dialog is
                // shown.
                setProgressState(
                    findViewById(R.id.submit_action_add_card),
                    getString(R.string.common_submit_text),
                    UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                    this
                )
                showErrorDialog(
                    getString(R.string.common_error_text),
                    event?.arg1 ?: getString(R.string.add_detail_fetch_failure)
                )
            }
            else -> {
                // DO NOTHING
            }
        }
    }

    private fun subscribeToEvents() {
        // The observer is tied to this activity's lifecycle, so events are delivered only while it
        // is active.
        viewModel.messageEventSender.observe(this, Observer { event: MessageEvent? ->
            handleUiEvent(event)
        })
    }
}

/*
 * Screen where the user enters an email address and requests a verification OTP for it. Each edit
 * re-validates the address to enable or disable submit, and tapping submit asks EmailUpdateModel
 * to send the OTP. The model replies through MessageEvents, which handleMessageEvent turns into
 * progress-button states and error dialogs. onSuccess launches OtpVerificationActivity with
 * request code 118. A RESULT_OK from that screen opens VerificationSuccessActivity and finishes
 * this one with RESULT_OK, while any other result resets the button.
 */
package com.bradavio.konapay.ui.email

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.enums.VerificationAction
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.binding.OtpVerificationBinding2
import com.bradavio.konapay.secureinput.OnSuccessListener
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.otp.OtpVerificationActivity
import com.bradavio.konapay.ui.success.VerificationSuccessActivity
import com.bradavio.konapay.util.setProgressState
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.mercantile.R

class EmailUpdateActivity : KonaPayAppCompatActivity(), OnSuccessListener {
    /**
     * Set in onCreate. Its emailVerificationInput points at the model's own instance, which
     * updateSubmitButton and the OTP request read the email from.
     */
    private lateinit var otpVerificationDataBinding : OtpVerificationBinding2
    /**
     * Must be assigned in onCreate before initView, because updateSubmitButton reads it and a
     * lateinit access before assignment throws.
     */
    private lateinit var emailUpdateModel: EmailUpdateModel

    /**
     * Only afterTextChanged does anything: every edit re-checks the email and toggles the submit
     * button.
     */
    private val textWatcher = object: TextWatcher{
        override fun afterTextChanged(editable: Editable?) {
            updateSubmitButton()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private fun initView() {
        findViewById<ClickControlButton>(R.id.progress_btn).setOnClickListener { onProgressClick(it) }

        val editText = this.findViewById<TextInputEditText>(R.id.email_id_input_view)
        // Passes this activity as the OnSuccessListener for the shared input helper.
        TextWatchers.watchASCIIInputText(editText, this)

        // Same view as editText; this watcher only drives the submit button's enabled state.
        this.findViewById<TextInputEditText>(R.id.email_id_input_view).addTextChangedListener(textWatcher)

        // Sets the initial state, so an empty or invalid email leaves the button disabled before
        // any typing.
        updateSubmitButton()
    }

    /**
     * Only starts the request; the outcome arrives later as MessageEvents observed in
     * subscribeEvent.
     */
    private fun onProgressClick(view: View) {
        emailUpdateModel.requestEmailVerificationOtp()
    }

    private fun openOtpVerification() {
        val intent = Intent(this, OtpVerificationActivity::class.java)
        intent.putExtra("OTP_EVENT_TYPE", OtpPurpose.EMAIL_VERIFICATION_OTP.name)

        intent.putExtra(
            "EMAIL_VERIFICATION_INPUT",
            emailUpdateModel.emailVerificationInput
        )
        // Request code 118 must match the check in onActivityResult, or the success path never
        // runs.
        this.startActivityForResult(intent, 118)
    }

    /**
     * A null event or a null event type is ignored, as is any UiEvent not listed below.
     */
    private fun handleMessageEvent(messageEvent: MessageEvent?) {
        messageEvent ?: return
        val uiEventType = messageEvent.eventType ?: return
        when (uiEventType) {
            UiEvent.NO_INTERNET -> showNoInternetDialog()
            UiEvent.SHOW_PROGRESS_DIALOG -> {
                val progressBtnContainer = this.findViewById<FrameLayout>(R.id.submit_action_view)
                val normalText = getString(R.string.email_verification_otp_request_processing)

                setProgressState(
                    progressBtnContainer,
                    normalText,
                    UiEvent.SHOW_PROGRESS_DIALOG,
                    this
                )
            }

            // Shows the success state only; the OTP screen is opened from onSuccess, not here.
            UiEvent.EMAIL_VERIFICATION_OTP_REQUEST_SUCCESS -> {
                val progressBtnContainer = this.findViewById<FrameLayout>(R.id.submit_action_view)
                val normalText = getString(R.string.email_verification_otp_request_success)

                setProgressState(
                    progressBtnContainer,
                    normalText,
                    UiEvent.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
                    this
                )
            }

            UiEvent.EMAIL_VERIFICATION_OTP_REQUEST_FAILURE -> {
                val progressBtnContainer = this.findViewById<FrameLayout>(R.id.submit_action_view)
                val normalText = getString(R.string.email_verification_otp_request_normal)

                setProgressState(
                    progressBtnContainer,
                    normalText,
                    UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                    this
                )
                // arg1 carries the failure message from the model, which may be null, in which
                // case the dialog gets an empty string.
                val errorMessage = messageEvent.arg1
                val title = getString(R.string.email_verification_input_activity_title)
                showErrorDialog(title, errorMessage ?: "")
            }
            else -> {
            }
        }
    }

    private fun updateSubmitButton() {
        // Reads the model's input object rather than the view, relying on the binding in onCreate
        // sharing that instance.
        this.findViewById<Button>(R.id.progress_btn).isEnabled = Validators.isValidEmailId(emailUpdateModel.emailVerificationInput.email)
    }

    /**
     * Get result from [OtpVerificationActivity]
     * if there is a success result then open
     * success ui
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Any other combination, such as a cancelled OTP screen or a different request code, falls
        // through to resetting the button.
        if (requestCode == 118 && resultCode == Activity.RESULT_OK) {
            // open success activity with type
            val intent = Intent(this, VerificationSuccessActivity::class.java)
            val b = Bundle()
            b.putSerializable(
                "SUCCESS_UI_TYPE",
                VerificationAction.EMAIL_VERIFICATION
            )
            intent.putExtras(b)
            this.startActivity(intent)
            // The result is set before finish so the screen that started this one receives
            // RESULT_OK.
            this.setResult(Activity.RESULT_OK)
            finish()
        } else {
            // Puts the button back to its normal text so the user can request a new OTP.
            val progressBtnContainer = this.findViewById<FrameLayout>(R.id.submit_action_view)
            val normalText = getString(R.string.email_verification_otp_request_normal)

            setProgressState(
                progressBtnContainer,
                normalText,
                UiEvent.SHOW_NORMAL_BUTTON, this
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        otpVerificationDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_email_update)
        emailUpdateModel = ViewModelProviders.of(this, viewModelFactory).get(EmailUpdateModel::class.java)
        // Hands the model's input object to the layout so the field and the model share one
        // instance.
        otpVerificationDataBinding.emailVerificationInput = emailUpdateModel.emailVerificationInput
        otpVerificationDataBinding.submitButtonText = getString(R.string.common_submit_text)

        this.linkAppBar(getString(R.string.email_verification_input_activity_title))

        initView()
        enableHomeAsBackAction()
        // Subscribes last, after the views used by handleMessageEvent exist.
        subscribeEvent()
    }

    // Success callback handed to the progress button; continues with OTP verification
    override fun onSuccess() {
        openOtpVerification()
    }

    fun subscribeEvent() {
        // Observes with this activity as the lifecycle owner, so events are handled only while the
        // screen is active.
        emailUpdateModel.messageEventSender.observe(this) { handleMessageEvent(it) }
    }
}

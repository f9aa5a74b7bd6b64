/*
 * Collects the account PIN for a device-change login on a secure keyboard and sends it to
 * DeviceChangeViewModel. The submit button stays disabled until the unformatted input passes
 * isValidIllusionPin. The view model answers through messageEventSender, and onViewEvent turns
 * each event into a button progress state, an error dialog or a toast. When the activity is
 * notified as OnSuccessListener, it opens the OTP screen for the device change. A forgot-PIN link
 * opens the same OTP screen for PIN reset. The mobile number comes in as an intent extra and is
 * passed on to the OTP screen without formatting.
 */
package com.bradavio.konapay.ui.devicechange

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.config.ProfileImageConfig
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.isValidIllusionPin
import com.bradavio.konapay.binding.ContactContainerBinding
import com.bradavio.konapay.model2.SecurityLevel
import com.bradavio.konapay.secureinput.OnSuccessListener
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.secureinput.watchInputText
import com.bradavio.konapay.ui.SecureKeyboardActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.otp.OtpVerificationActivity
import com.bradavio.konapay.util.setProgressState
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.konapay.view.PinDisplayView
import com.bradavio.mercantile.R

class DeviceChangePinInputActivity : SecureKeyboardActivity(), OnSuccessListener {
    lateinit var viewModel: DeviceChangeViewModel
    private val textWatcher = object : TextWatcher {
        // Reads the field itself rather than s and strips formatting first, so characters added by
        // the formatter do not affect whether the button is enabled.
        override fun afterTextChanged(s: Editable?) {
            findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = DisplayFormatter
                    .clearFormatting(findViewById<TextInputEditText>(R.id.pin_input_view).text.toString())
                    .isValidIllusionPin()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    private fun subscribeToEvents() {
        val activity = this
        // Must run after viewModel is assigned in onCreate; events are delivered only while this
        // activity's lifecycle is active.
        viewModel.messageEventSender.observe(this, Observer { onViewEvent(activity, it) })
    }

    private fun openForgotPinFlow(activity: DeviceChangePinInputActivity, view: View) {
        activity.startActivity(Intent(activity, OtpVerificationActivity::class.java)
                .putExtra("OTP_EVENT_TYPE", OtpPurpose.FORGET_PIN.code)
                .putExtra("MOBILE_NUMBER", DisplayFormatter.clearFormatting(activity.viewModel.mobileNo)))
    }

    private fun openDeviceChangeOtp() {
        startActivity(Intent(this, OtpVerificationActivity::class.java)
            .putExtra("OTP_EVENT_TYPE", OtpPurpose.DEVICE_CHANGE.code)
            .putExtra("MOBILE_NUMBER", DisplayFormatter.clearFormatting(viewModel.mobileNo)))
    }

    private fun onViewEvent(activity: DeviceChangePinInputActivity, event: MessageEvent?) {
        // A null event has a null eventType and falls to the empty else branch. Each button update
        // is guarded by a type check, so a layout where pin_submit_action_view is not a
        // FrameLayout skips the progress change but still shows any dialog.
        when (event?.eventType) {
            UiEvent.NO_INTERNET -> activity.showNoInternetDialog()
            UiEvent.SIMPLE_ERROR_MESSAGE -> activity.showToastInActivity(activity.viewModel.errorMessageRef)
            UiEvent.SHOW_PROGRESS_DIALOG -> {
                if (activity.findViewById<View>(R.id.pin_submit_action_view) is FrameLayout)
                    activity.findViewById<FrameLayout>(R.id.pin_submit_action_view).setProgressState(activity.getString(R.string.sign_in_progress_btn_text), UiEvent.SHOW_PROGRESS_DIALOG, activity)
            }
            UiEvent.SHOW_DEVICE_CHANGE_OTP_INPUT_ACTIVITY -> {
                if (activity.findViewById<View>(R.id.pin_submit_action_view) is FrameLayout)
                    activity.findViewById<FrameLayout>(R.id.pin_submit_action_view).setProgressState(activity.getString(R.string.sign_in_success_btn_text), UiEvent.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, activity)
            }
            UiEvent.LOGIN_FAILURE -> {
                if (activity.findViewById<View>(R.id.pin_submit_action_view) is FrameLayout)
                    activity.findViewById<FrameLayout>(R.id.pin_submit_action_view).setProgressState(activity.getString(R.string.login_btn_text_sign_in), UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE, activity)
                // The rejected PIN is cleared so the user starts over. The dialog shows arg1, or
                // an empty message if arg1 is absent.
                clearInput(findViewById<TextInputEditText>(R.id.pin_input_view))
                activity.showErrorDialog(getString(R.string.activity_title_login), event?.arg1
                        ?: "")
            }
            UiEvent.DEVICE_CHANGE_GENERATE_TOKEN_FAILURE -> {
                if (activity.findViewById<View>(R.id.pin_submit_action_view) is FrameLayout)
                    activity.findViewById<FrameLayout>(R.id.pin_submit_action_view).setProgressState(activity.getString(R.string.login_btn_text_sign_in), UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE, activity)
                // Unlike LOGIN_FAILURE, this keeps the input and falls back to a fixed failure
                // text when arg1 is null.
                activity.showErrorDialog(getString(R.string.activity_title_login), event?.arg1
                    ?: getString(R.string.device_change_token_request_failure_text))
            }
            else -> {
            }
        }
    }


    override fun onClick(v: View) {
        if (v.id == findViewById<ClickControlButton>(R.id.progress_btn).id) {
            hideKeyBoard()
            hideSecureKeyboard()
            // Both the system keyboard and the secure keyboard are hidden before submitting.
            // getPlainInput supplies the value from the secure field rather than the displayed
            // text.
            viewModel.onSubmit(getPlainInput(findViewById(R.id.pin_input_view)))
        } else
            super.onClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ContactContainerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_device_change_pin_input)
        binding?.let {
            setViewBinding(it)
        }
        // The view model must exist before initView, which writes mobileNo into it, and before
        // subscribeToEvents, which observes it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DeviceChangeViewModel::class.java)
        initView()
        subscribeToEvents()
    }

    override fun onResume() {
        super.onResume()
        // Resets the submit area to the normal sign-in button on every resume, for example after
        // returning from the OTP screen, so an earlier progress or result state does not remain.
        // Unlike onViewEvent, there is no type check here.
        findViewById<FrameLayout>(R.id.pin_submit_action_view).setProgressState(getString(R.string.login_btn_text_sign_in), UiEvent.SHOW_NORMAL_BUTTON, this)
    }

    fun setViewBinding(it: ContactContainerBinding) {
        // The binding is not kept
    }

    fun initView() {
        // Without the MOBILE_NUMBER extra, mobileNo keeps whatever value the view model already
        // holds, and the OTP screens receive that value.
        if (intent != null && intent.hasExtra("MOBILE_NUMBER")) {
            viewModel?.mobileNo = intent.getStringExtra("MOBILE_NUMBER")
        }
        linkAppBar(getString(R.string.activity_title_login))
        enableHomeAsBackAction()
        findViewById<ClickControlButton>(R.id.progress_btn).setOnClickListener(this)
        findViewById<TextInputEditText>(R.id.pin_input_view).watchInputText(
            this,
            SensitiveFieldType.PAYMENT_PIN
        )
        // The PIN field is registered with the secure keyboard and its PinDisplayView, using
        // ProfileImageConfig.retryCount and the SECURE level.
        registerKeyboard(
            findViewById(R.id.pin_input_view),
            findViewById<RelativeLayout>(R.id.pin_input_holder_view).findViewById<PinDisplayView>(R.id.pin_display_view),
            ProfileImageConfig.retryCount,
            SecurityLevel.SECURE,
            findViewById(R.id.pin_input_view)
        )
        findViewById<TextInputEditText>(R.id.pin_input_view).addTextChangedListener(textWatcher)
        // Disabled until the text watcher, added just before, sees a valid PIN.
        findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = false
        val activity = this
        findViewById<TextView>(R.id.forgot_pin_tv).setOnClickListener { view ->
            activity.openForgotPinFlow(activity, view)
        }
    }

    override fun onSuccess() {
        // Called when this activity is notified as OnSuccessListener, and opens the device-change
        // OTP screen for the current mobile number.
        openDeviceChangeOtp()
    }
}

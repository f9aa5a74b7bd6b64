/*
 * Runs the set-PIN screen, where the user types a payment PIN twice on a secure keyboard and
 * submits both values to SetPinViewModel. The intent extras fill the view model before any input
 * is handled. PinMatchWatcher compares the two fields, and pinWatcher turns the submit button on
 * or off from that result after each edit. Submit sends the plain values to the view model, whose
 * MessageEvent stream drives the button's progress state and the error, retry and no-internet
 * dialogs. onSuccess then leaves the screen in a way chosen by the OTP purpose.
 */
package com.bradavio.konapay.ui.setpin

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil.setContentView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.sdk.DfsSdk
import com.bradavio.dfs.sdk.config.ProfileImageConfig
import com.bradavio.dfs.sdk.enums.ApplicationState
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.konapay.binding.ContainedLinearBinding
import com.bradavio.konapay.callback.InputChangeListener
import com.bradavio.konapay.callback.PinListener
import com.bradavio.konapay.model.PinInput
import com.bradavio.konapay.model2.SecurityLevel
import com.bradavio.konapay.ui.SecureKeyboardActivity
import com.bradavio.konapay.ui.checkuserstatus.CheckUserStatusActivity
import com.bradavio.konapay.ui.dialog.DialogManager
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.login.LoginActivity
import com.bradavio.konapay.ui.success.ActivationSuccessActivity
import com.bradavio.konapay.secureinput.OnSuccessListener
import com.bradavio.konapay.secureinput.PinMatchWatcher
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.secureinput.watchInputText
import com.bradavio.konapay.util.setProgressState
import com.bradavio.konapay.view.PinDisplayView
import com.bradavio.mercantile.R
import kotlinx.android.synthetic.main.activity_set_pin.*
import javax.inject.Inject

/**
 * Is its own click, input-change, success and PIN-match listener, so initView and
 * registerKeyboardInputListener can pass this to each of them.
 */
class SetPinActivity : SecureKeyboardActivity(), InputChangeListener, OnSuccessListener, PinListener {

    // injected properties
    @Inject
    lateinit var dfsDialog: DialogManager<SetPinActivity>

    // properties
    private lateinit var pinViewModel: SetPinViewModel

    /**
     * Set in initView and read by pinWatcher, so it must be assigned before pinWatcher is attached
     * to the fields.
     */
    private lateinit var pinMatchIndicatorShower: PinMatchWatcher

    /**
     * Set from the arg1 of SET_PIN_SUCCESS and not read anywhere else in this class.
     */
    private var pendingMessage: String? = null

    /**
     * Chooses where to go by the otpEventType that readIntentExtras copied from the intent; any
     * other purpose leaves the screen as it is.
     */
    override fun onSuccess() {
        when (pinViewModel.otpEventType) {
            OtpPurpose.ACCOUNT_ACTIVATION -> {
                startActivity(
                    Intent(this, ActivationSuccessActivity::class.java)
                        .putExtra("SELF_REGISTRATION", true)
                )
                // Finishes this activity and every activity below it in the task, so Back from the
                // success screen cannot reach the PIN flow.
                finishAffinity()
            }

            OtpPurpose.FORGET_PIN -> {
                showToastInActivity(R.string.set_pin_success_text)
                // Clears the task, so the set-PIN screen does not stay on the back stack.
                navigateToStartScreen()
            }

            else -> {
                // no action
            }
        }
    }

    /**
     * Maps each view-model event to a state of the submit frame, and for some events to a dialog
     * or a toast; a null event or an unlisted type does nothing.
     */
    private fun handlePinEvent(activity: SetPinActivity, messageEvent: MessageEvent?) {
        when (messageEvent?.eventType) {
            UiEvent.SHOW_PROGRESS_DIALOG -> {
                setProgressState(
                    activity.set_pin_submit_action_view as FrameLayout,
                    activity.getString(R.string.set_pin_in_progress),
                    UiEvent.SHOW_PROGRESS_DIALOG,
                    activity
                )
            }

            // Shows the dialog and also puts the normal submit button back, so the user can try
            // again once online.
            UiEvent.NO_INTERNET -> {
                activity.showNoInternetDialog()
                setProgressState(
                    activity.set_pin_submit_action_view as FrameLayout,
                    activity.getString(R.string.common_submit_text),
                    UiEvent.SHOW_NORMAL_BUTTON,
                    activity
                )
            }

            UiEvent.SET_PIN_SUCCESS -> {
                pendingMessage = messageEvent.arg1
            }

            UiEvent.SET_PIN_FAILURE -> {
                // Message order: the arg1 string first, then the string resource whose id is arg3,
                // then the default. For example, arg1 null with arg3 set shows the text of that
                // resource.
                val displayableError = messageEvent.arg1 ?: messageEvent.arg3?.let {
                    activity.getString(it)
                } ?: activity.getString(R.string.set_pin_fail_text)
                setProgressState(
                    activity.set_pin_submit_action_view as FrameLayout,
                    activity.getString(R.string.common_submit_text),
                    UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                    activity
                )
                activity.showToastInActivity(displayableError)
            }

            UiEvent.INIT_WALLET_FAILURE -> {
                setProgressState(
                    activity.set_pin_submit_action_view as FrameLayout,
                    activity.getString(R.string.common_submit_text),
                    UiEvent.SHOW_NORMAL_BUTTON,
                    activity
                )
                val displayableError = messageEvent.arg1 ?: messageEvent.arg3?.let {
                    activity.getString(it)
                } ?: activity.getString(R.string.initialization_failure_text)
                // Retry calls initializeWallet on the view model again; Exit finishes the activity
                // (see showRetryDialog).
                activity.showRetryDialog(displayableError, DialogInterface.OnClickListener { _, _ ->
                    pinViewModel.initializeWallet()
                })
            }

            UiEvent.DOWNLOAD_CARD_SUCCESS -> {
                setProgressState(
                    activity.set_pin_submit_action_view as FrameLayout,
                    activity.getString(R.string.set_pin_success_btn_text),
                    UiEvent.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
                    activity
                )
            }

            UiEvent.DOWNLOAD_CARD_FAILURE -> {
                val displayableError = messageEvent.arg1 ?: messageEvent.arg3?.let {
                    activity.getString(it)
                } ?: activity.getString(R.string.card_download_failure)
                setProgressState(
                    activity.set_pin_submit_action_view as FrameLayout,
                    activity.getString(R.string.common_submit_text),
                    UiEvent.SHOW_NORMAL_BUTTON,
                    activity
                )
                // Retry calls downloadCard again, not onSetPin.
                activity.showRetryDialog(
                    displayableError,
                    DialogInterface.OnClickListener { _, _ ->
                        pinViewModel.downloadCard()
                    }
                )
            }

            UiEvent.RESET_PIN_SUCCESS -> {
                setProgressState(
                    activity.set_pin_submit_action_view as FrameLayout,
                    activity.getString(R.string.set_pin_success_btn_text),
                    UiEvent.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
                    activity
                )
            }

            UiEvent.RESET_PIN_FAILURE -> {
                setProgressState(
                    activity.set_pin_submit_action_view as FrameLayout,
                    activity.getString(R.string.common_submit_text),
                    UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                    activity
                )
                // arg3 is not checked here; only arg1 or the fixed reset-failure text is shown.
                activity.showErrorDialog(
                    activity.getString(R.string.common_error_text),
                    messageEvent?.arg1
                        ?: activity.getString(R.string.set_pin_reset_pin_fail_text)
                )
            }

            else -> {
                // no action
            }
        }
    }

    /**
     * Shared by both PIN fields, so an edit in either one checks the button state again.
     */
    private val pinWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // The button is on only while isIndicatorViewVisible() returns true; its state changes
            // only after text changes, after initView first turns it off.
            progress_btn.isEnabled = pinMatchIndicatorShower.isIndicatorViewVisible()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no use
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no use
        }
    }

    // UI init
    private fun initView() {
        progress_btn.text = getString(R.string.common_submit_text)
        progress_btn.setOnClickListener(this)

        // Sets a different SensitiveFieldType for each field, so the first entry and the retyped
        // one are watched apart.
        pin_input_view.watchInputText(this, SensitiveFieldType.PAYMENT_PIN)
        pin_input_re_type_view.watchInputText(this, SensitiveFieldType.PAYMENT_PIN_RETYPED)

        // Given both fields, the indicator holder and the mismatch text; the last argument is this
        // activity, which implements PinListener.
        pinMatchIndicatorShower = PinMatchWatcher(
            this,
            pin_input_view,
            pin_input_re_type_view,
            retyped_pin_match_indicator_holder,
            getString(R.string.set_pin_error_mismatch_pin_and_retype_pin),
            this
        )

        // Both fields are limited to ProfileImageConfig.retryCount characters; onInputChange uses
        // the same value to decide when the first field is full.
        registerKeyboard(
            /* editText = */
            pin_input_view,
            /* displayView = */
            pin_input_holder_view.findViewById<PinDisplayView>(R.id.pin_display_view),
            /* inputLength = */
            ProfileImageConfig.retryCount,
            /* securityLevel = */
            SecurityLevel.SECURE,
            /* anchorView = */
            pin_input_view
        )

        // Unlike the first field, the retype keyboard is anchored to the submit frame, not to its
        // own field.
        registerKeyboard(
            /* editText = */
            pin_input_re_type_view,
            /* displayView = */
            pin_input_retype_holder_view.findViewById<PinDisplayView>(R.id.pin_display_view),
            /* inputLength = */
            ProfileImageConfig.retryCount,
            /* securityLevel = */
            SecurityLevel.SECURE,
            /* anchorView = */
            set_pin_submit_action_view
        )

        // Starts disabled because no text change has yet run pinWatcher.
        progress_btn.isEnabled = false
        // Attached only after pinMatchIndicatorShower is set, since afterTextChanged reads that
        // lateinit field and would throw if it were not yet set.
        pin_input_view.addTextChangedListener(pinWatcher)
        pin_input_re_type_view.addTextChangedListener(pinWatcher)

        registerKeyboardInputListener(this)
    }
    // end UI init

    // Init
    private fun subscribeToEvents() {
        val activity = this

        // The activity is the lifecycle owner, so events reach handlePinEvent only while the
        // screen is active, and the observer is removed on destroy.
        pinViewModel.messageEventSender.observe(
            this,
            Observer { messageEvent -> handlePinEvent(activity, messageEvent) }
        )
    }

    private fun readIntentExtras() {
        // Each extra is copied only when present, so a missing key keeps the view model's own
        // value.
        if (intent.hasExtra("MOBILE_NUMBER")) {
            pinViewModel.mobileNo = intent.getStringExtra("MOBILE_NUMBER") ?: ""
        }

        if (intent.hasExtra("OTP")) {
            pinViewModel.otp = intent.getStringExtra("OTP") ?: ""
        }

        if (intent.hasExtra("OTP_EVENT_TYPE")) {
            // valueOf throws IllegalArgumentException when the extra names no OtpPurpose constant.
            pinViewModel.otpEventType =
                OtpPurpose.valueOf(intent.getStringExtra("OTP_EVENT_TYPE") ?: "")
        }
    }

    private fun navigateToStartScreen() {
        // A VOID application state goes to CheckUserStatusActivity; any other state goes to the
        // login screen.
        val intent = if (DfsSdk.getInstance().localDataRepository.applicationState == ApplicationState.VOID) {
            Intent(this, CheckUserStatusActivity::class.java)
        } else {
            Intent(this, LoginActivity::class.java)
        }

        // NEW_TASK with CLEAR_TASK removes every activity in the task, so the target becomes its
        // only screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(intent)
    }
    // end init

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = setContentView(this, R.layout.activity_set_pin) as ContainedLinearBinding
        // Created before readIntentExtras, which writes its fields, and before subscribeToEvents,
        // which observes it.
        pinViewModel = ViewModelProviders.of(this, viewModelFactory).get(SetPinViewModel::class.java)
        dfsDialog = DialogManager(this)

        linkAppBar(getString(R.string.activity_title_set_pin))
        enableHomeAsBackAction()
        readIntentExtras()
        initView()
        // Subscribed last, after initView, because the event handlers update the submit views.
        subscribeToEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // event listeners
    override fun onClick(v: View) {
        when (v.id) {
            progress_btn.id -> {
                // Both the system keyboard and the secure keyboard are closed before the PINs are
                // read and sent.
                hideKeyBoard()
                hideSecureKeyboard()

                // Sends the plain values of both fields; comparing them and reporting the result
                // through events is left to the view model.
                pinViewModel.onSetPin(
                    getPlainInput(pin_input_view),
                    getPlainInput(pin_input_re_type_view)
                )
            }
            else -> {
                // Clicks on other views go to SecureKeyboardActivity's handler.
                super.onClick(v)
            }
        }
    }
    // end event listeners

    // implementations
    override fun onInputChange(inputView: View, keyboardInput: PinInput) {
        // Only a full-length entry counts. For example, if the limit is 4, the fourth digit in the
        // first field moves focus to the retype field, but only while that field holds fewer than
        // 4 characters.
        if (keyboardInput.plainInputLength == ProfileImageConfig.retryCount) {
            when (inputView) {
                pin_input_view -> {
                    if (pin_input_re_type_view.length() < ProfileImageConfig.retryCount) {
                        pin_input_re_type_view.requestFocus() // go to retype field
                    }
                }
            }
        }
    }

    override fun onPinMatched() {
    }

    /**
     * Clears both entries, not just the retyped one, and puts focus back on the first field, so
     * the user types the PIN twice again.
     */
    override fun onPinMisMatched(msg: String) {
        clearInput(pin_input_view)
        clearInput(pin_input_re_type_view)
        pin_input_view.requestFocus()
    }

    // end implementations

    // helpers

    private fun showRetryDialog(message: String, listener: DialogInterface.OnClickListener) {
        // Retry runs the given listener; Exit finishes only this activity.
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.common_retry_text), listener)
        builder.setNegativeButton(
            getString(R.string.common_exit_text),
            DialogInterface.OnClickListener { dialog, id ->
                finish()
            }
        )
        builder.show()
    }
}

/*
 * Runs the OTP entry screen for several OtpPurpose flows: onCreate reads the purpose from the
 * launching intent, binds OtpViewModel to the layout, copies the other extras into the view model,
 * sets up the digit boxes and buttons, then subscribes to the view model's UI events and to
 * incoming SMS. The purpose must be set on the view model before readIntentExtras and initView
 * run, since both branch on it. A main-thread Handler drives a once-a-second countdown that gates
 * the resend link. Submit and SMS input go to the view model, whose events update the submit
 * area's progress state and dialogs. onSuccess then routes to the next screen or returns a result,
 * by purpose.
 */
package com.bradavio.konapay.ui.otp

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.OtpVerificationBinding
import com.bradavio.konapay.model.EmailVerificationInput
import com.bradavio.konapay.model.TxContext
import com.bradavio.konapay.model2.SecurityAction
import com.bradavio.konapay.secureinput.OnSuccessListener
import com.bradavio.konapay.service.OtpExtractor
import com.bradavio.konapay.service.RemoteConfigSource
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.setpin.SetPinActivity
import com.bradavio.konapay.ui.success.ActivationSuccessActivity
import com.bradavio.konapay.ui.success.CardDownloadSuccessActivity
import com.bradavio.konapay.util.setProgressState
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.mercantile.R
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Named

/**
 * Acts as the OnSuccessListener whose onSuccess picks the next step from otpEventType once
 * verification has succeeded.
 */
class OtpVerificationActivity : KonaPayAppCompatActivity(), OnSuccessListener {

    /**
     * Built with no Looper argument, so it posts to the looper of the thread that creates the
     * activity, the main thread; this lets timerRunnable touch views directly.
     */
    val timerHandler = Handler()

    /**
     * Default countdown of 120000 ms; for TX_OTP_VERIFICATION onCreate replaces it with the remote
     * config value times 1000, so 90 becomes 90000.
     */
    private var timerDurationMillis: Int = 120000 // 2 min
    /**
     * Only restartTimer writes this; startResendTimer reuses it, so a pause and resume continues
     * the same countdown rather than starting a new one.
     */
    var startTime: Long = 0
        private set

    /**
     * One tick per second. Example: duration 120000 and 45500 ms elapsed give (120000 - 45500) =
     * 74500, 74 seconds, shown as "01:14". After expiry the resend link is enabled only if the
     * view model still has resends left, and the runnable stops rescheduling itself.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            val millis = System.currentTimeMillis() - startTime
            // The test is strictly greater, so at exactly the duration the text reads "00:00" and
            // one more tick is needed before the link is enabled.
            if (millis > timerDurationMillis) {
                findViewById<TextView>(R.id.resend_otp_text).isEnabled =
                        otpVerificationViewModel.remainingResendOptCount > 0
                findViewById<TextView>(R.id.otp_verify_timer_tv).isEnabled = false
                timerHandler.removeCallbacks(this)
            } else {
                // Re-enables the timer text when a new countdown starts after an earlier one
                // expired and disabled it.
                if (!findViewById<TextView>(R.id.otp_verify_timer_tv).isEnabled) {
                    findViewById<TextView>(R.id.otp_verify_timer_tv).isEnabled = true
                }
                // Integer division truncates, so 999 ms remaining shows as "00:00".
                val seconds = (timerDurationMillis - millis).toInt() / 1000

                val minute = seconds / 60
                val second = seconds % 60
                otpVerificationViewModel.timerText.set(String.format("%02d:%02d", minute, second))

                // Reposting itself keeps the loop alive until expiry or until onPause removes the
                // callbacks.
                timerHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Disables resend and starts ticking without resetting startTime, so elapsed time is counted
     * from the last restartTimer call.
     */
    private fun startResendTimer() {
        findViewById<TextView>(R.id.resend_otp_text).isEnabled = false
        timerHandler.postDelayed(timerRunnable, 0)
    }

    /**
     * The dialog can't be dismissed by back or an outside tap, so the user must choose retry,
     * which runs the callback, or exit, which finishes the activity.
     */
    private fun showRetryDialog(message: String, callback: DialogInterface.OnClickListener) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton(R.string.common_retry_text, callback)
        alertDialogBuilder.setNegativeButton(R.string.common_exit_text) { _, _ ->
            finish()
        }
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.show()
    }

    /**
     * Resets startTime to now, so the next tick shows the full duration, and posts the first tick
     * at once.
     */
    private fun restartTimer() {
        findViewById<TextView>(R.id.resend_otp_text).isEnabled = false
        startTime = System.currentTimeMillis()
        timerHandler.postDelayed(timerRunnable, 0)
    }

    /**
     * Assigned in onCreate by casting the binding inflated from the layout.
     */
    private lateinit var otpVerificationDataBinding: OtpVerificationBinding

    @Inject
    lateinit var konaApp: KonaPayApplication

    @Inject
    lateinit var smsContentExtractor: OtpExtractor
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigSource

    @Inject
    @field:Named("customerCareDialNumber")
    lateinit var customerCareDialNumber: String

    /**
     * Obtained in onCreate; nearly every other method reads it, so none of them may run before
     * that assignment.
     */
    internal lateinit var otpVerificationViewModel: OtpViewModel

    /**
     * Casts the background to AnimationDrawable, so a digit view with any other background throws
     * ClassCastException. selectDrawable(0) returns the box to its first frame after stopping.
     */
    internal fun stopDigitAnimation(textView: TextView) {
        val digitFrameAnimation = textView.background as AnimationDrawable
        digitFrameAnimation.stop()
        digitFrameAnimation.selectDrawable(0)
    }

    /**
     * The six TextViews only display digits; the EditText six_digit_code_et collects the input,
     * and OtpTextWatcher gets the boxes, wrapped in an AtomicReference, plus this activity to
     * mirror the text into them.
     */
    private fun initView() {
        //==================INIT OTP DIGIT VIEWS===========================================
        val digitViews = AtomicReference<Array<TextView>?>(arrayOf<TextView>(
                findViewById(R.id.first_digit_tv),
                findViewById(R.id.second_digit_tv),
                findViewById(R.id.third_digit_tv),
                findViewById(R.id.fourth_digit_tv),
                findViewById(R.id.fifth_digit_tv),
                findViewById(R.id.sixth_digit_tv)
        ))
        // The cursor is hidden because the typed code is shown in the separate boxes, not in the
        // field itself.
        findViewById<EditText>(R.id.six_digit_code_et).setCursorVisible(false)
        findViewById<EditText>(R.id.six_digit_code_et).addTextChangedListener(OtpTextWatcher(digitViews, this))
        //==================INIT SUBMIT BUTTON=============================================
        findViewById<ClickControlButton>(R.id.progress_btn).setOnClickListener { view: View ->
            hideKeyBoard()
            // The outcome comes back asynchronously as UiEvents handled in subscribeEvent.
            otpVerificationViewModel.onSubmit()
        }
        otpVerificationDataBinding.setSubmitButtonText(getString(R.string.common_verify_text))
        // Submit starts disabled on every launch.
        findViewById<ClickControlButton>(R.id.progress_btn).isEnabled = false

        //==================HIDE MANUAL INPUT ======================================
        if (!otpVerificationViewModel.isOtpManualEnabled) {
            // Manual typing is blocked only when the view model disables it and the purpose is
            // neither FORGET_PIN nor DKYC_RESUBMISSION; those two keep the field editable
            // regardless of the flag.
            if (otpVerificationViewModel.otpEventType != OtpPurpose.FORGET_PIN && otpVerificationViewModel.otpEventType != OtpPurpose.DKYC_RESUBMISSION) {
                findViewById<EditText>(R.id.six_digit_code_et).setClickable(false)
                findViewById<EditText>(R.id.six_digit_code_et).setFocusable(false)
                findViewById<EditText>(R.id.six_digit_code_et).setFocusableInTouchMode(false)
                findViewById<EditText>(R.id.six_digit_code_et).setCursorVisible(false)
            }
        }

        // FORGET_PIN swaps in a reset-PIN hint; the EMAIL_VERIFICATION_OTP message is set later in
        // onCreate.
        if (otpVerificationViewModel.otpEventType == OtpPurpose.FORGET_PIN) {
            findViewById<TextView>(R.id.otp_verification_message_tv).text = getString(R.string.reset_pin_otp_verification_hint_text)
        }

        //=============HANDLE CUSTOMER CARE DIALER==============================
        findViewById<AppCompatImageButton>(R.id.call_btn).setOnClickListener { view ->
            this.onCallImageClicked(
                view
            )
        }
    }

    /**
     * Stops every box, then starts the animation only on the first empty one; the break keeps a
     * single box animating. Example: with "12" entered, boxes one and two hold digits and box
     * three animates. With all six filled, none animates.
     */
    internal fun animateDigitViews(digitViews: Array<TextView>) {
        for (digitView in digitViews) {
            stopDigitAnimation(digitView)
        }
        for (digitView in digitViews) {
            if (TextUtils.isEmpty(digitView.text.toString())) {
                val digitFrameAnimation = digitView.background as AnimationDrawable
                digitFrameAnimation.start()
                break
            }
        }
    }

    /**
     * Depends on otpEventType already being set by onCreate. For EMAIL_VERIFICATION_OTP the
     * EMAIL_VERIFICATION_INPUT extra must be present, because the cast is to a non-null type and
     * throws on null.
     */
    private fun readIntentExtras() {
        intent?.let {
            if (otpVerificationViewModel.otpEventType == OtpPurpose.EMAIL_VERIFICATION_OTP) {
                val emailVerificationInput: EmailVerificationInput = it.getSerializableExtra("EMAIL_VERIFICATION_INPUT") as EmailVerificationInput
                otpVerificationViewModel.emailVerificationInput = emailVerificationInput
            }
            // MOBILE_NUMBER is read before the label is filled below, because the non-email branch
            // formats mobileNo; a missing number leaves the earlier value in place.
            if (it.hasExtra("MOBILE_NUMBER")) {
                otpVerificationViewModel.mobileNo = it.getStringExtra("MOBILE_NUMBER") ?: ""
            }
            if (it.hasExtra("USER_STATUS")) {
                otpVerificationViewModel.userStatus = it.getStringExtra("USER_STATUS") ?: ""
            }
            if (it.hasExtra("SELF_REGISTRATION")) {
                otpVerificationViewModel.isSelfRegistration = it.getBooleanExtra("SELF_REGISTRATION", false)
            }
            // Shows the email for email verification, otherwise the internationally formatted
            // mobile number; onCreate later overwrites or hides this label for the TX, card and
            // FORGET_PIN purposes.
            if (it.hasExtra("OTP_EVENT_TYPE")) {
                val text = if (otpVerificationViewModel.otpEventType == OtpPurpose.EMAIL_VERIFICATION_OTP) {
                    otpVerificationViewModel.emailVerificationInput.email
                } else {
                    DisplayFormatter.getInternationalFormattedMobileNumber(otpVerificationViewModel.mobileNo)
                }
                findViewById<TextView>(R.id.phone_number_text).text = text
            }
            if (it.hasExtra("OTP_REF")) {
                otpVerificationViewModel.otpRefNumber = it.getStringExtra("OTP_REF") ?: ""
            }
            // AccountType.valueOf throws IllegalArgumentException if the string is not an exact
            // constant name.
            if (it.hasExtra("CARD_TYPE")) {
                if (it.getStringExtra("CARD_TYPE") != null) {
                    otpVerificationViewModel.setCardType(
                        AccountType.valueOf(it.getStringExtra("CARD_TYPE") ?: ""))
                }
            }
            // For TX_OTP_VERIFICATION this extra is required, because onCreate dereferences
            // txContext with !! to read otpReceiverNo.
            if (it.hasExtra("TX_CONTEXT")) {
                if (it.getSerializableExtra("TX_CONTEXT") != null) {
                    otpVerificationViewModel.txContext =
                        it.getSerializableExtra("TX_CONTEXT") as TxContext
                }
            }
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK makes the success screen the only activity in its task, so
     * back can't return to this flow.
     */
    private fun navigateToActivationSuccess() {
        val activationSuccessActivityIntent = Intent(this, ActivationSuccessActivity::class.java)
            .putExtra("APP_ACTIVATION_TYPE", SecurityAction.DEVICE_CHANGE.name)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(activationSuccessActivityIntent)
    }

    /**
     * Passes the enum name of the purpose; onSuccess calls finishAffinity right after starting it.
     */
    private fun navigateToCardDownloadSuccess() {
        startActivity(Intent(this, CardDownloadSuccessActivity::class.java)
            .putExtra("OTP_EVENT_TYPE", otpVerificationViewModel.otpEventType.name))
    }

    /**
     * Defers the SetPinActivity launch by 500 ms through SetPinHandler. A null status, as
     * FORGET_PIN passes, leaves USER_STATUS out of the message.
     */
    private fun navigateToSetPin(status: String?) {
        hideKeyBoard()
        val setPinHandler = SetPinHandler()
        val message = setPinHandler.obtainMessage()
        // Message.getData creates an empty Bundle when none is set, so bundle is never null here.
        val bundle = message.data
        status?.let {
            bundle.putString("USER_STATUS", status)
        }
        message.data = bundle
        setPinHandler.sendMessageDelayed(message, 500)
    }

    /**
     * Observes the application's SMS LiveData tied to this activity's lifecycle. Each body goes to
     * the extractor that matches the purpose; purposes with no branch, such as
     * EMAIL_VERIFICATION_OTP, ignore SMS, and a null extraction is dropped.
     */
    private fun observeIncomingSms() {
        konaApp.incomingSmsBroadcaster
            .observe(this, { messageEvent ->
                messageEvent?.body?.let {
                    val otp = when (otpVerificationViewModel.otpEventType) {
                        OtpPurpose.TX_OTP_VERIFICATION -> smsContentExtractor.extractTransactionOtp(it)
                        OtpPurpose.FORGET_PIN -> smsContentExtractor.extractPintResetOtp(it)
                        OtpPurpose.ADD_OTHER_CARD, OtpPurpose.ADD_CARD -> smsContentExtractor.extractCardDownloadOtp(it)
                        OtpPurpose.ACCOUNT_ACTIVATION -> smsContentExtractor.extractRegistrationOtp(it)
                        OtpPurpose.DEVICE_CHANGE -> smsContentExtractor.extractDeviceChangeOtp(it)
                        else -> null
                    }
                    if (otp != null) {
                        // Hands the extracted code to the view model.
                        otpVerificationViewModel.onOtpSmsReceived(otp)
                    }
                }
            })
        // Registers the receiver after the observer is in place; RESEND_OTP_SUCCESS calls it
        // again.
        registerIncomingSmsReceiver()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. The intent
     * is stored in the activity's intent property. When no app can handle it, resolveActivity
     * returns null and an error dialog is shown instead.
     */
    fun dialNumber(number: String) {
        intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")

        val newIntent = intent
        if (newIntent.resolveActivity(packageManager) != null) {
            startActivity(newIntent)
        } else {
            showErrorDialog(R.string.activity_title_verify_otp, R.string.common_error_dialler_not_available)
        }
    }

    /**
     * With both config numbers set the user picks one from a dialog; with only one set it is
     * dialed directly; with neither an error dialog is shown. isNullOrEmpty treats null and ""
     * alike.
     */
    fun onCallImageClicked(view: View) {

        val dialNumber1 =
            remoteConfig.getString("CUSTOMER_CARE_DIAL_NUMBER")

        val dialNumber2 =
            remoteConfig.getString("CUSTOMER_CARE_DIAL_NUMBER_2")

        if (!dialNumber1.isNullOrEmpty() && !dialNumber2.isNullOrEmpty()) {
            showCustomerCareDialerDialog()

        } else if (!dialNumber1.isNullOrEmpty()) {
            dialNumber(dialNumber1)

        } else if (!dialNumber2.isNullOrEmpty()) {
            dialNumber(dialNumber2)

        } else {
            showErrorDialog(
                R.string.activity_title_verify_otp,
                R.string.no_contact_available_text
            )
        }
    }

    /**
     * OTP_EVENT_TYPE is required: a missing extra becomes "", and OtpPurpose.valueOf("") throws
     * IllegalArgumentException. After binding, the order matters: the purpose is set, the title
     * chosen, extras read, views built, events and SMS subscribed, and the timer started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootView = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_otp_verify
        )
        // The cast assumes activity_otp_verify generates OtpVerificationBinding; any other binding
        // type throws ClassCastException.
        otpVerificationDataBinding = rootView as OtpVerificationBinding
        // ViewModelProviders scopes the view model to this activity, so it outlives configuration
        // changes.
        otpVerificationViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(OtpViewModel::class.java)

        otpVerificationDataBinding.setOtpVerificationViewModel(otpVerificationViewModel)

        otpVerificationViewModel.otpEventType =
            OtpPurpose.valueOf(intent.getStringExtra("OTP_EVENT_TYPE") ?: "")

        linkAppBar(getString(if (otpVerificationViewModel.otpEventType == OtpPurpose.EMAIL_VERIFICATION_OTP) {
            R.string.email_verification_activity_title_otp_input
        } else {
            R.string.activity_title_verify_otp
        }))

        readIntentExtras()
        initView()
        enableHomeAsBackAction()
        subscribeEvent()
        observeIncomingSms()
        // Applies the TX expiry before the first tick reads timerDurationMillis.
        if (otpVerificationViewModel.otpEventType == OtpPurpose.TX_OTP_VERIFICATION) {
            timerDurationMillis = remoteConfigRepository.findTxOptExpiryTimeInSecond() * 1000
        }
        // FORGET_PIN gets no countdown here or in onResume, so the timer never disables its resend
        // link.
        if (otpVerificationViewModel.otpEventType != OtpPurpose.FORGET_PIN) {
            restartTimer()
        }
        // Purpose-specific overrides of header, message, submit label and number label applied
        // after initView. The TX branch throws NullPointerException if txContext was not supplied.
        when (otpVerificationViewModel.otpEventType) {
            OtpPurpose.TX_OTP_VERIFICATION -> {
                findViewById<TextView>(R.id.otp_verification_header_tv).text =
                        getString(R.string.tx_verification_header_text)
                otpVerificationDataBinding.setSubmitButtonText(getString(R.string.tx_otp_verify_in_normal))
                findViewById<TextView>(R.id.phone_number_text).visibility = View.VISIBLE
                findViewById<TextView>(R.id.phone_number_text).text =
                        DisplayFormatter.getInternationalFormattedMobileNumber(otpVerificationViewModel.txContext!!.otpReceiverNo)
            }
            OtpPurpose.FORGET_PIN -> findViewById<TextView>(R.id.phone_number_text).visibility = View.GONE
            OtpPurpose.ADD_OTHER_CARD, OtpPurpose.ADD_CARD -> {
                findViewById<TextView>(R.id.phone_number_text).visibility = View.VISIBLE
                // Card purposes show the number from getUserMobileNumber rather than the
                // MOBILE_NUMBER extra.
                findViewById<TextView>(R.id.phone_number_text).text = otpVerificationViewModel.getUserMobileNumber()
            }
            OtpPurpose.EMAIL_VERIFICATION_OTP -> {
                findViewById<TextView>(R.id.otp_verification_header_tv).text =
                    getString(R.string.email_verification_verify_your_email_address)
                findViewById<TextView>(R.id.otp_verification_message_tv).text =
                    getString(R.string.email_verification_please_enter_6_digits_email_code)
                otpVerificationDataBinding.setSubmitButtonText(getString(R.string.tx_otp_verify_in_normal))
                findViewById<TextView>(R.id.phone_number_text).visibility = View.VISIBLE
            }
            else -> otpVerificationDataBinding.setSubmitButtonText(getString(R.string.common_verify_text))
        }
    }

    /**
     * Stops the ticks without resetting startTime. If the countdown ran out while paused, the
     * first tick after resume finds it expired and enables resend at once.
     */
    override fun onPause() {
        super.onPause()
        hideKeyBoard()
        timerHandler.removeCallbacks(timerRunnable)
    }

    /**
     * Builds a fresh array of the same six boxes, since initView's array is held only by the text
     * watcher, and restarts the animation on the first empty box.
     */
    override fun onResume() {
        super.onResume()
        val digitViews = arrayOf<TextView>(
                findViewById(R.id.first_digit_tv),
                findViewById(R.id.second_digit_tv),
                findViewById(R.id.third_digit_tv),
                findViewById(R.id.fourth_digit_tv),
                findViewById(R.id.fifth_digit_tv),
                findViewById(R.id.sixth_digit_tv)
        )
        animateDigitViews(digitViews)
        // onCreate already posted a tick via restartTimer; this posts another and disables resend
        // again, counting from the same startTime.
        if (otpVerificationViewModel.otpEventType != OtpPurpose.FORGET_PIN) {
            startResendTimer()
        }
    }

    /**
     * ACCOUNT_ACTIVATION and FORGET_PIN go to set PIN, with and without user status. TX and email
     * verification return their data to the caller as RESULT_OK and finish. Card purposes and
     * DEVICE_CHANGE start a success screen and finishAffinity closes this task's activities
     * beneath it. Any other purpose does nothing.
     */
    override fun onSuccess() {
        when (otpVerificationViewModel.otpEventType) {
            OtpPurpose.ACCOUNT_ACTIVATION -> navigateToSetPin(otpVerificationViewModel.userStatus)
            OtpPurpose.TX_OTP_VERIFICATION -> {
                hideKeyBoard()
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent.putExtra(
                    "TX_CONTEXT",
                    otpVerificationViewModel.txContext
                ))
                finish()
            }
            OtpPurpose.FORGET_PIN -> navigateToSetPin(null)
            OtpPurpose.ADD_CARD, OtpPurpose.ADD_OTHER_CARD -> {
                navigateToCardDownloadSuccess()
                finishAffinity()
            }
            OtpPurpose.EMAIL_VERIFICATION_OTP -> {
                hideKeyBoard()
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent.putExtra(
                    "EMAIL_VERIFICATION_INPUT",
                    otpVerificationViewModel.emailVerificationInput
                ))
                finish()
            }
            OtpPurpose.DEVICE_CHANGE -> {
                navigateToActivationSuccess()
                finishAffinity()
            }
            else -> {
            }
        }
    }

    /**
     * Every event updates the submit_action_otp_verify area through setProgressState with a label
     * and a progress state; failures also open a dialog. Null events are skipped.
     */
    fun subscribeEvent() {

        otpVerificationViewModel.messageEventSender.observe(this, { messageEvent ->
                if (messageEvent == null) return@observe

                when (messageEvent.eventType) {

                    UiEvent.NO_INTERNET -> showNoInternetDialog()

                    // errorMsgRefId is used as a string resource id chosen by the view model.
                    UiEvent.SIMPLE_ERROR_MESSAGE -> showToastInActivity(otpVerificationViewModel.errorMsgRefId)

                    UiEvent.SHOW_PROGRESS_DIALOG -> setProgressState(findViewById<FrameLayout>(
                        R.id.submit_action_otp_verify
                    ),
                            getString(R.string.otp_verify_in_progress), UiEvent.SHOW_PROGRESS_DIALOG,
                            this@OtpVerificationActivity)

                    UiEvent.EMAIL_VERIFICATION_SUCCESS, UiEvent.DEVICE_CHANGE_SUCCESS -> setProgressState(
                        findViewById<FrameLayout>(
                            R.id.submit_action_otp_verify
                        ),
                    getString(R.string.otp_verified_success_btn_text),
                    UiEvent.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
                            this@OtpVerificationActivity)

                    UiEvent.ADD_CARD_SUCCESS -> setProgressState(findViewById<FrameLayout>(R.id.submit_action_otp_verify),
                            getString(R.string.otp_verified_success_btn_text),
                            UiEvent.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
                            this@OtpVerificationActivity)

                    UiEvent.ADD_CARD_FAILURE -> {
                        setProgressState(findViewById<FrameLayout>(R.id.submit_action_otp_verify),
                            getString(R.string.common_verify_text),
                            UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                            this@OtpVerificationActivity)
                        // The event's arg1 text takes priority, with a generic add-card message as
                        // fallback.
                        showErrorDialog(getString(R.string.activity_title_verify_otp),
                            messageEvent.arg1
                                ?: getString(R.string.add_card_failure))
                    }

                    UiEvent.DEVICE_CHANGE_FAILURE -> {
                        setProgressState(findViewById<FrameLayout>(R.id.submit_action_otp_verify),
                            getString(R.string.common_verify_text),
                            UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                            this@OtpVerificationActivity)
                        // Message priority: a non-zero errorMsgRefId wins, then arg1, then the
                        // default. Example: errorMsgRefId 0 and arg1 null give the device-change
                        // failure string.
                        val errorMsg = if (otpVerificationViewModel.errorMsgRefId != 0) {
                            getString(otpVerificationViewModel.errorMsgRefId)
                        } else {
                            messageEvent.arg1
                                ?: getString(R.string.device_change_token_request_failure_text)
                        }
                        showErrorDialog(getString(R.string.activity_title_verify_otp), errorMsg)
                    }

                    // A successful resend clears the typed code, registers the SMS receiver again
                    // and restarts the countdown from the full duration.
                    UiEvent.RESEND_OTP_SUCCESS -> {
                        showToastInActivity(R.string.otp_verification_resend_otp_success_text)
                        findViewById<EditText>(R.id.six_digit_code_et).text.clear()
                        registerIncomingSmsReceiver()
                        restartTimer()
                    }

                    // arg1 is force-unwrapped, so this event must carry a message or it throws
                    // NullPointerException.
                    UiEvent.RESEND_OTP_FAILURE -> showToastInActivity(messageEvent.arg1!!)

                    UiEvent.GO_TO_PIN_INPUT -> setProgressState(findViewById<FrameLayout>(
                        R.id.submit_action_otp_verify
                    ),
                            getString(R.string.otp_verified_success_btn_text),
                            UiEvent.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
                            this@OtpVerificationActivity)

                    UiEvent.SET_SUCCESS_RESULT_WITH_OTP, UiEvent.TX_OTP_VERIFICATION_SUCCESS -> setProgressState(
                        findViewById<FrameLayout>(
                            R.id.submit_action_otp_verify
                        ),
                    getString(R.string.tx_otp_verified_success_btn_text),
                    UiEvent.HIDE_PROGRESS_DIALOG_WITH_SUCCESS,
                    this@OtpVerificationActivity)

                    UiEvent.OTP_VERIFY_FAILURE, UiEvent.TX_OTP_VERIFICATION_FAILURE -> {
                        setProgressState(findViewById<FrameLayout>(R.id.submit_action_otp_verify),
                            getString(R.string.tx_otp_verify_in_normal),
                            UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                            this@OtpVerificationActivity)
                        val errorMsg = if (otpVerificationViewModel.errorMsgRefId != 0) {
                            getString(otpVerificationViewModel.errorMsgRefId)
                        } else {
                            messageEvent.arg1
                                ?: getString(R.string.otp_verification_verify_failure_text)
                        }

                        // A TX failure closes the screen when its dialog is clicked; other
                        // failures leave the screen open for another attempt.
                        if (messageEvent.eventType == UiEvent.TX_OTP_VERIFICATION_FAILURE) {
                            showErrorDialogWithActionListener(getString(R.string.activity_title_verify_otp),
                                errorMsg, object : DfsDialogClickListener() {
                                    override fun onClick(which: Int) {
                                        hideKeyBoard()
                                        finish()
                                    }
                                })
                        } else {
                            showErrorDialog(getString(R.string.activity_title_verify_otp), errorMsg)
                        }
                    }

                    UiEvent.DOWNLOAD_CARD_FAILURE -> {
                        setProgressState(findViewById<FrameLayout>(R.id.submit_action_otp_verify),
                            getString(R.string.common_verify_text),
                            UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE,
                            this@OtpVerificationActivity)
                        // Same priority as above: resource id, then arg1, then the card download
                        // default.
                        val errorMsg = if (otpVerificationViewModel.errorMsgRefId != 0) {
                            getString(otpVerificationViewModel.errorMsgRefId)
                        } else {
                            messageEvent.arg1
                                ?: getString(R.string.card_download_failure)
                        }
                        // Retry asks the view model to download the card again; exit finishes the
                        // activity.
                        showRetryDialog(errorMsg) { _, _ ->
                            otpVerificationViewModel.reDownloadCard()
                        }
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * Inner class, so it holds this activity and reads the view model when the delayed message
     * arrives. Created on the main thread in navigateToSetPin, so it handles messages there.
     */
    inner class SetPinHandler : Handler() {
        override fun handleMessage(inputMsg: Message) {
            val bundle = inputMsg.data
            val pin = Intent(
                this@OtpVerificationActivity,
                SetPinActivity::class.java
            )
            // USER_STATUS is forwarded only when the message carries one, which is the
            // ACCOUNT_ACTIVATION path.
            bundle?.getString("USER_STATUS")?.let {
                pin.putExtra("USER_STATUS",
                    bundle.getString("USER_STATUS"))
            }
            pin.putExtra(
                "MOBILE_NUMBER",
                otpVerificationViewModel.mobileNo
            )
            // Reads the code held in the view model's observable at launch time.
            pin.putExtra("OTP", otpVerificationViewModel.otp.get())
            pin.putExtra(
                "OTP_EVENT_TYPE",
                otpVerificationViewModel.otpEventType.code
            )
            pin.putExtra(
                "SELF_REGISTRATION",
                otpVerificationViewModel.isSelfRegistration
            )
            startActivity(pin)
        }
    }
}

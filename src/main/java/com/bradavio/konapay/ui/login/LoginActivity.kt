/*
 * Runs the PIN login screen: it reads the PIN through a secure keyboard and hands the plain PIN to
 * LoginViewModel, which answers through MessageEvents. onCreate must create the binding and view
 * model before initView and subscribeToEvents, because both read viewModel. A text watcher enables
 * the next button only while the unformatted PIN passes Validators.isValidIllusionPin, and the
 * Mercantile flavor submits without a button press. handleMessageEvent swaps the next button with
 * a loading indicator and shows error dialogs. It also routes to home, OTP, depot, help or
 * user-status screens. activityName and the PUSH_NF_CONTENT extra decide what openHome forwards.
 */
package com.bradavio.konapay.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.DfsSdk
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.config.ProfileImageConfig
import com.bradavio.dfs.sdk.model2.KonaPayNotification
import com.bradavio.dfs.sdk.model2.SimplePushContent
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.dfs.ui.custom.LanguageToggleView
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.LoginBinding
import com.bradavio.konapay.callback.LanguageToggleListener
import com.bradavio.konapay.model.TransactionTypes
import com.bradavio.konapay.model2.SecurityLevel
import com.bradavio.konapay.model2.SegmentConstants
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.SecureKeyboardActivity
import com.bradavio.konapay.ui.checkuserstatus.CheckUserStatusActivity
import com.bradavio.konapay.ui.depot.DepotLocationActivity
import com.bradavio.konapay.ui.dialog.AnnouncementDialogFragment
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.dialog.DialogManager
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.help.HelpActivity
import com.bradavio.konapay.ui.home.HomeActivity
import com.bradavio.konapay.ui.otp.OtpVerificationActivity
import com.bradavio.konapayment.sdk.map.client.enums.DepotType
import com.bradavio.mercantile.R
import com.wang.avi.AVLoadingIndicatorView

class LoginActivity : SecureKeyboardActivity() {

    lateinit var viewModel: LoginViewModel
    lateinit var viewBinding: LoginBinding

    /**
     * Runs on every change to the PIN field and reads the field itself, not the Editable it is
     * given. The formatting is stripped before validation, so display separators never count.
     */
    private val pinInputWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            findViewById<AppCompatImageButton>(R.id.next_action_view).isEnabled =
                Validators.isValidIllusionPin(DisplayFormatter.clearFormatting(findViewById<TextInputEditText>(R.id.pin_input_view).text.toString()))
            // The Mercantile flavor submits as soon as a valid PIN has been entered
            if (SegmentConstants.MERCANTILE == KonaPayApplication.instance.getBankFlavorType() && Validators.isValidIllusionPin(DisplayFormatter.clearFormatting(findViewById<TextInputEditText>(R.id.pin_input_view).text.toString()))) {
                hideKeyBoard()
                hideSecureKeyboard()
                val plainPin = getPlainInput(findViewById(R.id.pin_input_view))
                viewModel.onSubmit(plainPin)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // The factory supplies the LoginViewModel, so the instance belongs to this activity's
        // ViewModel scope.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
        // Gives the layout's binding expressions access to the view model.
        viewBinding.viewModel = viewModel

        initView()
        subscribeToEvents()
    }


    /**
     * Set from the ACTIVITY_NAME extra in initView and set back to null once an announcement is
     * shown. openHome forwards push content only while it equals "NOTIFICATION_LIST_ACTIVITY".
     */
    private var activityName: String? = null
    override fun onResume() {
        super.onResume()
        // Restores the next button when the screen comes back, for example from the OTP screen, if
        // a progress event left the loading indicator showing.
        hideProgressView()
    }

    private fun initView() {
        activityName = intent.getStringExtra("ACTIVITY_NAME")
        handlePushNotification()
        // The mobile number field is display-only; the PIN is the only input.
        findViewById<TextInputEditText>(R.id.mobile_no_input_view).isFocusable = false
        findViewById<TextInputEditText>(R.id.mobile_no_input_view).isEnabled = false
        findViewById<AppCompatImageButton>(R.id.next_action_view).setOnClickListener { view -> onSubmitClick(view) }
        findViewById<TextView>(R.id.forgot_pin_tv).setOnClickListener { view -> openForgotPin(view) }
        // Stays disabled until pinInputWatcher sees a valid PIN.
        findViewById<AppCompatImageButton>(R.id.next_action_view).isEnabled = false

        TextWatchers.watchInputText(findViewById<TextInputEditText>(R.id.pin_input_view), this, SensitiveFieldType.WALLET_PASSWORD)
        registerKeyboard(findViewById(R.id.pin_input_view), findViewById(R.id.pin_display_view), ProfileImageConfig.retryCount, SecurityLevel.SECURE, findViewById(R.id.next_action_view))

        // Added after the secure keyboard is registered, so the PIN field already has both the
        // sensitive-field watcher and the keyboard.
        findViewById<TextInputEditText>(R.id.pin_input_view).addTextChangedListener(pinInputWatcher)

        // The snackbar is indefinite and stays until its OK action dismisses it.
        if (intent.getBooleanExtra("UI_SESSION_EXPIRED", false)) {
            val sessionExpiredSnackBar =
                Snackbar.make(
                    findViewById<View>(R.id.session_time_out_msg_view),
                    R.string.session_time_out_msg, Snackbar.LENGTH_INDEFINITE
                )
            sessionExpiredSnackBar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            sessionExpiredSnackBar.setAction(
                R.string.common_ok_text
            ) { dismissSnackbar(sessionExpiredSnackBar, it) }
            sessionExpiredSnackBar.setActionTextColor(ContextCompat.getColor(this, R.color.logout_snack_bar_action_text))
            sessionExpiredSnackBar.show()
        }
        findViewById<LanguageToggleView>(R.id.language_toggle_view)
            .setSelectedLanguageToEnglish(viewModel.getSavedLanguage() == "en")
        findViewById<LanguageToggleView>(R.id.language_toggle_view).clickListener = (object :
            LanguageToggleListener {
            // Changes the language in the view model, then starts a fresh LoginActivity and
            // finishes this one so the screen is rebuilt. The new intent has no extras, so push
            // content, ACTIVITY_NAME and the session-expired flag do not carry over.
            override fun onLanguageToggleButtonClick() {
                viewModel.changeLanguage()
                val intent = Intent(this@LoginActivity, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        })

        if (!isMblApp()){
            // Without the MBL app check, the ATM, branch and help options are removed from the
            // layout entirely.
            findViewById<LinearLayout>(R.id.location_and_help_option_view).visibility = View.GONE
        }

        findViewById<LinearLayout>(R.id.atm_view).setOnClickListener {
            openAtmLocator(
                it
            )
        }
        findViewById<LinearLayout>(R.id.branch_view).setOnClickListener {
            openBranchLocator(
                it
            )
        }
        findViewById<LinearLayout>(R.id.help_view).setOnClickListener { startHelp(it) }
    }

    private fun startHelp(view: View) {
        val helpIntent = Intent(this, HelpActivity::class.java)
        startActivity(helpIntent)
    }

    /**
     * Returns at once when the launch intent has no PUSH_NF_CONTENT extra. Otherwise the extra
     * must cast to KonaPayNotification, and for the four announcement types its content must cast
     * to SimplePushContent, or the cast throws.
     */
    private fun handlePushNotification() {
        if (!intent.hasExtra("PUSH_NF_CONTENT")) {
            return
        }

        val konaPayNotification =
            intent.getSerializableExtra("PUSH_NF_CONTENT") as KonaPayNotification
        when (konaPayNotification.getNotificationType()) {
            TransactionTypes.MARKETING, TransactionTypes.EMERGENCY_NOTICE, TransactionTypes.EVENT, TransactionTypes.SYSTEM -> {
                val pushContent = konaPayNotification.getNotificationContent()
                val announcementData = pushContent as SimplePushContent
                // Only announcements whose HTML content is null or empty are shown here.
                // Announcements with HTML content return without a dialog or a count change.
                if (!announcementData.getHtmlContent().isNullOrEmpty()) {
                    return
                } else {
                    showAnnouncement(announcementData)
                    // Each announcement shown lowers the stored notification count by one.
                    // activityName is cleared so that openHome does not forward this push content
                    // to home.
                    DfsSdk.getInstance().getLocalDataRepository().decrementNotificationCount()
                    activityName = null
                    return
                }
            }
            else -> {
            }
        }
    }

    private fun showAnnouncement(announcementContent: SimplePushContent) {
        val f = AnnouncementDialogFragment.newInstance(announcementContent)
        f.show(supportFragmentManager, "announcement")
    }

    private fun dismissSnackbar(mySnackbar: Snackbar, view: View) {
        mySnackbar.dismiss()
    }

    fun subscribeToEvents() {
        // The observer is bound to this activity's lifecycle, so events are only handled while the
        // activity is active.
        viewModel.messageEventSender.observe(this) { event -> this.handleMessageEvent(event) }
    }

    private fun handleMessageEvent(event: MessageEvent?) {
        // A null event gives a null eventType, which falls to the empty else branch, as does any
        // type not listed.
        when (event?.eventType) {
            UiEvent.SHOW_PROGRESS_DIALOG -> showProgressView()
            UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE -> {
                hideProgressView()
            }
            // The message text comes from the view model's errorMessageRef, not from the event.
            UiEvent.SIMPLE_ERROR_MESSAGE -> showToastInActivity(viewModel.errorMessageRef)
            UiEvent.LOGIN_SUCCESS -> openHome()
            // A plain failure clears the PIN and shows arg1 as the message, or an empty string
            // when arg1 is null.
            UiEvent.LOGIN_FAILURE -> {
                hideProgressView()
                clearInput(findViewById<TextInputEditText>(R.id.pin_input_view))
                showErrorDialog(
                    getString(R.string.activity_title_login),
                    event?.arg1 ?: ""
                )
            }
            UiEvent.LOGIN_FAILURE_WITH_ATTEMPT_LEFT -> {
                hideProgressView()
                clearInput(findViewById<TextInputEditText>(R.id.pin_input_view))
                // The remaining attempt count in arg3 is formatted into the
                // login_attempt_failure_message string.
                showErrorDialog(
                    getString(R.string.activity_title_login),
                    String.format(
                        getString(R.string.login_attempt_failure_message),
                        event?.arg3
                    )
                )
            }
            // With no attempts left, the user is offered the forgot-PIN OTP flow. Only clickStatus
            // 1 acts; any other status just closes the dialog.
            UiEvent.END_OF_LOGIN_ATTEMPT -> {
                hideProgressView()

                DialogManager(this).showBottomSheetConfirmationDialog(
                    getString(R.string.activity_title_login),
                    getString(R.string.login_attempt_left_zero_message),
                    object : DfsDialogClickListener() {
                        override fun onClick(clickStatus: Int) {
                            when (clickStatus) {
                                1 -> {

                                    intent = Intent(
                                        this@LoginActivity,
                                        OtpVerificationActivity::class.java
                                    )
                                        .putExtra(
                                            "OTP_EVENT_TYPE",
                                            OtpPurpose.FORGET_PIN.code
                                        )
                                        .putExtra(
                                            "MOBILE_NUMBER",
                                            DisplayFormatter.clearFormatting(viewModel.formattedMobileNo.get())
                                        )
                                    startActivity(intent)
                                }
                            }
                        }
                    })
            }
            UiEvent.NO_INTERNET -> showNoInternetDialog()
            UiEvent.DISPLAYABLE_DATA_NOT_PRESENT -> {
                // This activity is finished so Back does not return to login.
                val intent = Intent(this, CheckUserStatusActivity::class.java)
                startActivity(intent)
                finish()
            }
            else -> {
            }
        }
    }

    /**
     * Reverses showProgressView: the next button returns and the loading indicator is removed.
     */
    private fun hideProgressView() {
        findViewById<AppCompatImageButton>(R.id.next_action_view).visibility = View.VISIBLE
        findViewById<AVLoadingIndicatorView>(R.id.next_loading_avi).visibility = View.GONE
    }

    /**
     * Both the system and secure keyboards are hidden before the plain PIN is read from the secure
     * field and submitted.
     */
    private fun onSubmitClick(view: View) {
        hideKeyBoard()
        hideSecureKeyboard()
        val plainPin = getPlainInput(findViewById(R.id.pin_input_view))
        viewModel.onSubmit(plainPin)
    }

    private fun showProgressView() {
        findViewById<AppCompatImageButton>(R.id.next_action_view).visibility = View.GONE
        findViewById<AVLoadingIndicatorView>(R.id.next_loading_avi).visibility = View.VISIBLE
    }

    private fun openHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // FROM_LOGIN_PAGE is always set to true. The push extras are added only when the screen
        // was opened from the notification list and no announcement cleared activityName.
        intent.putExtra("FROM_LOGIN_PAGE", true)
        if (activityName == "NOTIFICATION_LIST_ACTIVITY") {
            intent.putExtra("ACTIVITY_NAME", "NOTIFICATION_LIST_ACTIVITY")
            intent.putExtra(
                "PUSH_NF_CONTENT",
                getIntent().getSerializableExtra("PUSH_NF_CONTENT")
            )
        }
        startActivity(intent)
        // Login is finished so Back from home does not return to it.
        finish()
    }

    private fun openForgotPin(view: View) {
        // Opens OTP verification for the FORGET_PIN purpose with the unformatted mobile number.
        // This activity is not finished, so Back returns to login.
        startActivity(
            Intent(this, OtpVerificationActivity::class.java)
                .putExtra(
                    "OTP_EVENT_TYPE",
                    OtpPurpose.FORGET_PIN.code
                )
                .putExtra(
                    "MOBILE_NUMBER",
                    DisplayFormatter.clearFormatting(viewModel.formattedMobileNo.get())
                )
        )

    }

    private fun openAtmLocator(view: View) {
        startActivity(
            Intent(this, DepotLocationActivity::class.java)
                .putExtra("DEPOT_TYPE", DepotType.ATM)
        )
    }

    private fun openBranchLocator(view: View) {
        startActivity(
            Intent(this, DepotLocationActivity::class.java)
                .putExtra("DEPOT_TYPE", DepotType.BANK)
        )
    }

}

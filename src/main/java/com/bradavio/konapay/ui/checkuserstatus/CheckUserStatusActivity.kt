/*
 * Lets a user enter a mobile number, has the view model look up that account's status, and sends
 * the user to the next screen or an error depending on the result. onCreate binds the layout and
 * view model, then initView wires up the input, buttons and language toggle, and subscribeToEvents
 * observes the view model's message events. handleUiEvent receives each outcome as a MessageEvent.
 * It swaps the next button for a loading indicator and back, and opens PIN entry, OTP verification
 * or error dialogs. The register, ATM, branch and help clicks start other activities directly,
 * without going through the view model.
 */
package com.bradavio.konapay.ui.checkuserstatus

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.dfs.ui.custom.LanguageToggleView
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.CheckUserStatusBinding
import com.bradavio.konapay.callback.LanguageToggleListener
import com.bradavio.konapay.model2.SegmentConstants
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.depot.DepotLocationActivity
import com.bradavio.konapay.ui.devicechange.DeviceChangePinInputActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.help.HelpActivity
import com.bradavio.konapay.ui.otp.OtpVerificationActivity
import com.bradavio.konapay.ui.selfregistration.SelfRegistrationActivity
import com.bradavio.konapay.ui.selfregistration.TnCActivity
import com.bradavio.konapayment.sdk.card2.WalletState
import com.bradavio.konapayment.sdk.map.client.enums.DepotType
import com.bradavio.mercantile.R
import com.wang.avi.AVLoadingIndicatorView

class CheckUserStatusActivity : KonaPayAppCompatActivity() {
  private lateinit var viewDataBinding: CheckUserStatusBinding
  lateinit var viewModel: CheckUserStatusViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_user_status)
    viewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(CheckUserStatusViewModel::class.java)
    viewDataBinding.viewModel = viewModel

    // initView reads viewModel to get the saved language, so it must run after the view model is
    // assigned; events are observed only after the views are wired.
    initView()
    subscribeToEvents()
  }

  override fun onResume() {
    super.onResume()
    // The ACTIVE and REGISTERED outcomes open another screen without hiding the loading indicator,
    // so coming back to this screen restores the next button here.
    hideProgressView()
  }

  fun subscribeToEvents() {
    viewModel.messageEventSender.observe(this) { event -> handleUiEvent(event) }
  }

  private fun handleUiEvent(event: MessageEvent?) {
    // A null event falls through to the else branch and is ignored.
    when (event?.eventType) {
      UiEvent.NO_INTERNET -> showNoInternetDialog()
      UiEvent.SIMPLE_ERROR_MESSAGE -> showToastInActivity(viewModel.errorMessageRef)
      UiEvent.SHOW_PROGRESS_DIALOG -> showProgressView()
      UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE -> hideProgressView()
      UiEvent.CHECK_USER_STATUS_FAILURE -> {
        hideProgressView()
        // arg1 carries the server's error description; the failure event sent for a null or
        // unrecognised status has no arg1, so the fallback is used.
        showErrorDialog(
            getString(R.string.activity_title_login),
            event?.arg1 ?: ""
        )
      }
      UiEvent.SHOW_SUSPENDED_STATE_DIALOG -> {
        hideProgressView()
        showErrorDialogWithCallCenterOption(
            R.string.account_suspended_title,
            R.string.account_suspended_text
        )
      }
      UiEvent.SHOW_LOCKED_STATE_DIALOG -> {
        hideProgressView()
        showErrorDialogWithCallCenterOption(
            R.string.account_suspended_title,
            R.string.account_suspended_text
        )
      }
      UiEvent.SHOW_PIN_INPUT_VIEW -> openDeviceChangePinInput()
      UiEvent.SHOW_PIN_SET_OTP_INPUT_ACTIVITY -> openOtpVerification()

      else -> {
        // do nothing
      }
    }
  }

  /**
   * Reverses showProgressView by showing the next button again and removing the loading indicator.
   */
  private fun hideProgressView() {
    findViewById<AppCompatImageButton>(R.id.next_action_view).visibility = View.VISIBLE
    findViewById<AVLoadingIndicatorView>(R.id.next_loading_avi).visibility = View.GONE
  }

  private fun requestNotificationPermissionIfNeeded() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (!hasNotificationPermission()) {
        requestNotificationPermission()
      }
    }
  }

  /**
   * This watcher is created with the activity but only runs after initView attaches it, which
   * happens after setContentView, so its findViewById calls find the layout's views.
   */
  private val mobileNoWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      // do nothing
    }

    override fun onTextChanged(totalInput: CharSequence?, start: Int, before: Int, count: Int) {
      // do nothing
    }

    // Enables next only when the input, stripped of display formatting, is a valid mobile number;
    // the view model repeats the same check on submit.
    override fun afterTextChanged(editable: Editable?) {
      findViewById<AppCompatImageButton>(R.id.next_action_view).isEnabled =
          Validators.isValidMobileNumber(
              DisplayFormatter.clearFormatting(findViewById<TextInputEditText>(R.id.mobile_no_input_view).text.toString())
          )
    }
  }

  fun initView() {
    requestNotificationPermissionIfNeeded()
    TextWatchers.watchPhoneNumberInputText(findViewById<TextInputEditText>(R.id.mobile_no_input_view),
        this)
    findViewById<TextInputEditText>(R.id.mobile_no_input_view).addTextChangedListener(
        mobileNoWatcher
    )
    // The next button starts disabled until the watcher sees a valid number.
    findViewById<AppCompatImageButton>(R.id.next_action_view).isEnabled = false
    findViewById<AppCompatImageButton>(R.id.next_action_view).setOnClickListener { view ->
      onSubmitClicked(view)
    }
    findViewById<TextView>(R.id.register_btn).setOnClickListener { view ->
      onRegisterClicked(
          view
      )
    }

    findViewById<LanguageToggleView>(R.id.language_toggle_view).setSelectedLanguageToEnglish(
        viewModel.getSavedLanguage() == "en"
    )
    findViewById<LanguageToggleView>(R.id.language_toggle_view).clickListener = (object :
        LanguageToggleListener {
      // Flips the stored language, then replaces this screen with a fresh instance of itself
      // rather than updating the views in place.
      override fun onLanguageToggleButtonClick() {
        viewModel.changeLanguage()
        val intent = Intent(this@CheckUserStatusActivity, CheckUserStatusActivity::class.java)
        startActivity(intent)
        finish()
      }

    })

    if (SegmentConstants.MERCANTILE == KonaPayApplication.instance.getBankFlavorType()) {
      // The ?.let skips this step when the layout has no welcome_tv.
      findViewById<TextView>(R.id.welcome_tv)?.let {
        it.visibility = View.GONE
      }
    }

    // The ATM, branch and help listeners below are still set even when this row is hidden.
    if (!isMblApp()) {
      findViewById<LinearLayout>(R.id.location_and_help_option_view).visibility = View.GONE
    }

    findViewById<LinearLayout>(R.id.atm_view).setOnClickListener { view ->
      onAtmClicked(view)
    }

    findViewById<LinearLayout>(R.id.branch_view).setOnClickListener { view ->
      onBranchClicked(view)
    }

    findViewById<LinearLayout>(R.id.help_view).setOnClickListener { view ->
      onHelpClicked(view)
    }
  }

  private fun onSubmitClicked(view: View) {
    viewModel.onSubmit()
  }

  private fun onRegisterClicked(view: View) {
    // Request code 115 must match the check in onActivityResult, or the terms result is never
    // acted on.
    startActivityForResult(
        Intent(this, TnCActivity::class.java),
        115
    )
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Any other request code, or a terms screen closed without RESULT_OK, leads to nothing beyond
    // super.
    super.onActivityResult(requestCode, resultCode, data)

    // Terms accepted: continue with self registration
    if (requestCode == 115 && resultCode == Activity.RESULT_OK) {
      val intent = Intent(this, SelfRegistrationActivity::class.java)
      intent.putExtra("TNC_ACCEPTANCE_FLAG", true)
      startActivity(intent)
    }
  }

  private fun onAtmClicked(view: View) {
    // The ATM and branch actions open the same location screen and differ only in the DEPOT_TYPE
    // extra.
    val intent =
        Intent(this@CheckUserStatusActivity, DepotLocationActivity::class.java).putExtra(
            "DEPOT_TYPE",
            DepotType.ATM
        )
    startActivity(intent)
  }

  private fun onBranchClicked(view: View) {
    val intent =
        Intent(this@CheckUserStatusActivity, DepotLocationActivity::class.java).putExtra(
            "DEPOT_TYPE",
            DepotType.BANK
        )
    startActivity(intent)
  }

  private fun onHelpClicked(view: View) {
    startActivity(Intent(this, HelpActivity::class.java))
  }

  private fun showProgressView() {
    findViewById<AppCompatImageButton>(R.id.next_action_view).visibility = View.GONE
    findViewById<AVLoadingIndicatorView>(R.id.next_loading_avi).visibility = View.VISIBLE
  }

  private fun openDeviceChangePinInput() {
    // The mobile number is read from the bound field and passed on without display formatting.
    val intent = Intent(this, DeviceChangePinInputActivity::class.java)
    intent.putExtra(
        "MOBILE_NUMBER",
        DisplayFormatter.clearFormatting(viewModel.mobileNo.get())
    )
    startActivity(intent)
  }

  private fun openOtpVerification() {

    val intent = Intent(this, OtpVerificationActivity::class.java)
    // Passes the REGISTERED state and the account-activation OTP purpose, which matches the status
    // that leads to this screen.
    intent.putExtra("USER_STATUS", WalletState.REGISTERED.value)
    intent.putExtra("MOBILE_NUMBER", DisplayFormatter.clearFormatting(viewModel.mobileNo.get()))
    intent.putExtra("OTP_EVENT_TYPE", OtpPurpose.ACCOUNT_ACTIVATION.code)

    startActivity(intent)
  }
}

/*
 * Lets the user pick one of five mobile operators for a number passed in the intent, and registers
 * that pair through MnoRegistrationViewModel. A tap highlights the chosen tile and calls register.
 * Events from the view model then drive the screen: progress removes every tile listener so no
 * second request can start, failure resets the tiles and restores the listeners, and success opens
 * OTP verification. onResume resets the tiles and listeners, and hides the progress bar, every
 * time the screen comes back.
 */
package com.bradavio.konapay.ui.mobileoperator

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.konapay.binding.MnoSelectionBinding
import com.bradavio.konapay.model2.MnoShortForm
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.otp.OtpVerificationActivity
import com.bradavio.mercantile.R

class MnoSelectionActivity : KonaPayAppCompatActivity() {
  lateinit var viewModel: MnoRegistrationViewModel
  /**
   * Stays null if the intent carries no "MOBILE_NUMBER" extra. In that case registration sends an
   * empty string.
   */
  var mobileNumber: String? = null
    private set
  /**
   * Set by handleMnoClick immediately before registerMnoWithViewModel reads it.
   */
  lateinit var mnoType: MnoShortForm
  lateinit var viewBinding: MnoSelectionBinding

  private fun initView() {
    linkAppBar(getString(R.string.activity_title_registration))
    enableHomeAsBackAction()
    readMobileNumberFromIntent()
  }

  /**
   * Returns all five icons to disabled and all five containers to the unselected background.
   * handleMnoClick never clears an earlier selection, so this is the only reset.
   */
  private fun setDisabledMnoIcons() {
    findViewById<AppCompatImageView>(R.id.mno_airtel_iv).isEnabled = false
    findViewById<AppCompatImageView>(R.id.mno_gp_iv).isEnabled = false
    findViewById<AppCompatImageView>(R.id.mno_rb_iv).isEnabled = false
    findViewById<AppCompatImageView>(R.id.mno_blink_iv).isEnabled = false
    findViewById<AppCompatImageView>(R.id.mno_teletalk_iv).isEnabled = false

    findViewById<FrameLayout>(R.id.mno_teletalk_container).setBackgroundResource(R.drawable.mno_selection_bg)
    findViewById<FrameLayout>(R.id.mno_blink_container).setBackgroundResource(R.drawable.mno_selection_bg)
    findViewById<FrameLayout>(R.id.mno_airtel_container).setBackgroundResource(R.drawable.mno_selection_bg)
    findViewById<FrameLayout>(R.id.mno_gp_container).setBackgroundResource(R.drawable.mno_selection_bg)
    findViewById<FrameLayout>(R.id.mno_rb_container).setBackgroundResource(R.drawable.mno_selection_bg)
  }

  private fun readMobileNumberFromIntent() {
    // This key must match the one this activity writes when it forwards the number to OTP
    // verification.
    if (intent != null && intent.hasExtra("MOBILE_NUMBER")) {
      mobileNumber = intent.getStringExtra("MOBILE_NUMBER")
    }
  }

  /**
   * The tapped view is matched by identity against each container found by id. The matching branch
   * lights that tile's icon and background and records its MnoShortForm before registration
   * starts.
   */
  private fun handleMnoClick(view: View) {
    if (view == findViewById<FrameLayout>(R.id.mno_teletalk_container)) {
      findViewById<AppCompatImageView>(R.id.mno_teletalk_iv).isEnabled = true
      findViewById<FrameLayout>(R.id.mno_teletalk_container)
          .setBackgroundResource(R.drawable.pressed_mno_selection_bg)
      mnoType = MnoShortForm.TTALK
    } else if (view == findViewById<FrameLayout>(R.id.mno_blink_container)) {
      findViewById<AppCompatImageView>(R.id.mno_blink_iv).isEnabled = true
      findViewById<FrameLayout>(R.id.mno_blink_container)
          .setBackgroundResource(R.drawable.pressed_mno_selection_bg)
      mnoType = MnoShortForm.BLINK
    } else if (view == findViewById<FrameLayout>(R.id.mno_airtel_container)) {
      findViewById<AppCompatImageView>(R.id.mno_airtel_iv).isEnabled = true
      findViewById<FrameLayout>(R.id.mno_airtel_container)
          .setBackgroundResource(R.drawable.pressed_mno_selection_bg)
      mnoType = MnoShortForm.AIRTEL
    } else if (view == findViewById<FrameLayout>(R.id.mno_rb_container)) {
      findViewById<AppCompatImageView>(R.id.mno_rb_iv).isEnabled = true
      findViewById<FrameLayout>(R.id.mno_rb_container)
          .setBackgroundResource(R.drawable.pressed_mno_selection_bg)
      mnoType = MnoShortForm.ROBI
    } else if (view == findViewById<FrameLayout>(R.id.mno_gp_container)) {
      findViewById<AppCompatImageView>(R.id.mno_gp_iv).isEnabled = true
      findViewById<FrameLayout>(R.id.mno_gp_container)
          .setBackgroundResource(R.drawable.pressed_mno_selection_bg)
      mnoType = MnoShortForm.GP
    }

    registerMnoWithViewModel()
  }

  private fun registerMnoWithViewModel() {
    // With no number in the intent and the Robi tile tapped, this calls register("", "ROBI").
    viewModel.register(this.mobileNumber ?: "", mnoType.name)
  }

  /**
   * One shared listener instance serves all five containers.
   */
  private val mnoClickListener = View.OnClickListener { view: View -> handleMnoClick(view) }

  private fun handleViewEvent(messageEvent: MessageEvent?) {
    // A null event has a null eventType and falls into the empty else branch.
    when (messageEvent?.eventType) {
      UiEvent.NO_INTERNET -> showNoInternetDialog()
      UiEvent.SHOW_PROGRESS_VIEW -> showProgressView()
      UiEvent.SELF_REGISTRATION_FAILURE -> {
        // On failure the selection is cleared and the listeners are restored, so the user can pick
        // again. The backend's message is shown when one is present, otherwise the generic error.
        showErrorDialog(
            getString(R.string.activity_title_registration), messageEvent?.arg1 ?: getString(R.string.common_error_text))
        setDisabledMnoIcons()
        hideProgressView()
      }
      UiEvent.SELF_REGISTRATION_SUCCESS -> {
        // The progress bar is not hidden here. When the user comes back to this screen, onResume
        // hides it and re-registers the tiles.
        val intent = Intent(this, OtpVerificationActivity::class.java)
        intent.putExtra("MOBILE_NUMBER", mobileNumber)
        // The OTP screen receives the same mobile number plus the account-activation purpose code
        // and a self-registration flag.
        intent.putExtra("OTP_EVENT_TYPE", OtpPurpose.ACCOUNT_ACTIVATION.code)
        intent.putExtra("SELF_REGISTRATION", true)
        startActivity(intent)
      }
      else -> {
      }
    }
  }

  private fun subscribeToEvents() {
    // The observer is tied to this activity's lifecycle, so no events are delivered after it is
    // destroyed.
    viewModel.messageEventSender.observe(this, Observer { handleViewEvent(it) })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val dataBinding = DataBindingUtil.setContentView<MnoSelectionBinding>(this, R.layout.activity_mno_selection)
    viewBinding = dataBinding
    // The view model has to exist before initView and subscribeToEvents run, because they depend
    // on it.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(MnoRegistrationViewModel::class.java)
    initView()
    enableHomeAsBackAction()
    subscribeToEvents()
  }

  override fun onResume() {
    super.onResume()
    // The tiles are reset on every resume, so returning from the OTP screen shows no operator
    // selected.
    setDisabledMnoIcons()
    registerListeners()
    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
  }

  fun registerListeners() {
    // setOnClickListener(null) leaves hasOnClickListeners false. That lets this guard re-attach
    // listeners after unregisterListeners without replacing any that are already set.
    if (!findViewById<FrameLayout>(R.id.mno_airtel_container).hasOnClickListeners()) {
      findViewById<FrameLayout>(R.id.mno_airtel_container).setOnClickListener(mnoClickListener)
    }
    if (!findViewById<FrameLayout>(R.id.mno_gp_container).hasOnClickListeners()) {
      findViewById<FrameLayout>(R.id.mno_gp_container).setOnClickListener(mnoClickListener)
    }
    if (!findViewById<FrameLayout>(R.id.mno_rb_container).hasOnClickListeners()) {
      findViewById<FrameLayout>(R.id.mno_rb_container).setOnClickListener(mnoClickListener)
    }
    if (!findViewById<FrameLayout>(R.id.mno_blink_container).hasOnClickListeners()) {
      findViewById<FrameLayout>(R.id.mno_blink_container).setOnClickListener(mnoClickListener)
    }
    if (!findViewById<FrameLayout>(R.id.mno_teletalk_container).hasOnClickListeners()) {
      findViewById<FrameLayout>(R.id.mno_teletalk_container).setOnClickListener(mnoClickListener)
    }
  }

  fun showProgressView() {
    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
    // Removing the listeners stops the user from tapping another operator while a registration
    // request is in flight.
    unregisterListeners()
  }

  fun unregisterListeners() {
    findViewById<FrameLayout>(R.id.mno_gp_container).setOnClickListener(null)
    findViewById<FrameLayout>(R.id.mno_rb_container).setOnClickListener(null)
    findViewById<FrameLayout>(R.id.mno_airtel_container).setOnClickListener(null)
    findViewById<FrameLayout>(R.id.mno_blink_container).setOnClickListener(null)
    findViewById<FrameLayout>(R.id.mno_teletalk_container).setOnClickListener(null)
  }

  fun hideProgressView() {
    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
    // This re-enables taps. On its own it does not clear the highlighted tile, which is why the
    // failure branch also calls setDisabledMnoIcons.
    registerListeners()
  }
}

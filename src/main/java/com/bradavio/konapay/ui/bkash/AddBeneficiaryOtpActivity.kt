/*
 * Shows the beneficiary details passed in the intent, requests an OTP for them as soon as the
 * screen is created, and lets the user enter and submit that OTP. onCreate sets up data binding
 * and the view model, then initView fills the TextViews before generateOTP reads them. View model
 * events reach handleUiEvent through the message broadcaster. A successful OTP request or resend
 * starts a 30-second countdown that timerRunnable drives on timerHandler, and successful
 * verification replaces the task with BkashActivity.
 */
package com.bradavio.konapay.ui.bkash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.sdk.data.BeneficiaryCreationParam
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.dfs.sdk.text.clearFormatting
import com.bradavio.konapay.binding.BkashBinding
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.mercantile.R

import kotlinx.android.synthetic.main.activity_add_beneficiary_otp_bkash.*

class AddBeneficiaryOtpActivity : KonaPayAppCompatActivity() {

    lateinit var bkashViewModel: BkashViewModel
    private lateinit var viewBinding: BkashBinding // its generated class when you use binding in layout file
    lateinit var beneficiaryDetails: BeneficiaryCreationParam

    // Stays 0 until the first countdown starts; onResume treats 0 as meaning no countdown has been
    // started.
    var startTime = 0L
        private set
    // Countdown length in milliseconds, compared with the elapsed wall-clock time on every tick.
    private var timerDurationMs = 30000.0
    // Created while the activity is constructed, so it posts to the main thread's looper and the
    // runnable may touch views.
    val timerHandler = Handler()

    private fun initView() {

        val pageTitle = getString(R.string.add_beneficiary)
        linkAppBar(pageTitle)
        enableHomeAsBackAction()

        // fetch data from intent
        if (intent != null && intent.hasExtra("BENEFICIARY_BILLER_PARAM")) {
            // These TextViews are later read back by generateOTP in onCreate and by submitOtp, so
            // the values shown here are the ones that get sent.
            this.beneficiaryDetails =
                intent?.extras?.getSerializable("BENEFICIARY_BILLER_PARAM") as BeneficiaryCreationParam

            txtBeneficiaryAcName.text = beneficiaryDetails.beneficiaryAccountName
            txtBeneficiaryAcNo.text = beneficiaryDetails.beneficiaryAccountNo
            txtBeneficiaryName.text = beneficiaryDetails.beneficiaryName
        }

        edtOTP.addTextChangedListener(otpTextWatcher)
        TextWatchers.watchInputText(edtOTP, this, SensitiveFieldType.OTP)

    }

    private val otpTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // Reacts only when the changed Editable is the OTP field's own text.
            if (editable != null && editable == edtOTP.text) {
                // The trimmed, unformatted text decides the enabled state; buttonViewUpdate then
                // restyles the button to match that state.
                btnNext.isEnabled = Validators.isValidOtp(edtOTP.text.toString().trim().clearFormatting())
                buttonViewUpdate()
            }
        }
    }


    private fun navigateToBkash() {
        with(Intent(this, BkashActivity::class.java)) {
            // CLEAR_TASK with NEW_TASK makes BkashActivity the task's only activity, so Back
            // cannot return to this OTP screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("ADD_BKASH_BENEFICIARY", true)
            startActivity(this)
            finish()
        }
    }

    private fun submitOtp(activity: AddBeneficiaryOtpActivity, view: View) {
        // The account number is taken from the displayed TextView, which initView filled from the
        // intent extra.
        activity.bkashViewModel.verifyOtpAndSubmit(activity.txtBeneficiaryAcNo.text.toString())
    }

    private val timerRunnable = object : Runnable {
        override fun run() {
            val elapsedTime: Double = (System.currentTimeMillis() - startTime).toDouble()
            // Once the window has passed, the runnable stops rescheduling itself, and resend is
            // enabled only if the view model reports resends left.
            if (elapsedTime > timerDurationMs) {
                resend_otp_text.isEnabled = bkashViewModel.remainingResendOptCount > 0
                otp_verify_timer_tv.isEnabled = false
                timerHandler.removeCallbacks(this)
            } else {
                if (!otp_verify_timer_tv.isEnabled) {
                    otp_verify_timer_tv.isEnabled = true
                }

                // Remaining time comes from the clock each tick, not from counting ticks. For
                // example, elapsed 4500 gives 25500 ms, which is 25 whole seconds, shown as
                // "00:25".
                val remainingTimeMs: Int = (timerDurationMs - elapsedTime).toInt()

                val totalSeconds = remainingTimeMs / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                val timeText: String = String.format("%02d:%02d", minutes, seconds)
                bkashViewModel.timerText.set(timeText)
                // Reposts itself one second later until the elapsed branch removes it.
                timerHandler.postDelayed(this, 1000L)
            }
        }
    }

    // Resend stays disabled during the countdown, and the first tick runs on the handler's next
    // pass.
    private fun startResendTimer() {
        resend_otp_text.isEnabled = false
        startTime = System.currentTimeMillis()
        timerHandler.postDelayed(timerRunnable, 0)

    }

    private fun handleUiEvent(activity: AddBeneficiaryOtpActivity, be: MessageEvent?) {
        // A null event has a null eventType and so falls to the empty else branch.
        when (be?.eventType) {
            UiEvent.NO_INTERNET -> activity.showNoInternetDialog()
            UiEvent.SHOW_PROGRESS_VIEW -> activity.initial_loading_view.visibility = View.VISIBLE
            UiEvent.HIDE_PROGRESS_VIEW -> activity.initial_loading_view.visibility = View.GONE
            // The initial OTP request and a resend share the same toast and restart the countdown.
            UiEvent.BKASH_OTP_REQUEST_SUCCESS -> {
                activity.showToastInActivity(R.string.otp_verification_resend_otp_success_text)
                activity.startResendTimer()
            }
            UiEvent.BKASH_OTP_REQUEST_FAIL -> {
                // Expects the failure payload in arg4; dismissing the dialog closes the screen,
                // since no OTP was issued.
                val otpResponse = be!!.arg4 as ApiGateWayResponse
                val errMsg = activity.getString(R.string.common_error_text)
                activity.showErrorDialogWithActionListener(
                    errMsg, otpResponse.message,
                    object : DfsDialogClickListener() {
                        override fun onClick(which: Int) {
                            activity.finish()
                        }
                    })
            }
            UiEvent.RESEND_OTP_SUCCESS -> {
                activity.showToastInActivity(R.string.otp_verification_resend_otp_success_text)
                activity.startResendTimer()
            }
            UiEvent.RESEND_OTP_FAILURE -> {
                 activity.showToastInActivity(be!!.arg1 as String)
            }
            // Whatever the payload of this event, the same invalid-OTP text is shown.
            UiEvent.SIMPLE_ERROR_MESSAGE -> activity.showToastInActivity(R.string.validator_otp_invalid_text)


            UiEvent.BKASH_OTP_VERIFY_SUBMIT_REQUEST_SUCCESS -> activity.navigateToBkash()
            UiEvent.BKASH_OTP_VERIFY_SUBMIT_REQUEST_FAIL -> {
                val res = be!!.arg4 as ApiGateWayResponse
                val errMsg = activity.getString(R.string.common_error_text)
                activity.showErrorDialog(
                    errMsg, res.message
                )
            }
            else -> {
            }
        }
    }

    // The enabled flag alone does not change the look, so text colour and background are set to
    // match it.
    fun buttonViewUpdate() {
        if (btnNext.isEnabled) {
            btnNext.setTextColor(ContextCompat.getColor(this, R.color.white))
            btnNext.background = ContextCompat.getDrawable(this, R.drawable.button_corner_radius_enable)
        } else {
            btnNext.setTextColor(ContextCompat.getColor(this, R.color.gray))
            btnNext.background = ContextCompat.getDrawable(this, R.drawable.button_corner_radius_disable)
        }
    }

    private fun subscribeEvent() {
        val activity = this
        // The observer is bound to this activity's lifecycle, so events are handled only while the
        // activity is active.
        bkashViewModel.getMessageBroadCaster().observe(this) { be -> handleUiEvent(activity, be) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_beneficiary_otp_bkash)
        bkashViewModel = ViewModelProviders.of(this, viewModelFactory).get(BkashViewModel::class.java)
        val activity = this
        viewBinding.confirmButton.setOnClickListener { view -> submitOtp(activity, view) }
        viewBinding.setBkashViewModel(bkashViewModel)
        // Lets the view model receive this activity's lifecycle callbacks.
        lifecycle.addObserver(bkashViewModel)
        initView()
        subscribeEvent()
        // Must follow initView, which fills the TextViews read here.
        bkashViewModel.generateOTP(
            txtBeneficiaryAcNo.text.toString(),
            txtBeneficiaryName.text.toString(),
            txtBeneficiaryAcName.text.toString(),
        )
    }


    override fun onPause() {
        super.onPause()
        // Pending ticks are dropped when the screen pauses. onResume reposts the runnable once a
        // countdown has been started.
        timerHandler.removeCallbacks(timerRunnable)
    }

    override fun onResume() {
        super.onResume()
        // A countdown that has already run out is reposted too; its first run takes the expiry
        // branch, so the resend state is set again and the runnable removes itself. Removing first
        // keeps one pending copy of the runnable.
        if (startTime != 0L) {
            timerHandler.removeCallbacks(timerRunnable)
            timerHandler.post(timerRunnable)
        }
    }
}

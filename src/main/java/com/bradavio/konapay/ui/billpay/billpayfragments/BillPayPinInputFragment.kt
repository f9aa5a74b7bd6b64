/*
 * Collects the payment PIN for a bill payment and reacts to the transaction's outcome.
 * onCreateView inflates the binding once and caches its views. onViewCreated then calls initView,
 * which attaches the PIN watcher, registers the secure keyboard and wires the next button. Results
 * arrive as events from the view model's message broadcaster, handled in observeMessages, which
 * toggles the button and progress view and then shows a dialog, advances, or starts OTP
 * verification. The OTP result returns through onActivityResult under request code 117, and the
 * keyboard is deregistered in onDestroy.
 */
package com.bradavio.konapay.ui.billpay.billpayfragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.config.ProfileImageConfig
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.binding.ActivityBillPayPinInputBinding
import com.bradavio.konapay.model.TxContext
import com.bradavio.konapay.model2.SecurityLevel
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.billpay.BillPayTxActivity
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.otp.OtpVerificationActivity
import com.bradavio.konapay.ui.transaction.BaseTransactionActivity
import com.bradavio.konapay.ui.transaction.TransactionViewModel
import com.bradavio.konapay.view.PinDisplayView
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R

class BillPayPinInputFragment : Fragment() {
  /**
   * Set in onCreateView by casting the host activity, so a host of any other type throws
   * ClassCastException there.
   */
  lateinit var txActivity: BillPayTxActivity
  lateinit var viewModel: TransactionViewModel
  var pinViewEditText: TextInputEditText? = null
    private set
  var nextButton: AppCompatImageButton? = null
    private set
  private var binding: ActivityBillPayPinInputBinding? = null
  private var pinInputHolderView: RelativeLayout? = null
  private var amountInputView: TextInputEditText? = null
  var pinActionProgressView: View? = null
    private set
  private var dummyView: View? = null
  // Cleared when the binding is inflated; the secure keyboard is only registered afterwards.
  private var firstLaunch = true

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    txActivity = activity as BillPayTxActivity
    viewModel = txActivity.txViewModel

    // Inflation and view lookups happen only on the first call; later calls return the cached root
    // and reuse the stored view references.
    if (binding == null) {
      binding = DataBindingUtil.inflate<ActivityBillPayPinInputBinding>(
        inflater,
        R.layout.activity_bill_pay_pin_input,
        container,
        false
      ).apply {
        viewModel = this@BillPayPinInputFragment.viewModel
        // Cleared inside the inflation block, so initView registers the secure keyboard on every
        // call that follows a successful inflation.
        firstLaunch = false
        pinViewEditText = root.findViewById<TextInputEditText>(R.id.pin_input_view_et)
        pinInputHolderView = root.findViewById<RelativeLayout>(R.id.pin_input_holder_view)
        val amountInputLayout = root.findViewById<FrameLayout>(R.id.amount_input_layout)
        amountInputView = root.findViewById<TextInputEditText>(R.id.amount_input_view)
        pinActionProgressView =
          root.findViewById<View>(R.id.pin_action_progress)
        nextButton = root.findViewById<AppCompatImageButton>(R.id.next_action_view)
        dummyView = root.findViewById<View>(R.id.dummy_view)
        pinViewEditText!!.text?.clear()
      }
    }
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
  }

  private fun showNextView() {
    txActivity.displayNextView()
  }

  fun initView() {
    amountInputView?.isEnabled = false
    pinViewEditText?.text?.clear()
    // Marks the field as a sensitive payment PIN with the shared watcher helper before the local
    // validation watcher is attached.
    pinViewEditText?.let { TextWatchers.watchInputText(it, txActivity, SensitiveFieldType.PAYMENT_PIN) }
    // Removing before adding keeps repeated initView calls from stacking copies of the watcher on
    // the same field.
    pinViewEditText?.removeTextChangedListener(pinTextWatcher)
    pinViewEditText?.addTextChangedListener(pinTextWatcher)
    // Stays disabled until pinTextWatcher sees a PIN that passes validation.
    nextButton?.isEnabled = false
    if (!firstLaunch){
      // The non-null assertions throw if the layout lacks the PIN field, holder view or dummy
      // view.
      txActivity.registerKeyboard(
          pinViewEditText!!,
          pinInputHolderView!!.findViewById<PinDisplayView>(R.id.pin_display_view),
          ProfileImageConfig.retryCount,
          SecurityLevel.SECURE,
          dummyView!!
      )
    }
    // The plain PIN is read before the keyboard is hidden. Because twoFactorAuthRequired is
    // compared with true, a null value takes the else branch and advances without calling the API.
    nextButton?.setOnClickListener { view: View ->
      txActivity.txViewModel.txInputPin = txActivity.getPlainInput(pinViewEditText!!)
      txActivity.hideSecureKeyboard()
      if (txActivity.txViewModel.twoFactorAuthRequired == true) {
        txActivity.callTxApi()
      } else {
        showNextView()
      }
    }

    // The biller logo loads only when a logo URL is present. The URL is resolved against
    // DOCUMENT_BASE_URL from remote config, and the anonymous drawable is the placeholder.
    if (!TextUtils.isEmpty(viewModel.manager.billDescription.logoUrl)) {
      val logoUrl = DisplayFormatter.getAbsoluteUrl(
        viewModel.firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"),
        viewModel.manager.billDescription.logoUrl
      )
      ImageLoader.loadImage(
        view?.findViewById<ImageView>(R.id.biller_logo_iv),
        logoUrl,
        R.drawable.anonymous
      )
    }
    observeMessages()
  }

  private fun observeMessages() {
    // Observing with the view lifecycle as owner ties the subscription to the current view, so a
    // recreated view does not keep the earlier observer.
    txActivity?.txViewModel?.messageBroadcaster?.observe(viewLifecycleOwner,
      Observer { messageEvent: MessageEvent? ->
        when (messageEvent?.eventType) {
          // On any failure the button comes back and the progress view is hidden. The dialog shows
          // arg1, or an empty message when arg1 is null, and only position 1 is handled, by going
          // to the dashboard.
          UiEvent.SIMPLE_ERROR_MESSAGE,
          UiEvent.SEND_MONEY_FAILURE,
          UiEvent.CASH_OUT_FAILURE,
          UiEvent.PAYMENT_FAILURE,
          UiEvent.TOP_UP_FAILURE,
          UiEvent.FUND_TRANSFER_FAILURE,
          UiEvent.BEFTN_FAILURE,
          UiEvent.BILL_PAY_FAILURE,
          UiEvent.TX_OTP_VERIFICATION_FAILURE -> {
            nextButton?.visibility = View.VISIBLE
            pinActionProgressView?.visibility = View.GONE
            txActivity?.showErrorDialogWithActionListener(
              getString(R.string.common_error_text),
              messageEvent.arg1 ?: "",
              object : DfsDialogClickListener() {
                override fun onClick(position: Int) {
                  when (position) {
                    1 -> {
                      txActivity.goToDashboard()
                    }
                  }
                }
              })
          }
          UiEvent.SEND_MONEY_SUCCESS,
          UiEvent.CASH_OUT_SUCCESS,
          UiEvent.PAYMENT_SUCCESS,
          UiEvent.TOP_UP_SUCCESS,
          UiEvent.FUND_TRANSFER_SUCCESS,
          UiEvent.BILL_PAY_SUCCESS,
          UiEvent.BEFTN_SUCCESS -> {
            nextButton?.visibility = View.VISIBLE
            pinActionProgressView?.visibility = View.GONE
            // Advances only when the host is a BaseTransactionActivity; otherwise it just restores
            // the button.
            if (activity is BaseTransactionActivity) {
              txActivity?.displayNextView()
            }
          }
          UiEvent.NO_INTERNET -> {
            nextButton?.visibility = View.VISIBLE
            pinActionProgressView?.visibility = View.GONE
            txActivity?.showNoInternetDialog()
          }

          // While a request is in progress, the progress view replaces the next button.
          UiEvent.SHOW_SCRIM_VIEW,
          UiEvent.SHOW_PROGRESS_VIEW -> {
            nextButton?.visibility = View.GONE
            pinActionProgressView?.visibility = View.VISIBLE
          }
          // The TxContext passed to OTP verification comes from arg4, and the cast throws if arg4
          // is null or of another type. Request code 117 must match the check in onActivityResult.
          UiEvent.TX_OTP_REQUIRED -> {
            nextButton?.visibility = View.VISIBLE
            pinActionProgressView?.visibility = View.GONE
            val intent = Intent(txActivity, OtpVerificationActivity::class.java)
              .putExtra(
                "OTP_EVENT_TYPE",
                OtpPurpose.TX_OTP_VERIFICATION.code
              )
              .putExtra("TX_CONTEXT", messageEvent.arg4 as TxContext)
            startActivityForResult(intent, 117)
          }
          else -> {
          }
        }
      })
  }

  @Override
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only an OK result with data stores the returned context as otpContext and advances. A
    // cancelled result leaves the user on the PIN screen.
    if (requestCode == 117) {
      if (resultCode == Activity.RESULT_OK && data != null) {
        val txContext = data.getSerializableExtra("TX_CONTEXT") as TxContext
        txActivity.txViewModel.otpContext = txContext
        showNextView()
      }
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onDestroy() {
    // Deregistration happens in onDestroy rather than per view, matching the binding that is kept
    // across view recreation.
    pinViewEditText?.let { txActivity.deregisterKeyboard(it) }
    super.onDestroy()

  }

  private val pinTextWatcher: TextWatcher = object : TextWatcher {
    @Override
    override fun beforeTextChanged(
      charSequence: CharSequence,
      i: Int,
      i1: Int,
      i2: Int
    ) {
    }

    @Override
    override fun onTextChanged(
      charSequence: CharSequence,
      i: Int,
      i1: Int,
      i2: Int
    ) {
    }

    @Override
    override fun afterTextChanged(editable: Editable) {
      // Runs after every edit, so the button tracks the current validity of the entered PIN.
      nextButton?.isEnabled = Validators.isValidIllusionPin(pinViewEditText!!.text.toString())
    }
  }
}

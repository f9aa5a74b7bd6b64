/*
 * Shows a press-and-hold confirmation screen for a transaction, submits the transaction once the
 * hold completes, and reacts to the result events. onCreateView inflates the binding, then
 * onActivityCreated takes the view model from the host activity and calls initView, which fills
 * labels by host type, sets up the progress bar and starts observing messages. Pressing the
 * confirmation area starts a Timer whose HoldProgressTask raises progressValue toward
 * PROGRESS_FULL and then calls onCompleted, which submits on the UI thread. Result events from
 * messageBroadcaster then swap the progress and confirmation views, open dialogs or advance the
 * host activity.
 */
package com.bradavio.konapay.ui.transaction

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.TxSectionsBinding
import com.bradavio.konapay.callback.CompletionListener
import com.bradavio.konapay.model.TxContext
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.Currency
import com.bradavio.konapay.model2.SegmentConstants
import com.bradavio.konapay.model2.SourceType
import com.bradavio.konapay.ui.beftnfundtransfer.BeftnActivity
import com.bradavio.konapay.ui.billpay.BillPayTxActivity
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.otp.OtpVerificationActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.mercantile.R

import java.util.Timer
import java.util.TimerTask

/**
 * Acts as its own CompletionListener, so the hold task can hand control back here once the bar is
 * full.
 */
class TxConfirmationFragment : Fragment(), CompletionListener {

  companion object {
    /**
     * Used both as the progress bar maximum and as the number of ticks a hold needs. With the 4 ms
     * timer period, that is at least about two seconds of holding.
     */
    private const val PROGRESS_FULL = 500
  }

  /**
   * Assigned only when the host is a BaseTransactionActivity. Most result handlers, the card-bill
   * branch and submission go through it.
   */
  lateinit var txActivity: BaseTransactionActivity

  /**
   * Assigned only when the host is a BillPayTxActivity. It is read by the bill-pay labels and by
   * the BILL_PAY_SUCCESS branch.
   */
  lateinit var billPayTxActivity: BillPayTxActivity

  /**
   * Hold ticks counted so far, from 0 to PROGRESS_FULL. The touch listener on the main thread and
   * the timer thread both write it.
   */
  private var progressValue = 0

  /**
   * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. A tick that runs after release sees
   * false and does nothing.
   */
  private var isHolding = false

  lateinit var rootView: View

  /**
   * Replaced on every press, because a cancelled java.util.Timer rejects any new schedule with
   * IllegalStateException.
   */
  var timer: Timer = Timer()

  lateinit var viewModel: TransactionViewModel

  private lateinit var viewBinding: TxSectionsBinding

  private val tapHoldHandler = Handler(Looper.getMainLooper())

  /**
   * Runs after onCreateView, so viewBinding already exists. The view model must be set before
   * initView, because observeMessages reads it.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    if (activity is BaseTransactionActivity) {
      txActivity = activity as BaseTransactionActivity
    }
    if (activity is BillPayTxActivity) {
      billPayTxActivity = activity as BillPayTxActivity
    }
    // This cast does not check the type, so the host activity must be a BaseTransactionActivity
    // even when it is also a bill-pay host.
    viewModel = (activity as BaseTransactionActivity).txViewModel
    viewBinding.txViewModel = viewModel
    initView()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    // attachToRoot is false because the fragment manager adds the returned view itself.
    viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tx_confirmation, container, false)
    rootView = viewBinding.root
    return rootView
  }

  /**
   * Called from HoldProgressTask on the Timer's background thread. runOnUiThread moves submission
   * onto the main thread.
   */
  override fun onCompleted() {
    txActivity.runOnUiThread { submitTransaction() }
  }

  /**
   * Picks sender and receiver label strings by recipientPickerType and hides the receiver account
   * row, which bill payments do not show.
   */
  private fun bindBillPayLabels() {
    bindTouchListener()
    val senderNameLabel = getString(UiHelper.getSenderNameLabelResId((billPayTxActivity.txViewModel.recipientPickerType)))
    requireView().findViewById<LinearLayout>(R.id.receiver_account_no_holder_view).visibility = View.GONE
    requireView().findViewById<TextView>(R.id.row_sender_name_tv).text = senderNameLabel
    val senderAccountLabel = getString(UiHelper.getSenderAccountLabelResId(billPayTxActivity.txViewModel.recipientPickerType))
    requireView().findViewById<TextView>(R.id.row_sender_account_tv).text = senderAccountLabel
    val receiverNameLabel = getString(UiHelper.getReceiverNameLabelResId(billPayTxActivity.txViewModel.recipientPickerType))
    requireView().findViewById<TextView>(R.id.row_receiver_name_tv).text = receiverNameLabel
  }

  // Holding the confirmation area fills the progress bar; releasing early resets it.
  private fun bindTouchListener() {
    // The listener returns true, so it consumes the whole gesture and therefore receives the
    // matching UP or CANCEL for each DOWN.
    requireView().findViewById<View>(R.id.confirmation_progress_fl).setOnTouchListener { view, motionEvent ->
      if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
        isHolding = true
        timer = Timer()
        // Ticks start at once and repeat every 4 ms. Passing the fragment lets the task call
        // onCompleted when the bar is full.
        timer.schedule(HoldProgressTask(this@TxConfirmationFragment), 0, 4)
      } else if (motionEvent?.action == MotionEvent.ACTION_UP || motionEvent?.action == MotionEvent.ACTION_CANCEL) {
        timer.cancel()
        timer.purge()
        isHolding = false
        // The progress resets only when isCompletedProgress is exactly false. A null value
        // compares unequal to false, so it leaves the progress as it is.
        if (viewModel.isCompletedProgress.value == false) {
          progressValue = 0
          // Handler() binds to the current looper, which is the main one here because touch events
          // arrive on the UI thread.
          Handler().post { updateSecondaryProgress() }
        }
      }

      true
    }
  }

  private fun updateSecondaryProgress() {
    viewBinding.root.findViewById<ProgressBar>(R.id.confirmation_progress_bar)?.secondaryProgress = progressValue
  }

  /**
   * Hides the receiver name row when the name is null or empty. For BEFTN and RTGS it swaps the
   * sender contact block for the BEFTN details block.
   */
  private fun bindTxLabels() {
    val receiverName = txActivity.txViewModel.receiverName.get()
    if (receiverName.isNullOrEmpty()) {
      requireView().findViewById<LinearLayout>(R.id.view_receiver_name_layout).visibility = View.GONE
    }
    if (txActivity.txViewModel.recipientPickerType == ActionType.BEFTN) {
      view?.findViewById<View>(R.id.sender_contact_fl)?.visibility = View.GONE
      view?.findViewById<View>(R.id.view_beftn_details)?.visibility = View.VISIBLE
    }
    if (txActivity.txViewModel.recipientPickerType == ActionType.RTGS) {
      view?.findViewById<View>(R.id.sender_contact_fl)?.visibility = View.GONE
      view?.findViewById<View>(R.id.view_beftn_details)?.visibility = View.VISIBLE
    }

    // True when the destination is a card number. The receiver name and account labels use this to
    // choose card wording.
    val cardNumber = txActivity.txViewModel.destinationAccountType == SourceType.CARD_NUMBER
    bindTouchListener()
    var senderNameLabel = getString(UiHelper.getSenderNameLabelResId((txActivity.txViewModel.recipientPickerType)))

    requireView().findViewById<TextView>(R.id.row_sender_name_tv).text = senderNameLabel
    var senderAccountLabel = getString(UiHelper.getSenderAccountLabelResId(txActivity.txViewModel.recipientPickerType))

    requireView().findViewById<TextView>(R.id.row_sender_account_tv).text = senderAccountLabel
    val receiverNameLabel = getString(UiHelper.getReceiverNameLabelResId(txActivity.txViewModel.recipientPickerType, cardNumber))
    requireView().findViewById<TextView>(R.id.row_receiver_name_tv).text = receiverNameLabel
    val receiverAccountLabel = getString(UiHelper.getReceiverAccountLabelResId(txActivity.txViewModel.recipientPickerType, cardNumber))
    requireView().findViewById<TextView>(R.id.row_receiver_number_tv).text = receiverAccountLabel
  }

  /**
   * Clearing the animation stops the spinner that startSpinnerAnimation attached to progress_iv.
   */
  private fun hideProgressView() {
    requireView().findViewById<FrameLayout>(R.id.progress_view_fl).visibility = View.GONE
    requireView().findViewById<AppCompatImageView>(R.id.progress_iv).animation = null
  }

  private fun initView() {
    if (activity is TransactionActivity || activity is BeftnActivity) bindTxLabels()
    else if (activity is BillPayTxActivity) {
      bindBillPayLabels()
    }

    // Max and primary progress are both full, so the bar looks complete. The secondary progress,
    // from 0 up to 500, draws the hold fill on top.
    viewBinding.root.findViewById<ProgressBar>(R.id.confirmation_progress_bar)?.max = PROGRESS_FULL
    viewBinding.root.findViewById<ProgressBar>(R.id.confirmation_progress_bar)?.progress = PROGRESS_FULL
    viewBinding.root.findViewById<ProgressBar>(R.id.confirmation_progress_bar)?.secondaryProgress = 0

    // Credit card bill payment replaces both the BEFTN and the contact blocks with a card-bill
    // summary and fills it from cardBillInput.
    if (txActivity.txViewModel.recipientPickerType == ActionType.CREDIT_CARD_BILL_PAYMENT) {
      val billInput = txActivity.txViewModel.cardBillInput
      requireView().findViewById<View>(R.id.view_beftn_details).visibility = View.GONE
      requireView().findViewById<View>(R.id.sender_contact_fl).visibility = View.GONE
      requireView().findViewById<View>(R.id.card_bill_payment_details).visibility = View.VISIBLE
      bindTouchListener()
      // The destination card number has its display formatting stripped, then is masked according
      // to the bank flavor. A null cardNo becomes an empty string.
      rootView.findViewById<TextView>(R.id.card_bill_payment_card_no).text =
          UiHelper.getMaskedVirtualCardNumber(DisplayFormatter.clearFormatting(billInput?.cardNo ?: ""), KonaPayApplication.getInstance().bankFlavorType)
      // A non-BASIC_CARD source with a non-empty masked account number shows that number. For
      // example, a BASIC_CARD source falls through to the masked displayablePan instead.
      rootView.findViewById<TextView>(R.id.card_bill_payment_from_card_no).text =
          if ((AccountType.BASIC_CARD != (billInput.fromCard?.cardType) && !billInput.fromCard?.maskedAccountNumber.isNullOrEmpty())) billInput.fromCard?.maskedAccountNumber
          else UiHelper.getMaskedVirtualCardNumber(billInput.fromCard?.displayablePan ?: "", KonaPayApplication.getInstance().bankFlavorType)
      rootView.findViewById<TextView>(R.id.card_bill_payment_from_cardholder_name).text = billInput.fromCard?.cardHolderName
      rootView.findViewById<TextView>(R.id.card_bill_payment_bdt_amount).text =
          DisplayFormatter.formatAsDisplayAmountWithCurrency(txActivity, billInput.bdtAmount)
      // The USD text is filled only when usdAmount is non-empty, and its row is visible only when
      // currencyType is USD.
      if (!TextUtils.isEmpty(billInput.usdAmount)) {
        rootView.findViewById<TextView>(R.id.card_bill_payment_usd_amount).text =
            DisplayFormatter.formatAsDisplayAmount(billInput.usdAmount) + " " + getString(R.string.text_usd)
      }
      rootView.findViewById<TextView>(R.id.card_bill_payment_total_bdt_amount).text = billInput.totalAmount
      rootView.findViewById<View>(R.id.card_bill_payment_usd_amount_holder_view).visibility =
          if (billInput.currencyType != Currency.USD) View.GONE else View.VISIBLE
    }
    // Registered last, after every view that the handlers toggle has been set up.
    observeMessages()
  }

  /**
   * twoFactorAuthRequired is compared with true, so a null value skips OTP and calls the
   * transaction API directly.
   */
  private fun submitTransaction() {
    viewModel.isTrxOnProcessing = true
    if (viewModel.twoFactorAuthRequired == true) {
      viewModel.verifyTxOtp()
    } else {
      txActivity.callTxApi()
    }
  }

  /**
   * Spins around the view's centre at one linear turn every 2.2 s and repeats until
   * hideProgressView clears it.
   */
  private fun startSpinnerAnimation() {
    val animation = RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF,
        0.5F, Animation.RELATIVE_TO_SELF, 0.5f)
    animation.duration = 2200
    animation.repeatMode = Animation.RESTART
    animation.repeatCount = Animation.INFINITE
    animation.interpolator = LinearInterpolator()
    requireView().findViewById<AppCompatImageView>(R.id.progress_iv).startAnimation(animation)
  }

  private fun loadLoadingGif() {
    Glide
        .with(this)
        .asGif()
        .load(R.raw.mbl_transaction_loading)
        .apply(RequestOptions())
        .into(requireView().findViewById<ImageView>(R.id.progress_iv))
  }

  /**
   * Makes the hold bar usable again after a failure: the fill is emptied and the hint and
   * confirmation area reappear.
   */
  private fun resetProgressState() {
    viewModel.isTrxOnProcessing = false
    viewBinding.root.findViewById<ProgressBar>(R.id.confirmation_progress_bar)?.secondaryProgress = 0
    requireView().findViewById<TextView>(R.id.tap_hold_tv).visibility = View.VISIBLE
    requireView().findViewById<RelativeLayout>(R.id.confirmation_fl).visibility = View.VISIBLE
  }

  private fun observeMessages() {
    // The fragment is the lifecycle owner, so events are delivered only while it is at least
    // started.
    viewModel.messageBroadcaster.observe(this, this::handleTxMessage)
  }


  /**
   * A null event or an unlisted event type falls through to the empty else branch.
   */
  private fun handleTxMessage(messageEvent: MessageEvent?) {
    when (messageEvent?.eventType) {
      UiEvent.SHOW_SCRIM_VIEW -> {
        txActivity.showScrimView()
      }
      UiEvent.SHOW_PROGRESS_VIEW -> {
        // The MERCANTILE flavor shows the loading GIF in progress_iv, and every other flavor shows
        // the rotating image.
        if (SegmentConstants.MERCANTILE == KonaPayApplication.getInstance().bankFlavorType) {
          loadLoadingGif()
        } else {
          startSpinnerAnimation()
        }
        showProgressView()
      }
      UiEvent.SIMPLE_ERROR_MESSAGE -> {
        hideProgressView()
        resetProgressState()
        // Requires arg1 to hold the toast text. The !! throws if it is null.
        txActivity.showToastInActivity(messageEvent?.arg1!!)
      }
      UiEvent.BILL_PAY_SUCCESS -> {
        billPayTxActivity.hideScrimView()
        hideProgressView()
        if (activity is BillPayTxActivity) {
          billPayTxActivity.displayNextView()
        }
      }
      UiEvent.BEFTN_SUCCESS, UiEvent.RTGS_SUCCESS -> {
        txActivity.hideScrimView()
        hideProgressView()
        txActivity.displayNextView()
      }

      UiEvent.SEND_MONEY_SUCCESS, UiEvent.CASH_OUT_SUCCESS, UiEvent.PAYMENT_SUCCESS, UiEvent.TOP_UP_SUCCESS, UiEvent.NAGAD_TRANSFER_SUCCESS,
      UiEvent.BKASH_TRANSFER_SUCCESS, UiEvent.FUND_TRANSFER_SUCCESS, UiEvent.CREDIT_CARD_BILL_PAYMENT_SUCCESS -> {
        // For a bKash transfer, success is not final. After 2000 ms on the main looper the status
        // is queried, and the scrim and progress view stay up until a status event arrives.
        if(txActivity.txViewModel.recipientPickerType == ActionType.FUND_TRANSFER_BKASH){
          val handler = Handler(Looper.getMainLooper())
          handler.postDelayed({
            checkBkashTransactionStatus()
          }, 2000)
        }else{
          txActivity.hideScrimView()
          hideProgressView()
          if (activity is BaseTransactionActivity) {
            txActivity.displayNextView()
          }
        }
      }
      UiEvent.BKASH_CHECK_TRANSACTION_STATUS_SUCCESS -> {
        // Success and pending both advance to the next view. The pending flag records which of the
        // two happened.
        txActivity.txViewModel.isBkashTransactionStatusPending = false
        txActivity.hideScrimView()
        hideProgressView()
        txActivity.displayNextView()
      }
      UiEvent.BKASH_CHECK_TRANSACTION_STATUS_FAIL -> {
        txActivity.txViewModel.isBkashTransactionStatusPending = false
        // Pressing any button in this dialog finishes the host activity.
        val actionListener = object : DfsDialogClickListener() {
          override fun onClick(actionButton: Int) {
            txActivity.finish()
          }
        }

        val errorMsg = getString(R.string.common_error_text)
        txActivity.showErrorDialogWithActionListener(errorMsg, messageEvent?.arg1!!, actionListener)
      }
      UiEvent.BKASH_CHECK_TRANSACTION_STATUS_PENDING -> {
        txActivity.txViewModel.isBkashTransactionStatusPending = true
        txActivity.hideScrimView()
        hideProgressView()
        txActivity.displayNextView()
      }
      // These failures all reset the hold bar, so the user can try again without leaving the
      // screen.
      UiEvent.BEFTN_FAILURE, UiEvent.RTGS_FAILURE, UiEvent.BILL_PAY_FAILURE, UiEvent.SEND_MONEY_FAILURE, UiEvent.CASH_OUT_FAILURE, UiEvent.PAYMENT_FAILURE, UiEvent.TOP_UP_FAILURE,
      UiEvent.NAGAD_TRANSFER_FAILURE, UiEvent.BKASH_TRANSFER_FAILURE, UiEvent.FUND_TRANSFER_FAILURE, UiEvent.CREDIT_CARD_BILL_PAYMENT_FAILURE, UiEvent.TX_OTP_VERIFICATION_FAILURE -> {
        txActivity.hideScrimView()
        hideProgressView()
        resetProgressState()
        val actionListener = object : DfsDialogClickListener() {
          override fun onClick(actionButton: Int) {
            // Only button 1 goes to the dashboard. Any other button leaves the user on this
            // screen.
            if (actionButton == 1) {
              txActivity.goToDashboard()
            }
          }
        }

        val errorMsg = getString(R.string.common_error_text)
        // A null arg1 shows an empty detail line under the common error title.
        txActivity.showErrorDialogWithActionListener(errorMsg, messageEvent?.arg1 ?: "", actionListener)
      }
      UiEvent.NO_INTERNET -> {
        hideProgressView()
        resetProgressState()
        txActivity.showNoInternetDialog()
      }
      UiEvent.TX_OTP_REQUIRED -> {
        hideProgressView()
        // Opens OTP entry with the transaction OTP purpose code and the TxContext carried in arg4,
        // under request code 117.
        startActivityForResult(
            Intent(txActivity, OtpVerificationActivity::class.java).putExtra("OTP_EVENT_TYPE", OtpPurpose.TX_OTP_VERIFICATION.code)
                .putExtra("TX_CONTEXT", messageEvent?.arg4 as TxContext),
            117
        )
      }
        else -> {
        }
    }
  }

  private fun checkBkashTransactionStatus() {
    // Queries by the reference number from the earlier success response. The !! requires that
    // number to be present.
    txActivity.txViewModel.checkBkashTransactionStatus(txActivity.txViewModel.txSuccessResponse.trxReferenceNumber!!)
  }

  /**
   * INVISIBLE keeps the space of the hidden hint and confirmation area, so the layout does not
   * shift while the progress frame is shown.
   */
  private fun showProgressView() {
    requireView().findViewById<TextView>(R.id.tap_hold_tv).visibility = View.INVISIBLE
    requireView().findViewById<RelativeLayout>(R.id.confirmation_fl).visibility = View.INVISIBLE
    requireView().findViewById<FrameLayout>(R.id.progress_view_fl).visibility = View.VISIBLE
  }

  // Advances the hold progress on each tick and notifies the listener once it is full.
  inner class HoldProgressTask(private val onTapAndHoldCompleted: CompletionListener) : TimerTask() {

    /**
     * Runs on the timer thread. Ticks 1 to 500 raise progressValue from 0 to 500. Tick 501 sees
     * 500, stops the timer, clears the fill and calls onCompleted. The second check is then false,
     * so the value stays at 500.
     */
    override fun run() {
      if (isHolding) {
        if (progressValue == PROGRESS_FULL) {
          timer.cancel()
          timer.purge()
          viewBinding.root.findViewById<ProgressBar>(R.id.confirmation_progress_bar)?.secondaryProgress = 0
          onTapAndHoldCompleted.onCompleted()
        }
        if (progressValue < PROGRESS_FULL) {
          progressValue++
          viewBinding.root.findViewById<ProgressBar>(R.id.confirmation_progress_bar)?.secondaryProgress = progressValue
        }
      }
    }
  }
}

/*
 * Collects an amount for adding money from an external source and pays it through SSLCommerz. A
 * text watcher enables the next button only for a valid amount. Next asks the view model to
 * initiate a recharge, and the outcome returns as message events on messageEventSender. On
 * INITIATE_RECHARGE_SUCCESS, the amount and the server response start the SSLCommerz flow. A
 * successful payment opens the success screen and closes this one; failures show an error dialog.
 */
package com.bradavio.konapay.ui.addmoney

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.AddMoneyBinding
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model.TxSuccessContent
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.SegmentConstants
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.success.TransactionSuccessActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.map.client.model.responses.InitiateRechargeResponse
import com.bradavio.mercantile.R
import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCAdditionalInitializer
import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCCustomerInfoInitializer
import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCommerzInitialization
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener
import com.wang.avi.AVLoadingIndicatorView

class AddMoneyOtherSourceAmountInputActivity : KonaPayAppCompatActivity() {
  private lateinit var viewBinding: AddMoneyBinding
  private lateinit var viewModel: AddMoneyViewModel2

  /**
   * Keeps the next button enabled only while the field holds a valid amount. The text is read from
   * the field, stripped of display formatting, then checked by Validators.isValidTxAmount.
   */
  private val amountTextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
      val txAmountText = findViewById<TextInputEditText>(R.id.amount_input_view).text.toString()
      val amount = DisplayFormatter.clearAmountTextFormatting(txAmountText)
      val isValidTxAmount = Validators.isValidTxAmount(amount)
      findViewById<AppCompatImageButton>(R.id.next_action_view).isEnabled = isValidTxAmount
    }
  }

  /**
   * Maps the payment result into the success screen. A null amount becomes "0" and a null
   * transaction id becomes empty. The card number from the result is passed as the source account
   * number. finish() removes this screen so that back does not return to amount entry.
   */
  private fun openSuccessScreen(info: SSLCTransactionInfoModel) {
    val amount = if (info.amount == null) "0" else info.amount
    val tranId = if (info.tranId == null) "" else info.tranId
    val content = TxSuccessContent(amount, "0", "0", "0", tranId, info.tranDate, "")

    val sourceData = SourceData()
    sourceData.accountNumber = info.cardNo

    val intent = Intent(this, TransactionSuccessActivity::class.java)
        .putExtra("RECIPIENT_TYPE", ActionType.ADD_MONEY_EXTERNAL_RECHARGE.name)
        .putExtra("RECIPIENT", viewModel.mainCard)
        .putExtra("TX_SUCCESS_DETAILS", content)
        .putExtra("SOURCE", sourceData)
    startActivity(intent)
    finish()
  }

  /**
   * Must run after viewModel is assigned in onCreate. The next button starts disabled and stays so
   * until the watcher sees a valid amount.
   */
  private fun initView() {
    // Requested before the reads of viewModel.mainCard below, which fill the card image, the
    // masked card number and the holder name.
    viewModel.getMainCardInfo()
    findViewById<AppCompatImageButton>(R.id.next_action_view).isEnabled = false
    findViewById<AppCompatImageButton>(R.id.next_action_view).setOnClickListener {
      onNextClicked(it)
    }
    findViewById<AVLoadingIndicatorView>(R.id.next_loading_avi).setIndicatorColor(
        ContextCompat.getColor(
            this,
            R.color.colorPrimary
        )
    )
    val amountInputView = findViewById<TextInputEditText>(R.id.amount_input_view)
    TextWatchers.watchAmountInputText(amountInputView, this)
    findViewById<TextInputEditText>(R.id.amount_input_view).addTextChangedListener(amountTextWatcher)
    findViewById<AppCompatImageView>(R.id.card_selection_iv).setVisibility(View.GONE)


    // The card image is shown only for the ASIA bank flavor.
    if (SegmentConstants.ASIA.equals(KonaPayApplication.getInstance().bankFlavorType)) {
      findViewById<AppCompatImageView>(R.id.card_iv).setVisibility(View.VISIBLE)
      findViewById<AppCompatImageView>(R.id.card_iv).setImageResource(
        UiHelper.getCardImageIdFromCardType(viewModel.mainCard))
    }

    findViewById<TextView>(R.id.account_number_tv).setText(
      UiHelper.getMaskedVirtualCardNumber(
          viewModel.mainCard.displayablePan,
          KonaPayApplication.getInstance().bankFlavorType
      )
    )
    findViewById<TextView>(R.id.account_name_tv)
        .setText(DisplayFormatter.getFormattedName(viewModel.mainCard.cardHolderName))

    // setup amount chip options
    viewModel.chipAmountList.set(
        resources.getStringArray(R.array.chips_amount_add_money)
            .map { DisplayFormatter.formatAmountForEditText(it, 6) }
    )

    // All four chips call fillAmountFromChip, and each copies its own label into the amount field.
    findViewById<View>(R.id.amount_chip_layout_one).setOnClickListener { v -> onChipOneClicked(v) }
    findViewById<View>(R.id.amount_chip_layout_two).setOnClickListener { v -> onChipTwoClicked(v) }
    findViewById<View>(R.id.amount_chip_layout_three).setOnClickListener { v -> onChipThreeClicked(v) }
    findViewById<View>(R.id.amount_chip_layout_four).setOnClickListener { v -> onChipFourClicked(v) }
  }

  /**
   * Only starts the recharge request. The result arrives later through messageEventSender and is
   * handled in handleMessage.
   */
  private fun onNextClicked(view: View) {
    hideKeyBoard()
    viewModel.initiateRechargeWithSslcommerz()
  }


  private fun onChipOneClicked(view: View) {
    fillAmountFromChip(view)
  }

  private fun onChipTwoClicked(view: View) {
    fillAmountFromChip(view)
  }


  private fun onChipThreeClicked(view: View) {
    fillAmountFromChip(view)
  }

  private fun onChipFourClicked(view: View) {
    fillAmountFromChip(view)
  }

  private fun observeMessages() {
    viewModel.messageEventSender.observe(this, Observer { messageEvent: MessageEvent? ->
      handleMessage(messageEvent)
    })
  }

  /**
   * A null event or an unlisted type falls to the empty else branch. Both outcome events hide the
   * progress view first, so the next button comes back.
   */
  private fun handleMessage(messageEvent: MessageEvent?) {
    when (messageEvent?.eventType) {

      UiEvent.NO_INTERNET -> {
        showNoInternetDialog()
      }
      UiEvent.SHOW_PROGRESS_VIEW -> {
        showProgressView()
      }
      UiEvent.HIDE_PROGRESS_VIEW -> {
        hideProgressView()
      }
      UiEvent.INITIATE_RECHARGE_FAILURE -> {
        hideProgressView()
        // A missing message argument yields an empty dialog body.
        showErrorDialog(getString(R.string.text_add_money), messageEvent?.arg1 ?: "")
      }
      UiEvent.INITIATE_RECHARGE_SUCCESS -> {
        hideProgressView()
        // The amount is taken from viewModel.txAmount, stripped of formatting and parsed; a null
        // result becomes 0.0. A missing response is replaced by a default
        // InitiateRechargeResponse.
        val rechargeAmount = DisplayFormatter.clearAmountTextFormatting(viewModel.txAmount.get())?.toDouble() ?: 0.0
        proceedToSslCommerzRecharge(rechargeAmount, viewModel.initiateRechargeResponse ?: InitiateRechargeResponse())
      }
      else -> {
      }

    }
  }

  /**
   * setText fires both text watchers, so the next button state follows the chip value. The cursor
   * then moves to the end; for example, after a six-character label it sits at index 6.
   */
  private fun fillAmountFromChip(view: View?) {
    val amount = view!!.findViewById<TextView>(R.id.amount_chip_tv).text
    findViewById<TextInputEditText>(R.id.amount_input_view).setText(amount)
    findViewById<TextInputEditText>(R.id.amount_input_view).setSelection(amount.length)
  }

  /**
   * This method and showProgressView swap the loading indicator and the next button. The button is
   * GONE while a request runs, so it cannot be tapped twice.
   */
  fun hideProgressView() {
    findViewById<AVLoadingIndicatorView>(R.id.next_loading_avi).setVisibility(View.GONE)
    findViewById<AppCompatImageButton>(R.id.next_action_view).setVisibility(View.VISIBLE)
  }

  /**
   * viewModel must be obtained before initView, which calls into it and fills its chipAmountList.
   * It must also exist before observeMessages subscribes.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = DataBindingUtil.setContentView(
        this,
        R.layout.activity_add_money_other_source_amount_input
    )
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddMoneyViewModel2::class.java)
    viewBinding.setViewModel(viewModel)
    initView()
    observeMessages()
    linkAppBar(getString(R.string.text_add_money))
    enableHomeAsBackAction()
  }

  /**
   * Starts the SSLCommerz payment flow with the store id and password from the response's
   * merchantCredential, the amount in BDT, and the server's rechargeId as the transaction id.
   * valueA carries the customer mobile number from the response.
   */
  fun proceedToSslCommerzRecharge(rechargeAmount: Double, response: InitiateRechargeResponse) {
    val profile = if ("prod" == "prod") "LIVE" else "TESTBOX"
    val mSSLCommerzInitialization = SSLCommerzInitialization(
        response.merchantCredential.storeId,
        response.merchantCredential.storePassword,
        rechargeAmount,
        "BDT",
        response.rechargeId,
        "Recharge-From-SSLCommerze",
        profile
    )

    val customerInfoInitializer = SSLCCustomerInfoInitializer(
        "customer name",
        "customer email",
        "address",
        "dhaka",
        "1214",
        "Bangladesh",
        response.customerMobileNo
    )

    val additionalInitializer = SSLCAdditionalInitializer()
    additionalInitializer.valueA = response.customerMobileNo
    additionalInitializer.valueB = "M"

    IntegrateSSLCommerz
        .getInstance(this)
        .addSSLCommerzInitialization(mSSLCommerzInitialization)
        .addCustomerInfoInitializer(customerInfoInitializer)
        .addAdditionalInitializer(additionalInitializer)
        .buildApiCall(object : SSLCTransactionResponseListener {
          // A success callback with a null model is ignored; only a non-null model opens the
          // success screen.
          override fun transactionSuccess(sslcTransactionInfoModel: SSLCTransactionInfoModel?) {
            if (sslcTransactionInfoModel != null) {
              openSuccessScreen(sslcTransactionInfoModel)
            }
          }

          // A failure shows the library's message, or a fixed fallback when it is null. The user
          // stays on this screen and can try again.
          override fun transactionFail(s: String?) {
            showErrorDialog(getString(R.string.text_add_money), s ?: "Transaction Failed")
          }

          override fun merchantValidationError(s: String?) {
            showErrorDialog(getString(R.string.text_add_money), s ?: "Merchant Validation Error")
          }
        })
  }

  fun showProgressView() {
    findViewById<AVLoadingIndicatorView>(R.id.next_loading_avi).setVisibility(View.VISIBLE)
    findViewById<AppCompatImageButton>(R.id.next_action_view).setVisibility(View.GONE)
  }

}

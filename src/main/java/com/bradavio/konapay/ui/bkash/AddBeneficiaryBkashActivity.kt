/*
 * Runs the screen for adding a bKash beneficiary from a typed or picked mobile number and a
 * display name. When the number field holds an 11-character value, the view model sends a check
 * request. A successful check schedules a status query. A status other than FAILED fills the
 * account name and sets isBkashNumberFound. Next is enabled only when that flag is set and the
 * display name passes its rule, and buttonViewUpdate restyles it after each change. Next hands a
 * BeneficiaryCreationParam to AddBeneficiaryOtpActivity.
 */
package com.bradavio.konapay.ui.bkash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.sdk.data.BeneficiaryCreationParam
import com.bradavio.dfs.sdk.data.ContactDisplayInfo
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.binding.BkashBeneficiaryBinding
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.recipient.RecipientPickerActivity
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.BeneficiaryStatusResponse
import com.bradavio.mercantile.R
import kotlinx.android.synthetic.main.activity_add_beneficiary_bkash.*

class AddBeneficiaryBkashActivity : KonaPayAppCompatActivity() {

  private lateinit var viewBinding: BkashBeneficiaryBinding
  // Sends the check and status requests and emits the UI events handled in subscribeToEvents; it
  // is created in onCreate before any listener can use it.
  lateinit var bkashViewModel: BkashViewModel

  // True only after a non-FAILED status response. Every number edit, picker launch or lookup
  // failure resets it to false, and Next cannot be enabled while it is false.
  var isBkashNumberFound = false
  lateinit var contactDetail: ContactDisplayInfo

  // One watcher is shared by the number and display name fields, so afterTextChanged has to work
  // out which field fired.
  private val textWatcher = object : TextWatcher{
    override fun afterTextChanged(s: Editable?) {

      s?.let {

        // The changed field is identified by comparing the Editable with each field's current
        // text.
        if(it == edtBkashAcNo.text){

          validateAccountNumber()

        }else if(it == edtBkashDisplayName.text){
          // Name edits never start a lookup; they only combine the last lookup result with the
          // name rule.
          btnNext.isEnabled = isBkashNumberFound && Validators.isValidCustomerNameForBkash(edtBkashDisplayName.text.toString().trim())
          buttonViewUpdate()
        }
      }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
  }

  private fun initView() {
    linkAppBar(getString(R.string.add_beneficiary))
    enableHomeAsBackAction()

    TextWatchers.watchInputText(edtBkashDisplayName,this, SensitiveFieldType.DISPLAY_NAME)
    TextWatchers.watchInputText(edtBkashAcNo,this, SensitiveFieldType.MOBILE_NUMBER)

    // These listeners also fire for the setText calls in onActivityResult, so picking a contact
    // starts the number check too.
    edtBkashAcNo.addTextChangedListener(textWatcher)
    edtBkashDisplayName.addTextChangedListener(textWatcher)

    // The account name sent here is the one filled in from the status response, not typed by the
    // user.
    btnNext.setOnClickListener {
      val beneficiaryCreationParam = BeneficiaryCreationParam.builder()
          .beneficiaryName(edtBkashDisplayName.text.toString())
          .beneficiaryAccountNo(edtBkashAcNo.text.toString())
          .beneficiaryAccountName(edtBkashAcName.text.toString())
          .build()

      val intent = Intent(this@AddBeneficiaryBkashActivity, AddBeneficiaryOtpActivity::class.java)
      intent.putExtra("BENEFICIARY_BILLER_PARAM", beneficiaryCreationParam)
      startActivity(intent)
    }


    // Clears the confirmed state before opening the picker, so Next stays disabled until the
    // picked number has been looked up.
    flContactFetch.setOnClickListener {
      btnNext.isEnabled = false
      isBkashNumberFound = false
      buttonViewUpdate()
      val intent = Intent(this, RecipientPickerActivity::class.java)
      intent.putExtra("RECIPIENT_TYPE", ActionType.FUND_TRANSFER_BKASH.name)
      // 130: request code of the contact picker, handled in onActivityResult
      startActivityForResult(intent, 130)
    }
  }

  private fun validateAccountNumber(){
    // Any change to the number clears the confirmed state and disables Next until it is checked again.
    isBkashNumberFound = false
    btnNext.isEnabled = false
    buttonViewUpdate()
    // Length is measured after clearFormatting, so only an 11-character result sends the request;
    // 10 or 12 characters keep Next disabled.
    if(DisplayFormatter.clearFormatting(
            edtBkashAcNo.text.toString().trim()
        ).length == 11){
      // Blanks the previous account name so it is not shown against the new number while the
      // lookup runs.
      edtBkashAcName.setText("")
      val mobileNumberString = DisplayFormatter.clearFormatting(
          edtBkashAcNo.text.toString().trim()
      )
      bkashViewModel.checkRequestForBkashBeneficiary(mobileNumberString)
    }
    else{
      btnNext.isEnabled = false
      buttonViewUpdate()
    }
  }


  private fun subscribeToEvents() {

    bkashViewModel.getMessageBroadCaster().observe(this, Observer { event ->
      event?.let {

        when (it.eventType) {

          UiEvent.BKASH_CHECK_REQUEST_SUCCESS -> {
            // The status query runs 2000 ms later on the main thread and reads the number field at
            // that moment, not the number that was checked.
            Handler(Looper.getMainLooper()).postDelayed({
              val mobileNo = DisplayFormatter.clearFormatting(
                  edtBkashAcNo.text.toString().trim()
              )
              bkashViewModel.checkStatusBkashBeneficiary(mobileNo)
            }, 2000)

          }

          UiEvent.BKASH_CHECK_REQUEST_FAIL -> {
            // The failure message comes from arg4 cast to ApiGateWayResponse; closing the dialog
            // changes nothing.
            showErrorDialogWithActionListener(
                getString(R.string.common_error_text),
                (it.arg4 as ApiGateWayResponse).message,
                object : DfsDialogClickListener() {
                  override fun onClick(which: Int) = Unit
                })
          }

          UiEvent.BKASH_STATUS_REQUEST_SUCCESS -> {
            val beneficiaryStatusResponse = it.arg4 as BeneficiaryStatusResponse

            // Any status other than FAILED counts as found, and Next then depends only on the
            // display name rule.
            if (beneficiaryStatusResponse.status != BeneficiaryStatus.FAILED.name) {
              edtBkashAcName.setText(beneficiaryStatusResponse.accountName)
              isBkashNumberFound = true
              btnNext.isEnabled =
                  Validators.isValidCustomerNameForBkash(
                      edtBkashDisplayName.text.toString().trim()
                  )
              buttonViewUpdate()
            } else {
              btnNext.isEnabled = false
              buttonViewUpdate()
              isBkashNumberFound = false
              showErrorDialogWithActionListener(
                  getString(R.string.common_error_text),
                  beneficiaryStatusResponse.message,
                  object : DfsDialogClickListener() {
                    override fun onClick(which: Int) = Unit
                  })
            }
          }

          // Unlike a failed check request, this also clears the account name.
          UiEvent.BKASH_STATUS_REQUEST_FAIL -> {
            isBkashNumberFound = false
            btnNext.isEnabled = false
            buttonViewUpdate()
            edtBkashAcName.setText("")

            showErrorDialogWithActionListener(
                getString(R.string.common_error_text),
                (it.arg4 as ApiGateWayResponse).message,
                object : DfsDialogClickListener() {
                  override fun onClick(which: Int) = Unit
                })
          }

          UiEvent.SHOW_PROGRESS_VIEW -> {
            initial_loading_view.visibility = View.VISIBLE
          }
          UiEvent.HIDE_PROGRESS_VIEW -> {
            initial_loading_view.visibility = View.GONE
          }

          UiEvent.NO_INTERNET -> {
            showNoInternetDialog()
          }

          else -> Unit
        }
      }
    })
  }

  // Changing isEnabled does not restyle the button, so every place that changes it calls this
  // afterwards to set matching colour and background.
  fun buttonViewUpdate(){
    if (btnNext.isEnabled) {
      btnNext.setTextColor(ContextCompat.getColor(this, R.color.white))
      btnNext.background =
          ContextCompat.getDrawable(this, R.drawable.button_corner_radius_enable)
    } else {
      btnNext.setTextColor(ContextCompat.getColor(this, R.color.gray))
      btnNext.background =
          ContextCompat.getDrawable(this, R.drawable.button_corner_radius_disable)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Expects the picker to return a ContactDisplayInfo with at least one number; only the first
    // is used, and setting both fields triggers the text watcher.
    if (requestCode == 130 && Activity.RESULT_OK == resultCode) {
      contactDetail =
          data?.getSerializableExtra("CONTACT_BKASH_BENEFICIARY") as ContactDisplayInfo

      edtBkashAcNo.setText(DisplayFormatter.clearFormatting(contactDetail.contactNumbers[0]))
      edtBkashDisplayName.setText(contactDetail.displayName)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_beneficiary_bkash)
    bkashViewModel = ViewModelProviders.of(this,viewModelFactory)[BkashViewModel::class.java]
    viewBinding.setBkashViewModel(bkashViewModel)
    lifecycle.addObserver(bkashViewModel)

    // The layout and bkashViewModel must exist before initView and subscribeToEvents, because both
    // use the views and the view model.
    initView()
    subscribeToEvents()

  }
}

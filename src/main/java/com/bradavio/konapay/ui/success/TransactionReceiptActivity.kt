/*
 * Shows a transaction receipt built from the details passed in the intent and lets the user save
 * it as an image. onCreate reads the TxDetailsInfoResponse extra before initView, because initView
 * and populateAdditionalInfo read it to fill the fixed fields and the optional key/value rows. The
 * save button captures the ll_screenshot layout and inserts it into the media store. It then
 * returns RESULT_OK with SAVED_RECEIPT_INFO set to true and finishes. Below Android Q this path
 * first requires write-storage permission.
 */
package com.bradavio.konapay.ui.success

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.callback.AccessListener
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.map.client.model.responses.TxDetailsInfoResponse
import com.bradavio.mercantile.R

class TransactionReceiptActivity : KonaPayAppCompatActivity() {

  lateinit var viewModel: SuccessViewModel
  lateinit var txDetailsInfoResponse: TxDetailsInfoResponse

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_transaction_receipt)

    this.viewModel = ViewModelProviders.of(this, viewModelFactory)[SuccessViewModel::class.java]

    // Casting to a non-null type throws if the extra is missing, so the launching screen must
    // always supply it.
    txDetailsInfoResponse = this.intent.getSerializableExtra("TRANSACTION_RECEIPT_RESPONSE_DATA") as TxDetailsInfoResponse
    initView()
  }

  private fun initView() {
    linkAppBar(getString(R.string.input_hint_biller_info))
    enableHomeAsBackAction()
    findViewById<TextView>(R.id.tv_biller_name).text = txDetailsInfoResponse.billerName
    findViewById<TextView>(R.id.tv_organization_name).text = txDetailsInfoResponse.billerName
    // The account number is stripped of formatting, then reformatted as a mobile number. A null
    // result is shown as empty text.
    val clearBillNumber = DisplayFormatter.clearFormatting(txDetailsInfoResponse.beneficiaryAccNo)
    val billNumber = DisplayFormatter.getFormattedMobileNumberForContactList(clearBillNumber)
    findViewById<TextView>(R.id.tv_bill_account_number).text = billNumber ?: ""
    findViewById<TextView>(R.id.tv_bill_amount).text = DisplayFormatter.getFormattedAmountDecimalCurrency(this, (txDetailsInfoResponse.billAmount))
    // paymentDateTime is converted with toLong, so it must hold a numeric string or this throws.
    findViewById<TextView>(R.id.tv_payment_date).text = UiHelper.formatDateTimeddMMyyyyHHmmAPM(txDetailsInfoResponse.paymentDateTime.toLong())
    val clearAccount = DisplayFormatter.clearFormatting(txDetailsInfoResponse.beneficiaryAccNo)
    val account = DisplayFormatter.getFormattedMobileNumberForContactList(clearAccount)
    findViewById<TextView>(R.id.tv_account).text = account ?: ""
    findViewById<TextView>(R.id.tv_transaction_id).text = txDetailsInfoResponse.txnId
    findViewById<TextView>(R.id.tv_paid_bill).text = DisplayFormatter.getFormattedAmountDecimalCurrency(this, (txDetailsInfoResponse.paidAmount))
    val fee = DisplayFormatter.getFormattedAmountDecimalCurrency(this, (txDetailsInfoResponse.fee))
    // If the fee cannot be formatted, the field shows a formatted zero instead of staying blank.
    findViewById<TextView>(R.id.tv_fee).text = fee
        ?: DisplayFormatter.getFormattedAmountDecimalCurrency(this, "0")
    findViewById<TextView>(R.id.tv_payment_received).text = DisplayFormatter.getFormattedAmountDecimalCurrency(this, (txDetailsInfoResponse.paidAmount))
    populateAdditionalInfo()

    findViewById<Button>(R.id.btn_save_recipient).setOnClickListener {
      saveReceiptWithPermission(it)
    }
  }

  private fun captureReceipt() {
    // The non-null assertion throws if getScreenShot returns null.
    val screenShot = UiHelper.getScreenShot(findViewById<LinearLayout>(R.id.ll_screenshot))!!
    val txt = getString(R.string.text_receipt_image)
    saveImageToGallery(screenShot, txt)
  }

  private fun finishWithSavedResult() {
    val returnIntent = Intent()
    // Lets the calling screen know that the receipt image was saved.
    returnIntent.putExtra("SAVED_RECEIPT_INFO", true)

    setResult(Activity.RESULT_OK, returnIntent)
    finish()
  }

  private fun saveReceiptWithPermission(v: View) {
    // From Q onward, saving proceeds without a runtime permission request. Below Q it waits for
    // write-storage access. If access is refused, onNoAccess does nothing and the screen stays
    // open, unsaved.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
      captureReceipt()
      finishWithSavedResult()
    } else {
      if (!hasWriteStoragePermission()) {
        requestWriteStoragePermission(R.string.write_storage_permission_rationale, object : AccessListener {
          override fun onAccess() {
            captureReceipt()
            finishWithSavedResult()
          }

          override fun onNoAccess() {
          }
        })
      } else {
        captureReceipt()
        finishWithSavedResult()
      }
    }


  }

  private fun populateAdditionalInfo() {
    // A null map hides the extra section entirely. An empty map shows the section with no rows.
    if (txDetailsInfoResponse.additionalFields != null) {
      findViewById<LinearLayout>(R.id.ll_other_information).visibility = View.VISIBLE
      for ((k, v) in txDetailsInfoResponse.additionalFields) {
        addInformationRow(k, v)
      }
    } else {
      findViewById<LinearLayout>(R.id.ll_other_information).visibility = View.GONE
    }
  }

  private fun addInformationRow(key: String, inputValue: String) {
    // The parent is passed so that layout parameters resolve, but attachToRoot is false because
    // the row is added explicitly below.
    val addInfo = LayoutInflater.from(this).inflate(
        R.layout.view_transaction_receipt_input,
        findViewById<LinearLayout>(R.id.ll_add_information),
        false
    )
    val tvTitle = addInfo.findViewById<TextView>(R.id.tv_key)
    val tvValue = addInfo.findViewById<TextView>(R.id.tv_value)
    tvTitle.text = key
    tvValue.text = inputValue
    findViewById<LinearLayout>(R.id.ll_add_information).addView(addInfo)
  }

  private fun saveImageToGallery(bitmap: Bitmap, title: String) {
    var image: Bitmap = bitmap
    // The title and description each append their own currentTimeMillis reading, so the two
    // suffixes can differ. The returned URI is not used.
    MediaStore.Images.Media.insertImage(
        contentResolver,
        image,
        title + System.currentTimeMillis() + ".jpg",
        title + System.currentTimeMillis()
    )
    // Hides the save button once the image is stored, then confirms with a toast.
    findViewById<Button>(R.id.btn_save_recipient).visibility =
        View.GONE
    showToastInActivity(R.string.text_download_receipt)
  }

}

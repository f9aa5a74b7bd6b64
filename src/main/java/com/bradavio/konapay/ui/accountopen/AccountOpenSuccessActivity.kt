/*
 * Shows the result of a successful account opening and lets the user save it as an image or return
 * home. onCreate reads the opening data and the AccountOpeningResponse extras from the preview
 * screen, then initView fills the summary fields from both. Save checks the write-storage
 * permission first, then offers a receipt dialog whose confirming action screenshots the summary
 * card into MediaStore. Continue and back both go to HomeActivity on a cleared task.
 */
package com.bradavio.konapay.ui.accountopen

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.konapay.binding.AccountOpeningBinding2
import com.bradavio.konapay.callback.AccessListener
import com.bradavio.konapay.model.BankAccountOpeningData
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.home.HomeActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountOpeningResponse
import com.bradavio.mercantile.R

class AccountOpenSuccessActivity : KonaPayAppCompatActivity() {

    lateinit var accountOpeningData: BankAccountOpeningData
    lateinit var accountOpeningResponse: AccountOpeningResponse

    // The view model is created but not kept by this screen
    fun setViewModel(viewModel: AccountOpenViewModel) {}

    // The binding is created but not kept by this screen
    fun setViewBinding(viewBinding: AccountOpeningBinding2) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewBinding(DataBindingUtil.setContentView(this, R.layout.activity_account_opening_success))
        setViewModel(ViewModelProviders.of(this, viewModelFactory).get(AccountOpenViewModel::class.java))
        // Both extras are cast directly, so this screen requires that the preview screen has set
        // them under these keys.
        accountOpeningData = intent.getSerializableExtra("BANK_ACCOUNT_OPENING_DATA") as BankAccountOpeningData
        accountOpeningResponse = intent.getSerializableExtra("BANK_ACCOUNT_OPENING_RESPONSE_DATA") as AccountOpeningResponse
        initView()
    }

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_account_opening))
        // Customer id, account number and branch come from the server response, while account type
        // and name come from the data the user entered.
        findViewById<TextView>(R.id.tv_customer_id).text = accountOpeningResponse.customerId
        findViewById<TextView>(R.id.tv_account_number).text = accountOpeningResponse.accountNo
        findViewById<TextView>(R.id.tv_account_type).text = accountOpeningData.accountTypeName
        findViewById<TextView>(R.id.tv_branch_name).text = accountOpeningResponse.branchName
        findViewById<TextView>(R.id.tv_account_name).text = accountOpeningData.name
        findViewById<Button>(R.id.save_btn).setOnClickListener {
            // If permission is missing it is requested first, and the dialog appears only when it
            // is granted; on denial nothing happens.
            if (!hasWriteStoragePermission())
                requestWriteStoragePermission(R.string.write_storage_permission_rationale, object : AccessListener {
                    override fun onAccess() {
                        showReceiptDialog()
                    }

                    override fun onNoAccess() {}
                })
            else
                showReceiptDialog()
        }
        findViewById<Button>(R.id.continue_btn).setOnClickListener { goHome() }
    }

    private fun saveScreenshot() {
        val view = findViewById<LinearLayout>(R.id.account_opening_proceed_cardview)
        val myBitmap = UiHelper.getScreenShot(view)!!
        saveImage(myBitmap, "AccountInfo")
    }

    private fun goHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // Clearing the task drops the account-opening screens from the back stack, so back from
        // home does not return to them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // super finishes this activity as usual, and goHome then starts HomeActivity on a cleared
        // task.
        super.onBackPressed()
        goHome()
    }

    private fun showReceiptDialog() {
        showSuccessDialogWithActionListener(R.string.common_success_text, R.string.text_download_receipt, object : DfsDialogClickListener() {
            override fun onClick(action: Int) {
                // Only action 1 from the dialog saves the receipt; other actions do nothing here.
                if (action == 1) {
                    saveScreenshot()
                }
            }
        })
    }

    private fun saveImage(image: Bitmap, name: String) {
        // The title and description are the name plus the current time in milliseconds, for
        // example AccountInfo followed by the millis value and .jpg, so repeated saves get
        // distinct titles.
        MediaStore.Images.Media.insertImage(contentResolver, image, "$name${System.currentTimeMillis()}.jpg", "$name${System.currentTimeMillis()}")
        // Hiding the save button after the insert leaves one saved receipt per visit to this
        // screen.
        findViewById<Button>(R.id.save_btn).visibility = View.GONE
    }

}

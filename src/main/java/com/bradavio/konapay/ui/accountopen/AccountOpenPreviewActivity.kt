/*
 * Shows a read-only preview of the collected account-opening data and submits it when the user
 * accepts. onCreate inflates the layout, gets the view model and reads the BankAccountOpeningData
 * extra. initView then binds that data, fills the selfie, nominee photo and signature views, wires
 * the buttons and starts observing view-model events. Accept calls onSubmit, and the observed
 * events toggle the progress indicator, show errors, or store the returned AccountOpeningResponse
 * and open AccountOpenSuccessActivity with both objects as extras.
 */
package com.bradavio.konapay.ui.accountopen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.konapay.binding.AccountOpenBindingBase
import com.bradavio.konapay.model.BankAccountOpeningData
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountOpeningResponse
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R
import com.wang.avi.AVLoadingIndicatorView

class AccountOpenPreviewActivity : KonaPayAppCompatActivity() {

    lateinit var viewBinding: AccountOpenBindingBase
    lateinit var viewModel: AccountOpenViewModel
    lateinit var accountOpeningData: BankAccountOpeningData
    /**
     * Assigned only when an ACCOUNT_OPENING_SUCCESS event arrives; openSuccessScreen reads it, so
     * it must run after that assignment or the lateinit access throws.
     */
    lateinit var accountOpeningResponse: AccountOpeningResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_open_preview)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountOpenViewModel::class.java)
        // The cast throws if the extra is missing or of another type; the same key is used when
        // the data is forwarded to the success screen.
        accountOpeningData = intent.getSerializableExtra("BANK_ACCOUNT_OPENING_DATA") as BankAccountOpeningData
        initView()
    }

    private fun initView() {
        linkAppBar(getString(R.string.preview_text))
        enableHomeAsBackAction()
        viewBinding.setAccountOpeningData(accountOpeningData)

        // The selfie is held as a Base64 string and is decoded only when it is non-null and
        // non-empty; otherwise the image view is left untouched.
        accountOpeningData.NIDUserSelfie?.let {
            if (it.isNotEmpty()) {
                val image = findViewById<ImageView>(R.id.imageView)
                image.setImageBitmap(UiHelper.getBase64ToBitmap(it))
            }
        }

        loadProfileImage(findViewById(R.id.nominee_photo), false, accountOpeningData.nomineeProfilePhotoPath ?: "") {}

        val signature = accountOpeningData.signatureBitmap
        // The whole signature row is hidden when no Base64 signature is present, rather than
        // showing an empty image.
        if (!signature.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_signature_view).visibility = View.VISIBLE
            val image = findViewById<ImageView>(R.id.iv_signature)
            image.setImageBitmap(UiHelper.getBase64ToBitmap(signature))
        } else {
            findViewById<LinearLayout>(R.id.ll_signature_view).visibility = View.GONE
        }


        viewBinding.setPageIndex(AccountOpenViewModel.getFormattedPageIndex(6))

        findViewById<ClickControlButton>(R.id.next_button).text = resources.getString(R.string.accept)
        findViewById<ClickControlButton>(R.id.next_button).setOnClickListener {
            viewModel.onSubmit(accountOpeningData)
        }
        findViewById<ClickControlButton>(R.id.back_button).setOnClickListener {
            finish()
        }
        subscribeEvent()
    }


    /**
     * When fromLocal is true the path is passed through as given; otherwise it is turned into a
     * file URI before ImageLoader loads it into imageView.
     */
    private fun loadProfileImage(imageView: ImageView, fromLocal: Boolean, path: String, callback: ImageLoader.BitmapLoadCallback) {
        val fullPath = if (fromLocal) path else "file://$path"

        ImageLoader.loadImageWithImageAware(imageView, fullPath, R.drawable.anonymous, callback)
    }

    private fun openSuccessScreen() {
        val intent = Intent(this, AccountOpenSuccessActivity::class.java)
        intent.putExtra("BANK_ACCOUNT_OPENING_DATA", accountOpeningData)
        intent.putExtra("BANK_ACCOUNT_OPENING_RESPONSE_DATA", accountOpeningResponse)
        startActivity(intent)
    }

    private fun subscribeEvent() {
        viewModel.messageEventSender.observe(this, androidx.lifecycle.Observer {
            when (it?.eventType) {
                UiEvent.NO_INTERNET -> showNoInternetDialog()
                // While the request runs, the page number and accept button are hidden;
                // HIDE_PROGRESS_VIEW restores both and hides the indicator.
                UiEvent.SHOW_PROGRESS_VIEW -> {
                    findViewById<TextView>(R.id.page_number_tv).visibility = View.INVISIBLE
                    findViewById<AVLoadingIndicatorView>(R.id.account_open_progress_view).visibility = View.VISIBLE
                    findViewById<ClickControlButton>(R.id.next_button).visibility = View.INVISIBLE
                }
                UiEvent.HIDE_PROGRESS_VIEW -> {
                    findViewById<AVLoadingIndicatorView>(R.id.account_open_progress_view).visibility = View.GONE
                    findViewById<TextView>(R.id.page_number_tv).visibility = View.VISIBLE
                    findViewById<ClickControlButton>(R.id.next_button).visibility = View.VISIBLE
                }
                UiEvent.ACCOUNT_OPENING_SUCCESS -> {
                    // The response is carried in arg4, and the cast fails if the event holds
                    // anything else.
                    accountOpeningResponse = it?.arg4 as AccountOpeningResponse
                    openSuccessScreen()
                }
                UiEvent.ACCOUNT_OPENING_FAILURE -> {
                    // The accept button is shown again so the user can resubmit; the dialog
                    // message falls back to an empty string when arg1 is null.
                    findViewById<ClickControlButton>(R.id.next_button).visibility = View.VISIBLE
                    showErrorDialog(getString(R.string.common_error_text), it?.arg1 ?: "")
                }
                else -> {}
            }
        })
    }
}

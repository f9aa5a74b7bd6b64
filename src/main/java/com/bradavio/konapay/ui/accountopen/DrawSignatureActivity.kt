/*
 * Collects a hand-drawn signature during account opening and moves the user on to ID card
 * scanning. onCreate reads the opening data from the intent, binds it, and calls initView, which
 * wires the pad, the clear, next and back buttons, and the view model event observer. On Next,
 * saveSignature writes the pad image to a cache file and stores a Base64 PNG of it on
 * accountOpeningData. The view model then uploads that file, and a FILE_UPLOAD_SUCCESS event
 * tagged "10" stores the returned reference before ScanIDCardsActivity opens. If nothing is saved,
 * Next opens ScanIDCardsActivity without an upload.
 */
package com.bradavio.konapay.ui.accountopen

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.github.gcacace.signaturepad.views.SignaturePad
import com.bradavio.konapay.binding.AccountOpenBindingBase2
import com.bradavio.konapay.model.BankAccountOpeningData
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.ImageUtils
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.konapayment.sdk.map.client.enums.DocumentType
import com.bradavio.konapayment.sdk.map.client.model.UploadedFileRefData
import com.bradavio.mercantile.R
import java.io.ByteArrayOutputStream
import java.io.File

class DrawSignatureActivity : KonaPayAppCompatActivity() {
    lateinit var viewBinding: AccountOpenBindingBase2
    lateinit var viewModel: AccountOpenViewModel

    lateinit var accountOpeningData: BankAccountOpeningData

    lateinit var signaturePadView: SignaturePad
    /**
     * Set only by the pad's onSigned and onClear callbacks; saveSignature saves nothing while it
     * is false.
     */
    var hasInputSignature = false

    /**
     * Filled by createSignatureFile and read by the upload call, so saveSignature must run before
     * the upload.
     */
    var currentPhotoPath = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_draw_signature)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountOpenViewModel::class.java)

        // The cast to a non-null type throws if the extra is missing or of another type, so
        // callers must always pass it.
        accountOpeningData = intent.getSerializableExtra("BANK_ACCOUNT_OPENING_DATA") as BankAccountOpeningData
        viewBinding.accountOpeningData = accountOpeningData

        initView()
    }

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_account_opening))
        enableHomeAsBackAction()

        viewBinding.pageIndex = AccountOpenViewModel.getFormattedPageIndex(2)

        signaturePadView = findViewById(R.id.account_open_signature_pad_view)
        signaturePadView.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {

            }

            override fun onSigned() {
                hasInputSignature = true
                updateClearButton(true)
            }

            override fun onClear() {
                hasInputSignature = false
                updateClearButton(false)
            }
        })
        // Starts from an empty pad, so hasInputSignature and the clear button's enabled state
        // begin from the cleared case.
        signaturePadView.clear()

        findViewById<Button>(R.id.account_open_clear_action_view).setOnClickListener {
            signaturePadView.clear()
        }

        findViewById<ClickControlButton>(R.id.next_button).setOnClickListener {
            // The "10" tag passed here is what subscribeEvent matches to recognise the signature
            // upload's result.
            if (saveSignature()) {
                viewModel.uploadDocument("10",
                        currentPhotoPath,
                        DocumentType.SIGNATURE)
            } else {
                startScanIdCards()
            }
        }

        findViewById<ClickControlButton>(R.id.back_button).setOnClickListener { finish() }

        subscribeEvent()
    }

    private fun createSignatureFile(): File {
        // The name is fixed, so each save overwrites the previous signature file in the cache
        // directory.
        val image = File(cacheDir, "signatrue_image_file.jpeg")

        currentPhotoPath = image.absolutePath

        return image
    }

    private fun startScanIdCards() {
        val intent = Intent(this, ScanIDCardsActivity::class.java)
        intent.putExtra("BANK_ACCOUNT_OPENING_DATA", accountOpeningData)
        startActivity(intent)
    }

    private fun subscribeEvent() {
        // Null events are dropped, and event types not listed in the when block are ignored.
        viewModel.messageEventSender.observe(this, Observer { messageEvent ->
            messageEvent ?: return@Observer
            when(messageEvent.eventType) {
                UiEvent.NO_INTERNET -> showNoInternetDialog()
                UiEvent.FILE_UPLOAD_SUCCESS -> {
                    // Other uploads that share this view model send different tags, so their
                    // success events neither store a signature nor navigate.
                    if ("10" == messageEvent.arg1) {
                        accountOpeningData.signature = messageEvent.arg4 as UploadedFileRefData?
                        startScanIdCards()
                    }
                }
                UiEvent.FILE_UPLOAD_FAILURE -> {
                    // A null arg2 falls back to an empty message.
                    showErrorDialog("${getString(R.string.activity_title_upload_selfie)}", messageEvent.arg2
                            ?: "")
                }
                else -> {}
            }
        })
    }

    private fun updateClearButton(isSigned: Boolean) {
        if (isSigned)
            findViewById<Button>(R.id.account_open_clear_action_view).isEnabled = true
        else
            findViewById<Button>(R.id.account_open_clear_action_view).isEnabled = false
    }

    private fun saveSignature(): Boolean {
        // Both checks must pass: the pad must return a bitmap and a stroke must have been
        // completed since the last clear.
        if (signaturePadView.signatureBitmap != null && hasInputSignature) {
            val signatureFile = createSignatureFile()
            val deleteBitmap = signaturePadView.signatureBitmap
            ImageUtils.storageBitmap(deleteBitmap, 50, signatureFile)
            val expectedWidth = 1024
            // Reads the saved file back through decodeBitmap with the bounds 1024 and 768; the
            // result is written back to the same file.
            val message = ImageUtils.decodeBitmap(signatureFile.absolutePath, expectedWidth, 768)
            // A null decode makes the method return false, so Next skips the upload.
            if (message != null) {
                val compressedBitmap = message
                ImageUtils.storeResizedImage(signatureFile.absolutePath, compressedBitmap)
                val outputStream = ByteArrayOutputStream()
                // PNG is lossless, so Android ignores the quality value of 100. Base64.DEFAULT
                // inserts line breaks into the encoded string.
                compressedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                val imageBytes = outputStream.toByteArray()
                val encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT)
                accountOpeningData.signatureBitmap = encodedImage
                return true
            }
        }
        return false
    }
}

/*
 * Runs the ID-document step of account opening, where the user picks a document type, supplies
 * photos of it, uploads each photo and then moves on to the nominee screen. The shared
 * BankAccountOpeningData arrives in the intent and is bound to the layout. It collects the chosen
 * type, photo paths and upload references, and is passed on unchanged in identity. A tapped image
 * slot opens the source chooser, and the base class captures or picks the image and reports back
 * through onCaptureSuccess with the same slot id. That id becomes an upload tag of "00", "01" or
 * "02", and the view model's message events echo the tag in arg1 so handleMessageEvent knows which
 * slot finished. onCreate must fill viewBinding, viewModel and accountOpeningData before initView,
 * because the listeners and the event subscription use all three.
 */
package com.bradavio.konapay.ui.accountopen

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.konapay.binding.AccountOpeningScrollBinding
import com.bradavio.konapay.callback.AccessListener
import com.bradavio.konapay.model.BankAccountOpeningData
import com.bradavio.konapay.ui.base.ImageCaptureActivity
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.dialog.DialogManager
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.konapayment.sdk.map.client.enums.DocumentType
import com.bradavio.konapayment.sdk.map.client.model.UploadedFileRefData
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R

class ScanIDCardsActivity : ImageCaptureActivity() {

    lateinit var viewBinding: AccountOpeningScrollBinding

    lateinit var viewModel: AccountOpenViewModel

    /**
     * Kept so an open type dialog can be dismissed before a new one is built and after a choice is
     * made; only this class replaces it.
     */
    var idCardTypeSpinner: MaterialDialog? = null
        private set

    lateinit var accountOpeningData: BankAccountOpeningData

    /**
     * One-element array holding the current type index, used both as the dialog's preselection and
     * as the baseline for finding the newly ticked item; it starts at 0 to match the defaults set
     * in initView.
     */
    var selectedIndicesForIDCardType: Array<Int?>? = arrayOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_id_cards)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountOpenViewModel::class.java)
        // The unchecked cast throws if the extra is missing or has another type, so callers must
        // always supply it.
        accountOpeningData =
            intent.getSerializableExtra("BANK_ACCOUNT_OPENING_DATA") as BankAccountOpeningData
        viewBinding.accountOpeningData = accountOpeningData
        initView()
    }

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_account_opening))
        enableHomeAsBackAction()
        // Step 3 of the flow; the display format comes from the view model.
        viewBinding.pageIndex = AccountOpenViewModel.getFormattedPageIndex(3)


        // Next stays off until an upload that unlocks it succeeds.
        findViewById<ClickControlButton>(R.id.next_button).isEnabled = false

        // Index 0 of the display array and the value array must describe the same document,
        // because both arrays are read with the same index everywhere.
        accountOpeningData.idCardTypeName = resources.getStringArray(R.array.id_cards_spinner_content)[0]
        accountOpeningData.documentType = resources.getStringArray(R.array.id_cards_valu_content)[0]

        findViewById<TextInputEditText>(R.id.account_open_cards_type_view).setOnClickListener { view ->
            showIdCardTypeDialog()
        }
        findViewById<ClickControlButton>(R.id.next_button).setOnClickListener { view ->
            openNomineeInfo()
        }
        findViewById<ClickControlButton>(R.id.back_button).setOnClickListener { view ->
            finish()
        }
        // Capture ids: 0 = other ID card, 1 = NID front side, 2 = NID back side
        findViewById<AppCompatImageView>(R.id.select_other_photo_view).setOnClickListener { view ->
            showImageSourceDialog(0)
        }
        findViewById<AppCompatImageView>(R.id.select_front_photo_view).setOnClickListener { view ->
            showImageSourceDialog(1)
        }
        findViewById<AppCompatImageView>(R.id.select_back_photo_view).setOnClickListener { view ->
            showImageSourceDialog(2)
        }

        subscribeEvent()
    }

    private fun subscribeEvent() {
        viewModel.messageEventSender.observe(this, Observer { event ->
            handleMessageEvent(event)
        })
    }

    private fun showIdCardTypeDialog() {
        // Closing any earlier instance first avoids stacking two type dialogs.
        idCardTypeSpinner?.dismiss()
        val builder = MaterialDialog.Builder(this)
        builder.title(R.string.input_hint_nominee_id_cards_type)
        builder.items(R.array.id_cards_spinner_content)
        // Multi-choice is used, but the callback below forces a single selection.
        builder.itemsCallbackMultiChoice(
            selectedIndicesForIDCardType,
            object : MaterialDialog.ListCallbackMultiChoice {
                override fun onSelection(
                    dialog: MaterialDialog,
                    which: Array<Int>?,
                    text: Array<CharSequence>?
                ): Boolean {
                    // An empty result means the user unticked the only selected item; the dialog
                    // just closes and the stored type stays as it was.
                    if (which != null && which.isEmpty()) {
                        idCardTypeSpinner?.dismiss()
                    } else {
                        // The newly checked item is the one not present in the previous selection
                        val selectedIndex = which?.subtract(selectedIndicesForIDCardType!!.asIterable())
                            ?.elementAtOrNull(0)

                        // Unticks the old item in the open dialog so only one type ever shows as
                        // selected.
                        idCardTypeSpinner?.setSelectedIndices(arrayOf(selectedIndex))

                        selectedIndicesForIDCardType = arrayOf(selectedIndex)

                        // Index 0 shows the national-ID section and resets scan_other_image to the
                        // generic icon. Any other index shows the other-card section, sets its
                        // label and resets the front and back placeholders.
                        if (selectedIndex == 0) {
                            findViewById<TextInputEditText>(R.id.account_open_cards_type_view).setText(
                                resources.getStringArray(
                                    R.array.id_cards_spinner_content
                                )[0]
                            )
                            accountOpeningData.documentType = resources.getStringArray(R.array.id_cards_valu_content)[0]
                            // Changing the type invalidates any earlier upload, so Next is turned
                            // off again.
                            canMoveNextUi(false)
                            findViewById<ImageView>(R.id.scan_other_image).setImageResource(R.drawable.ic_common_id)
                            findViewById<LinearLayout>(R.id.ll_national_id_card).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_other_id_card).visibility = View.GONE
                        } else {
                            findViewById<TextInputEditText>(R.id.account_open_cards_type_view).setText(
                                resources.getStringArray(
                                    R.array.id_cards_spinner_content
                                )[selectedIndex!!]
                            )
                            accountOpeningData.documentType =
                                resources.getStringArray(R.array.id_cards_valu_content)[selectedIndex]
                            canMoveNextUi(false)
                            setIdCardPlaceholders(
                                findViewById(R.id.scan_front_image),
                                findViewById(R.id.scan_back_image)
                            )
                            // id_cards_text_content must follow the same index order as the other
                            // two arrays.
                            findViewById<TextView>(R.id.tv_cards_type).text =
                                resources.getStringArray(R.array.id_cards_text_content)[selectedIndex]
                            findViewById<LinearLayout>(R.id.ll_national_id_card).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_other_id_card).visibility = View.VISIBLE
                        }
                        // The dismissal is posted to the main looper 80 ms later instead of
                        // happening inside the callback.
                        Handler().postDelayed(
                            {
                                idCardTypeSpinner?.dismiss()
                            },
                            80
                        )
                    }
                    // Returning true lets the dialog accept the selection change.
                    return true
                }
            })
        // Without this the library calls the callback only on a positive button. This dialog
        // defines no buttons, so each tap must reach the callback.
        builder.alwaysCallMultiChoiceCallback()
        idCardTypeSpinner = builder.build()
        idCardTypeSpinner?.show()
    }

    //region UI
    protected fun canMoveNextUi(canMove: Boolean) {
        findViewById<ClickControlButton>(R.id.next_button).isEnabled = canMove
    }

    private fun setIdCardPlaceholders(frontImageView: ImageView, backImageView: ImageView) {
        frontImageView.setImageResource(R.drawable.img_nid_front)
        backImageView.setImageResource(R.drawable.img_nid_back)
    }

    /**
     * imageSourceId travels through capture or picking and comes back as captureId in
     * onCaptureSuccess.
     */
    private fun showImageSourceDialog(imageSourceId: Int) {
        DialogManager(this).apply {
            showBottomSheetChooserDialog(object : DfsDialogClickListener() {
                override fun onClick(which: Int) {
                    // 3 = pick from gallery, 4 = take a photo
                    when (which) {
                        3 -> {
                            hideDialog()
                            // Storage permission is requested only on API 28 and below; newer
                            // versions go straight to the gallery. If access is denied, nothing
                            // happens after the sheet closes.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !hasReadStoragePermission()) {
                                requestMediaStoragePermission(
                                    R.string.permission_required_text,
                                    object : AccessListener {
                                        override fun onAccess() {
                                            pickImageFromGallery(imageSourceId)
                                        }

                                        override fun onNoAccess() {}
                                    }
                                )
                            } else {
                                pickImageFromGallery(imageSourceId)
                            }
                        }

                        4 -> {
                            hideDialog()
                            // A photo is taken only when this call reports that permission is
                            // already granted; otherwise the user has to tap the slot again.
                            val hasCameraAccess = requestCameraPermission(
                                R.string.camera_permission_rationale_barcode_scan,
                                null
                            )
                            if (hasCameraAccess) {
                                capturePhoto(imageSourceId)
                            }
                        }
                    }
                }
            })
        }
    }

    //endregion

    private fun openNomineeInfo() {
        // The same opening data, now carrying paths and upload references, moves to the nominee
        // step.
        val intent = Intent(this, AccountNomineeInfoActivity::class.java)
        intent.putExtra("BANK_ACCOUNT_OPENING_DATA", accountOpeningData)
        startActivity(intent)
    }

    /**
     * captureId is 0 for the other card, 1 for the NID front and 2 for the NID back.
     */
    override fun onCaptureSuccess(captureId: Int, currentPhotoPath: String) {
        when (captureId) {
            0 -> {
                loadProfileImage(findViewById(R.id.scan_other_image), false, currentPhotoPath) { bitmap ->
                    setOtherPhotoAndUpload(this, currentPhotoPath, bitmap)
                }
            }

            1 -> {
                loadProfileImage(findViewById(R.id.scan_front_image), false, currentPhotoPath) { bitmap ->
                    setFrontPhotoAndUpload(this, currentPhotoPath, bitmap)
                }
            }

            2 -> {
                loadProfileImage(findViewById(R.id.scan_back_image), false, currentPhotoPath,
                    object : ImageLoader.BitmapLoadCallback {
                        override fun onBitmapLoaded(bitmap: Bitmap) {
                            // Next is disabled while the back image uploads; a successful upload
                            // result enables it.
                            findViewById<ClickControlButton>(R.id.next_button).isEnabled = false
                            accountOpeningData.idCardBackPath = currentPhotoPath
                            // Tag "02" marks the back side; its success event is what enables Next
                            // in national-ID mode.
                            viewModel.uploadDocument("02", currentPhotoPath, DocumentType.NID)
                        }
                    })
            }
        }
    }

    private fun setFrontPhotoAndUpload(
        activity: ScanIDCardsActivity,
        currentPhotoPath: String,
        bitmap: Bitmap
    ) {
        // The path is stored before the upload starts, so it is kept even if the upload later
        // fails.
        activity.accountOpeningData.idCardFrontPath = currentPhotoPath
        // Tag "01" marks the front side; its success does not enable Next.
        activity.viewModel.uploadDocument("01", currentPhotoPath, DocumentType.NID)
    }

    private fun setOtherPhotoAndUpload(
        activity: ScanIDCardsActivity,
        currentPhotoPath: String,
        bitmap: Bitmap
    ) {
        activity.accountOpeningData.idOtherCardPath = currentPhotoPath
        // Tag "00" marks the single other-card image, which is uploaded with the PASSPORT document
        // type.
        activity.viewModel.uploadDocument("00", currentPhotoPath, DocumentType.PASSPORT)
    }

    override fun onCaptureFailure(captureId: Int, message: String) {
        // A failed capture starts no upload and leaves Next as it was.
        showErrorDialog(getString(R.string.activity_title_scan_id_front), message)
    }

    //region EVENTS

    private fun handleMessageEvent(messageEvent: MessageEvent?) {
        // A null event is ignored.
        val eventType = messageEvent ?: return
        when (eventType.eventType) {
            UiEvent.NO_INTERNET -> showNoInternetDialog()

            UiEvent.FILE_UPLOADING -> {
                findViewById<TextView>(R.id.upload_status_tv).setText(R.string.uploading)
                findViewById<TextView>(R.id.upload_status_tv).visibility = View.VISIBLE
            }

            UiEvent.FILE_UPLOAD_SUCCESS -> {
                // arg1 echoes the tag given to uploadDocument, and arg4 carries the reference to
                // store. If NID front and back both upload, Next turns on when the back succeeds,
                // whatever order the uploads finish in.
                if ("01" == eventType.arg1) {
                    accountOpeningData.nomineeIdCardFront = eventType.arg4 as UploadedFileRefData
                } else if ("02" == eventType.arg1) {
                    canMoveNextUi(true)
                    accountOpeningData.nomineeIdCardBack = eventType.arg4 as UploadedFileRefData

                } else if ("00" == eventType.arg1) {
                    canMoveNextUi(true)
                    // The other-card reference is stored in the same field as the NID front.
                    accountOpeningData.nomineeIdCardFront = eventType.arg4 as UploadedFileRefData
                }
                findViewById<TextView>(R.id.upload_status_tv).visibility = View.GONE
            }

            UiEvent.FILE_UPLOAD_FAILURE -> {
                findViewById<TextView>(R.id.upload_status_tv).visibility = View.GONE
                // If no message is given in arg2, an empty string is shown.
                showErrorDialog(getString(R.string.activity_title_upload_selfie), eventType.arg2 ?: "")
            }
            else -> {}
        }
    }

    //endregion
}

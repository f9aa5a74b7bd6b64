/*
 * Shows the ID card fields read by OCR so the user can check and correct them, then hands the
 * edited values on to the next KYC step. onCreate inflates the bound layout, gets the shared
 * KycViewModel and calls initView, which wires the listeners and disables Next. onResume
 * re-formats the service's stored date of birth and binds that OCR data to the page. Every text
 * change re-runs validation to enable or disable Next. Next copies the field texts into ocrData,
 * stores it on the view model's service and starts AdditionalInfoActivity, while the birth date
 * comes from a date picker that writes into birthCalendar and the field.
 */
package com.bradavio.konapay.ui.dkyc.scannedData

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.binding.ScannedPageBinding
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.base.KycViewModel
import com.bradavio.konapay.ui.dkyc.additional.AdditionalInfoActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.map.client.model.NidHolderAddress
import com.bradavio.konapayment.sdk.map.client.model.OcrData
import com.bradavio.mercantile.R
import kotlinx.android.synthetic.main.activity_id_card_detail_edit.*
import java.util.Calendar
import java.util.Date

class ScannedDataNIDActivity : KonaPayAppCompatActivity() {
    lateinit var viewBinding: ScannedPageBinding
    lateinit var dkycViewModel: KycViewModel

    /**
     * Readable from outside but only assigned here; onNextClicked fills it from the fields and
     * then hands the same object to the service.
     */
    var ocrData = OcrData()
        private set
    /**
     * initView attaches this object to ocrData, so the addressPlainText written in onNextClicked
     * lands in this instance.
     */
    private var addressDetails = NidHolderAddress()

    // Defaults to a date 18 years ago
    private var birthCalendar = (Calendar.getInstance()).apply { set(Calendar.YEAR, this.get(Calendar.YEAR) - 18) }
    /**
     * The picker's month is zero-based like Calendar.MONTH, so it is stored as is; picking 5 March
     * 1990 stores month 2.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
        birthCalendar.set(Calendar.YEAR, year)
        birthCalendar.set(Calendar.MONTH, month)
        birthCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateDobField()
    }

    /**
     * Uses the same yyyy/MM/dd pattern that updateNextButtonState validates against. setText fires
     * inputWatcher, so picking a date also re-checks the Next button.
     */
    private fun updateDobField() {
        val formattedBirthDate = UiHelper.formatBirthDate("yyyy/MM/dd", birthCalendar.timeInMillis)
        ocrData.dob = formattedBirthDate
        birth_date_input_view.setText(formattedBirthDate)
    }

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_scanned_data_back))
        enableHomeAsBackAction()

        watchInputFields()

        ocrData.addressDetails = addressDetails

        // Page number 3 is passed through the view model's formatter for the page indicator.
        viewBinding.pageIndex = KycViewModel.getFormattedPageIndex(3)

        // Stays disabled until updateNextButtonState finds every field valid.
        next_button.isEnabled = false
        back_button.setOnClickListener(::onBackClicked)
        next_button.setOnClickListener(::onNextClicked)
        birth_date_input_view.setOnClickListener(::onBirthDateClicked)
        // Focus also opens the picker, so reaching the field without a tap still goes through the
        // dialog.
        birth_date_input_view.setOnFocusChangeListener(::onBirthDateFocusChanged)

        showErrorDialog(getString(R.string.activity_title_scanned_data_back), getString(R.string.text_id_card_detail_confirmation))
    }

    private fun openAdditionalInfo() {
        val intent = Intent(this, AdditionalInfoActivity::class.java)
        startActivity(intent)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onNextClicked(view: View) {
        with(ocrData) {
            banglaName = dkycViewModel.dKycService.ocrData.banglaName
            nidNumber = nid_no_input_view.text.toString()
            name = applicant_name_input_view.text.toString()
            fathersName = applicant_father_name_input_view.text.toString()
            mothersName = applicant_mother_name_input_view.text.toString()
            addressDetails.addressPlainText = applicant_address_input_view.text.toString()
            // Read back from the field, so this overrides the value updateDobField stored earlier.
            dob = birth_date_input_view.text.toString()
        }
        dkycViewModel.dKycService.ocrData = ocrData
        openAdditionalInfo()
    }

    private fun onBirthDateClicked(view: View) {
        hideKeyBoard()
        showDatePicker(view)
    }

    private fun onBirthDateFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // open date selection dialogue
            hideKeyBoard()
            showDatePicker(view)
        }
    }

    private var inputWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            updateNextButtonState()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private fun updateNextButtonState() {
        // NID and birth date are stripped of display formatting before validation. The address
        // only has to be non-blank after trimming, so an address of only spaces keeps Next
        // disabled.
        next_button.isEnabled = Validators.isValidNid(DisplayFormatter.clearFormatting(nid_no_input_view.text.toString())) &&
                Validators.isValidName(applicant_name_input_view.text.toString()) &&
                Validators.isValidName(applicant_father_name_input_view.text.toString()) &&
                Validators.isValidName(applicant_mother_name_input_view.text.toString()) &&
                Validators.isValidBirthDate(DisplayFormatter.clearFormatting(birth_date_input_view.text.toString()), "yyyy/MM/dd") &&
                !TextUtils.isEmpty(applicant_address_input_view.text.toString().trim())
    }

    private fun watchInputFields() {
        // The field-type watchers are added before inputWatcher, so on each edit they run before
        // the validation.
        TextWatchers.watchInputText(nid_no_input_view, this, SensitiveFieldType.NID)
        TextWatchers.watchInputText(applicant_name_input_view, this, SensitiveFieldType.NAME)
        TextWatchers.watchInputText(applicant_father_name_input_view, this, SensitiveFieldType.NAME)
        TextWatchers.watchInputText(applicant_mother_name_input_view, this, SensitiveFieldType.NAME)
        TextWatchers.watchInputText(birth_date_input_view, this, SensitiveFieldType.BIRTH_DATE)
        TextWatchers.watchInputText(applicant_address_input_view, this, SensitiveFieldType.ADDRESS)

        nid_no_input_view.addTextChangedListener(inputWatcher)
        applicant_name_input_view.addTextChangedListener(inputWatcher)
        applicant_father_name_input_view.addTextChangedListener(inputWatcher)
        applicant_mother_name_input_view.addTextChangedListener(inputWatcher)
        birth_date_input_view.addTextChangedListener(inputWatcher)
        applicant_address_input_view.addTextChangedListener(inputWatcher)
    }

    private fun showDatePicker(view: View) {
        val styleAttrId: Int
        // Devices flagged by UiHelper get a Holo light dialog context and their own style
        // attribute. Each branch assigns styleAttrId, which Kotlin requires before the val is
        // read.
        val context = when (UiHelper.isBrokenSamsungDevice()) {
            true -> {
                styleAttrId = R.attr.datePickerStyleBrokenSamsung
                ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog)
            }
            false -> {
                styleAttrId = R.attr.datePickerStyle
                this
            }
        }
        val dialogTheme = TypedValue()
        // Resolved against the activity theme. The resolved data is passed as the dialog's theme
        // resource.
        theme.resolveAttribute(styleAttrId, dialogTheme, true)
        // Opens on birthCalendar: 18 years before today at first, later the last picked date.
        val datePickerDialog = DatePickerDialog(context, dialogTheme.data, dateSetListener,
                birthCalendar.get(Calendar.YEAR), birthCalendar.get(Calendar.MONTH), birthCalendar.get(Calendar.DATE))

        // Capping at the current time keeps future birth dates out of the picker.
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_id_card_detail_edit)
        dkycViewModel = ViewModelProviders.of(this, viewModelFactory).get(KycViewModel::class.java)

        // Runs after setContentView because the synthetic view references need the inflated
        // layout.
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (dkycViewModel.dKycService.ocrData != null) {
            with(dkycViewModel.dKycService.ocrData) {
                // Converts the stored dob between the dd MMM yyyy and yyyy/MM/dd patterns, the
                // latter being the one this page validates and writes.
                dob = DisplayFormatter.getFormattedDate(dkycViewModel.dKycService.ocrData.dob, "dd MMM yyyy", "yyyy/MM/dd")
            }
            // Binding the service's OCR data fills the page's fields from it.
            viewBinding.scannedData = dkycViewModel.dKycService.ocrData
        }
    }
}

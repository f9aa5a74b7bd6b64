/*
 * Collects the first page of a bank account-opening form and fills a BankAccountOpeningData
 * received through the intent, then forwards that object to the signature screen when Next is
 * pressed. onCreate binds the layout and view model, and initView seeds default values from
 * resource arrays and wires up every field. Division, district, thana and branch values come back
 * from separate selection activities through onActivityResult, keyed by request codes 122 to 128.
 * Occupation, marital status and issue date come from dialogs shown inside this activity. Edits to
 * watched fields, picker results and registration toggles all end in updateNextButtonState, which
 * enables Next only while isFormValid passes. Location pickers need listOfLocationData, which the
 * view model's LiveData delivers, and each level needs the level above it chosen first.
 */
package com.bradavio.konapay.ui.accountopen

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LevelListDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.bradavio.dfs.sdk.data.BankBranchInfo as BranchData
import com.bradavio.dfs.sdk.data.NamedValueParam as LocationData
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.binding.AccountOpeningPageBinding
import com.bradavio.konapay.model.BankAccountOpeningData
import com.bradavio.konapay.model2.LocationType
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.map.client.enums.RegistrationType
import com.bradavio.mercantile.R

import kotlinx.android.synthetic.main.activity_account_related_info.*

import java.util.Calendar
import java.util.Date

class AccountRelatedInfoActivity : KonaPayAppCompatActivity() {

  lateinit var viewBinding: AccountOpeningPageBinding
  lateinit var viewModel: AccountOpenViewModel
  var occupationSpinner: MaterialDialog? = null
    private set

  var maritalStatusSpinner: MaterialDialog? = null
    private set

  /**
   * Nested lookup of division to district to list of thanas, set by onLocationsLoaded. While it is
   * null, all six division, district and thana click handlers return without doing anything.
   */
  var listOfLocationData: Map<String, Map<String, List<String>>>? = null
  /**
   * Present-address choices returned by the selection screens. Choosing a division resets district
   * and thana to null, and choosing a district resets thana. So a non-null selectedDistrict means
   * a division was picked first, which onThanaClicked relies on with its !! on selectedDivision.
   */
  var selectedDistrict: String? = null
    private set
  var selectedDivision: String? = null
    private set
  private var selectedThana: String? = null

  /**
   * Same scheme for the permanent address, filled by request codes 126 to 128.
   * onSameAddressChecked copies only field text and leaves these three values as they were.
   */
  var perSelectedDivision: String? = null
    private set
  var perSelectedDistrict: String? = null
    private set
  private var perSelectedThana: String? = null

  /**
   * Last confirmed index of each multi-choice dialog, passed back as its initially checked set.
   * The starting value [0] matches the index-0 defaults written in initView, and the dialog
   * callbacks subtract this set to find the newly tapped item.
   */
  var selectedIndicesForOccupation: Array<Int?>? = arrayOf<Int?>(0)
  var selectedIndicesForMaritalStatus: Array<Int?>? = arrayOf<Int?>(0)

  /**
   * Replaced in onCreate by the object from the intent. This activity fills its fields, and the
   * same instance is passed on in openSignatureScreen.
   */
  var accountOpeningData = BankAccountOpeningData()
    private set

  /**
   * Shared by the fields registered in watchInputFields. It runs the whole form check in both
   * onTextChanged and afterTextChanged, so each edit runs isFormValid twice on the same text with
   * the same result.
   */
  private var textWatcher = object : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      updateNextButtonState()
    }

    override fun afterTextChanged(s: Editable?) {
      updateNextButtonState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
  }

  /**
   * Holds the issue date being edited. It starts at the current moment, so the first picker opens
   * on today, and a confirmed pick stays here so reopening the picker starts from that date.
   */
  private var calendar: Calendar = Calendar.getInstance().apply {
    set(Calendar.YEAR, get(Calendar.YEAR))
  }

  /**
   * Runs only when the user confirms a date in the dialog. Cancelling leaves calendar and the
   * field unchanged.
   */
  private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
    calendar.set(Calendar.YEAR, year)
    // DatePicker reports a 0-based month, the same convention as Calendar.MONTH, so the value is
    // stored without adjustment.
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    updateIssueDateField()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // DataBindingUtil.setContentView both inflates the layout and returns the binding. The
    // synthetic view properties used later resolve against this content view, so this must run
    // before initView.
    viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_related_info)
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountOpenViewModel::class.java)

    // The cast has no null fallback, so launching this activity without the extra makes the cast
    // throw. The bound layout then receives the same instance that initView goes on to change.
    accountOpeningData = intent.getSerializableExtra("BANK_ACCOUNT_OPENING_DATA") as BankAccountOpeningData
    viewBinding.accountOpeningData = accountOpeningData
    initView()
  }

  /**
   * watchInputFields runs before any default text is written, so the setText calls below already
   * trigger the shared watcher and the Next-button check. The location request comes last, after
   * every listener is in place.
   */
  private fun initView() {
    linkAppBar(getString(R.string.activity_title_account_opening))
    enableHomeAsBackAction()

    watchInputFields()

    viewBinding.pageIndex = AccountOpenViewModel.getFormattedPageIndex(1)

    // Each picker's data starts at index 0 of parallel resource arrays. The content array holds
    // the shown label, and the enam or code array holds the stored value at the same index, so
    // these arrays must keep equal length and order.
    accountOpeningData.accountTypeName = resources.getStringArray(R.array.bank_account_type_spinner_content).get(0)
    accountOpeningData.accountSubType = resources.getStringArray(R.array.bank_account_type_code_content).get(0)

    account_type_input_view.setOnClickListener { onAccountTypeClicked(it) }

    accountOpeningData.occupationName = resources.getStringArray(R.array.occupation_spinner_content).get(0)
    accountOpeningData.occupation = resources.getStringArray(R.array.occupation_spinner_enam).get(0)
    accountOpeningData.occupationCode = resources.getStringArray(R.array.occupation_code_content).get(0)

    account_open_occupation_input_view.setOnClickListener { onOccupationClicked(it) }

    accountOpeningData.maritalStatusName = resources.getStringArray(R.array.marital_status_spinner_content).get(0)
    accountOpeningData.maritalStatus = resources.getStringArray(R.array.marital_status_spinner_enam).get(0)
    // The index-0 marital status starts with the spouse field holding a fixed placeholder text and
    // disabled. This keeps its non-empty check in isFormValid passing without input.
    // showMaritalStatusPicker repeats the same state whenever index 0 is chosen again.
    accountOpeningData.spouseName = resources.getString(R.string.amount_not_fetched_text)

    account_open_spouse_name_input_view.setText(resources.getString(R.string.amount_not_fetched_text))
    account_open_spouse_name_input_view.isEnabled = false
    account_open_marital_status_view.setOnClickListener { onMaritalStatusClicked(it) }

    division_input_layout_view.hint = resources.getString(R.string.select_division_name)
    division_input_view.setOnClickListener { onDivisionClicked(it) }
    district_input_layout_view.hint = resources.getString(R.string.select_district_name)
    district_input_view.setOnClickListener { onDistrictClicked(it) }
    thana_input_layout_view.hint = resources.getString(R.string.select_thana_name)
    thana_input_view.setOnClickListener { onThanaClicked(it) }

    per_address_division_input_layout_view.hint = resources.getString(R.string.select_division_name)
    per_address_division_input_view.setOnClickListener { onPerDivisionClicked(it) }
    per_address_district_input_layout_view.hint = resources.getString(R.string.select_district_name)
    per_address_district_input_view.setOnClickListener { onPerDistrictClicked(it) }
    per_address_thana_input_layout_view.hint = resources.getString(R.string.select_thana_name)
    per_address_thana_input_view.setOnClickListener { onPerThanaClicked(it) }

    branch_input_layout_view.hint = resources.getString(R.string.account_open_select_branch_name)
    branch_input_view.setOnClickListener { onBranchClicked(it) }

    // On an EditText, the first tap usually only moves focus and does not fire a click. The focus
    // listener covers that first tap, and the click listener covers later taps while the field is
    // already focused, so both open the same picker.
    nid_issue_date_input_view.apply {
      setOnClickListener { onIssueDateClicked(it) }
      setOnFocusChangeListener { v, hasFocus -> onIssueDateFocusChanged(v, hasFocus) }
    }

    same_as_checkbox.setOnCheckedChangeListener { buttonView, isChecked -> onSameAddressChecked(buttonView, isChecked) }
    // While the checkbox is checked, each change to the present address is copied into the
    // permanent address. onSameAddressChecked disables the permanent field in that state.
    account_open_present_address_input_view.addTextChangedListener(object : TextWatcher {
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (same_as_checkbox.isChecked) {
          account_open_permanent_address_input_view.setText(s)
        }
      }

      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
      }

      override fun afterTextChanged(s: Editable) {
      }
    })
    next_button.setOnClickListener { onNextClicked(it) }
    back_button.setOnClickListener { onBackClicked(it) }

    have_account_yes_button.setOnClickListener { onHaveAccountYesClicked(it) }
    // New-user registration is the default. The yes and no buttons switch the code and the
    // customer-id row's visibility.
    accountOpeningData.registrationTypeEnum = RegistrationType.NEW_USER.code
    updateRegistrationButtons()
    have_account_no_button.setOnClickListener { onHaveAccountNoClicked(it) }

    // The load is requested before the observer attaches. LiveData replays its latest value to a
    // new observer, so a list that is already loaded still reaches onLocationsLoaded.
    viewModel.getAllLocationList()
    observeLocations()
  }

  private fun observeLocations() {
    // If getListOfLocation returns null, no observer is attached and listOfLocationData stays
    // null, so all location pickers stay inactive.
    viewModel.getListOfLocation()?.observe(this, Observer<Map<String, Map<String, List<String>>>> { data -> onLocationsLoaded(data) })
  }

  private fun onLocationsLoaded(data: Map<String, Map<String, List<String>>>?) {
    // Only stores the map and refreshes no view, because the pickers read it when they are next
    // clicked.
    this.listOfLocationData = data
  }


  private fun showDatePicker(anchorView: View) {
    val context: Context
    val theme: Int

    // Devices flagged by UiHelper.isBrokenSamsungDevice get a Holo dialog context and a separate
    // style attribute. All other devices use this activity and the normal date-picker attribute.
    if (UiHelper.isBrokenSamsungDevice()) {
      context = ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog)
      theme = R.attr.datePickerStyleBrokenSamsung
    } else {
      context = this
      theme = R.attr.datePickerStyle
    }

    val attrs = TypedValue()
    // The chosen attribute is resolved in the activity theme. Its data, a style resource id,
    // becomes the theme argument of the dialog.
    getTheme().resolveAttribute(theme, attrs, true)

    val datePickerDialog = DatePickerDialog(
        context,
        attrs.data,
        dateSetListener,
        calendar[Calendar.YEAR],
        calendar[Calendar.MONTH],
        calendar[Calendar.DAY_OF_MONTH]
    )
    // Caps the picker at the current moment, so no future issue date can be chosen.
    datePickerDialog.datePicker.maxDate = Date().time
    datePickerDialog.show()
  }

  /**
   * Formats the date with the pattern yyyy/MM/dd and writes the same string to the model and the
   * field. It then revalidates directly because the issue-date field has no shared watcher.
   */
  private fun updateIssueDateField() {
    val timeInMillis = calendar.timeInMillis
    val dateStr = UiHelper.formatBirthDate("yyyy/MM/dd", timeInMillis)
    accountOpeningData.issueDate = dateStr
    nid_issue_date_input_view.setText(dateStr)
    updateNextButtonState()
  }

  private fun updateRegistrationButtons() {
    val yesDrawable = have_account_yes_button.getBackground() as LevelListDrawable
    // Level 1 marks the selected button and goes with white text; level 0 goes with black text.
    // Example: with EXISTING_USER, yes gets level 1 and white text while no gets level 0 and
    // black. A code matching neither leaves both buttons at level 0 with black text.
    yesDrawable.setLevel(if (accountOpeningData.registrationTypeEnum == RegistrationType.EXISTING_USER.code) 1 else if (accountOpeningData.registrationTypeEnum == RegistrationType.NEW_USER.code) 0 else 0)
    have_account_yes_button.setTextColor(resources.getColor(if (accountOpeningData.registrationTypeEnum == RegistrationType.EXISTING_USER.code) R.color.kona_white else R.color.kona_black))

    val noDrawable = have_account_no_button.getBackground() as LevelListDrawable
    noDrawable.setLevel(if (accountOpeningData.registrationTypeEnum == RegistrationType.EXISTING_USER.code) 0 else if (accountOpeningData.registrationTypeEnum == RegistrationType.NEW_USER.code) 1 else 0)
    have_account_no_button.setTextColor(resources.getColor(if (accountOpeningData.registrationTypeEnum == RegistrationType.NEW_USER.code) R.color.kona_white else R.color.kona_black))
  }


  private fun watchInputFields() {
    // Each field gets a TextWatchers helper chosen by SensitiveFieldType. Monthly income uses the
    // amount variant, and the SMS number uses the phone-number variant.
    TextWatchers.watchInputText(account_type_input_view, this, SensitiveFieldType.EMPTY)
    TextWatchers.watchInputText(account_open_title_input_view, this, SensitiveFieldType.ACCOUNT_OPEN_TITLE)
    TextWatchers.watchInputText(account_open_email_input_view, this, SensitiveFieldType.EMAIL_ID)
    TextWatchers.watchInputText(account_open_marital_status_view, this, SensitiveFieldType.RELATION)
    TextWatchers.watchAmountInputText(account_open_monthly_income_view, this)
    TextWatchers.watchInputText(account_open_sourch_of_income_view, this, SensitiveFieldType.SOURCE_OF_INCOME)
    TextWatchers.watchInputText(account_open_tin_view, this, SensitiveFieldType.ACCOUNT_OPEN_TIN)
    TextWatchers.watchInputText(account_open_occupation_input_view, this, SensitiveFieldType.OCCUPATION)
    TextWatchers.watchPhoneNumberInputText(account_open_sms_view, this)
    TextWatchers.watchInputText(branch_input_view, this, SensitiveFieldType.BANK_BRANCH_NAME)
    TextWatchers.watchInputText(account_open_spouse_name_input_view, this, SensitiveFieldType.SPOUSE_NAME)
    TextWatchers.watchInputText(account_open_mother_name_input_view, this, SensitiveFieldType.MOTHER_NAME)
    TextWatchers.watchInputText(account_open_father_name_input_view, this, SensitiveFieldType.FATHER_NAME)
    TextWatchers.watchInputText(account_open_present_address_input_view, this, SensitiveFieldType.ADDRESS)
    TextWatchers.watchInputText(account_open_permanent_address_input_view, this, SensitiveFieldType.ADDRESS)
    TextWatchers.watchInputText(account_open_designation_input_view, this, SensitiveFieldType.DESIGNATION)

    // The shared watcher re-runs the full form check on every edit; the division, district, thana
    // and issue-date fields are not watched here and refresh the button through other fields,
    // picker results or the date callback.
    account_type_input_view.addTextChangedListener(textWatcher)
    account_open_title_input_view.addTextChangedListener(textWatcher)
    account_open_email_input_view.addTextChangedListener(textWatcher)
    account_open_marital_status_view.addTextChangedListener(textWatcher)
    account_open_monthly_income_view.addTextChangedListener(textWatcher)
    account_open_sourch_of_income_view.addTextChangedListener(textWatcher)
    account_open_tin_view.addTextChangedListener(textWatcher)
    account_open_occupation_input_view.addTextChangedListener(textWatcher)
    account_open_sms_view.addTextChangedListener(textWatcher)
    branch_input_view.addTextChangedListener(textWatcher)
    account_open_mother_name_input_view.addTextChangedListener(textWatcher)
    account_open_father_name_input_view.addTextChangedListener(textWatcher)
    account_open_present_address_input_view.addTextChangedListener(textWatcher)
    account_open_permanent_address_input_view.addTextChangedListener(textWatcher)
    account_open_spouse_name_input_view.addTextChangedListener(textWatcher)
    account_open_designation_input_view.addTextChangedListener(textWatcher)
  }


  /**
   * Keeps no cached state, so every call rereads all the views through isFormValid.
   */
  private fun updateNextButtonState() {
    next_button.isEnabled = isFormValid()
  }

  /**
   * The result depends only on view text. Title, email and SMS number go through Validators, and
   * the SMS number is first passed through DisplayFormatter.clearFormatting. Every other listed
   * field only has to be non-blank after trim. Example: a district field holding three spaces
   * trims to empty, so Next stays disabled.
   */
  private fun isFormValid(): Boolean {
    return accountOpeningData.let {
      Validators.isValidName(account_open_title_input_view.text.toString()) && !TextUtils.isEmpty(account_type_input_view.text.toString().trim()) && !TextUtils.isEmpty(account_open_marital_status_view.text.toString().trim()) &&
          !TextUtils.isEmpty(account_open_sourch_of_income_view.text.toString().trim()) && !TextUtils.isEmpty(account_open_occupation_input_view.text.toString().trim()) &&
          !TextUtils.isEmpty(branch_input_view.text.toString().trim()) && !TextUtils.isEmpty(account_open_present_address_input_view.text.toString().trim()) &&
          !TextUtils.isEmpty(account_open_permanent_address_input_view.text.toString().trim()) && !TextUtils.isEmpty(account_open_monthly_income_view.text.toString().trim()) &&
          !TextUtils.isEmpty(account_open_spouse_name_input_view.text.toString().trim()) && Validators.isValidMobileNumber(DisplayFormatter.clearFormatting(account_open_sms_view.text.toString())) &&
          Validators.isValidEmailId(account_open_email_input_view.text.toString()) && !TextUtils.isEmpty(account_open_designation_input_view.text.toString().trim()) &&
          !TextUtils.isEmpty(division_input_view.text.toString().trim()) && !TextUtils.isEmpty(district_input_view.text.toString().trim()) &&
          !TextUtils.isEmpty(thana_input_view.text.toString().trim()) && !TextUtils.isEmpty(per_address_division_input_view.text.toString().trim()) &&
          !TextUtils.isEmpty(per_address_district_input_view.text.toString().trim()) &&
          !TextUtils.isEmpty(per_address_thana_input_view.text.toString().trim()) &&
          !TextUtils.isEmpty(nid_issue_date_input_view.text.toString().trim())
    }

  }

  private fun onAccountTypeClicked(view: View) {
  }

  /**
   * Opens the occupation dialog, which dismisses any earlier instance before showing a new one.
   */
  private fun onOccupationClicked(view: View) {
    showOccupationPicker()
  }

  /**
   * The keyboard is hidden first so it does not stay over the date dialog.
   */
  private fun onIssueDateClicked(view: View) {
    hideKeyBoard()
    showDatePicker(view)
  }

  private fun onIssueDateFocusChanged(view: View, hasFocus: Boolean) {
    if (hasFocus) {
      hideKeyBoard()
      showDatePicker(view)
    }
  }

  /**
   * Checking copies the present division, district, thana and address text into the permanent
   * fields and disables them. Unchecking clears and re-enables those fields rather than restoring
   * earlier permanent values. Only text is copied; perSelectedDivision and the related fields keep
   * whatever value they had.
   */
  private fun onSameAddressChecked(buttonView: CompoundButton?, isChecked: Boolean) {
    if (isChecked) {
      per_address_division_input_view.setText(division_input_view.text)
      per_address_district_input_view.setText(district_input_view.text)
      per_address_thana_input_view.setText(thana_input_view.text)
      account_open_permanent_address_input_view.setText(account_open_present_address_input_view.text)

      per_address_division_input_view.isEnabled = false
      per_address_district_input_view.isEnabled = false
      per_address_thana_input_view.isEnabled = false
      account_open_permanent_address_input_view.isEnabled = false
    } else {
      per_address_division_input_view.setText("")
      per_address_district_input_view.setText("")
      per_address_thana_input_view.setText("")
      account_open_permanent_address_input_view.setText("")

      per_address_division_input_view.isEnabled = true
      per_address_district_input_view.isEnabled = true
      per_address_thana_input_view.isEnabled = true
      account_open_permanent_address_input_view.isEnabled = true
    }
  }

  /**
   * Next is enabled only while isFormValid passes. This activity is not finished here, so
   * returning from the signature screen shows these fields again.
   */
  private fun onNextClicked(view: View) {
    openSignatureScreen()

  }

  /**
   * Closes the page without sending any result back to the caller.
   */
  private fun onBackClicked(view: View) {
    finish()
  }

  /**
   * Shows the customer-id row and switches the code to EXISTING_USER, then refreshes the button
   * look and the form check.
   */
  private fun onHaveAccountYesClicked(view: View) {
    customer_id_field_layout.visibility = View.VISIBLE
    accountOpeningData.registrationTypeEnum = RegistrationType.EXISTING_USER.code
    updateRegistrationButtons()
    updateNextButtonState()
  }

  private fun onHaveAccountNoClicked(view: View) {
    customer_id_field_layout.visibility = View.GONE
    // Clears the hidden customer-id field so that no value typed earlier stays in it.
    account_open_customer_id.setText("")
    accountOpeningData.registrationTypeEnum = RegistrationType.NEW_USER.code
    updateRegistrationButtons()
    updateNextButtonState()
  }

  private fun onMaritalStatusClicked(view: View) {
    showMaritalStatusPicker()
  }

  private fun onBranchClicked(view: View) {
    // Request code 122; the chosen branch arrives in onActivityResult.
    startActivityForResult(Intent(this, SelectBranchActivity::class.java), 122)
  }

  private fun onDivisionClicked(view: View) {
    if (listOfLocationData != null) {
      // Division names are the map's keys in its iteration order. The state changes only when the
      // chooser returns under request code 123.
      val division = listOfLocationData!!.keys.toList()
      val list = ArrayList<String>(division)
      val intent = Intent(this, SelectLocationActivity::class.java)
          .putStringArrayListExtra("LOCATION_DATA", list)
          .putExtra("LOCATION_TYPE", LocationType.Division.code)
      startActivityForResult(intent, 123)
    }
  }

  /**
   * Needs a present-address division, otherwise shows a toast. District names are the keys of that
   * division's inner map. If the division has no entry, the list passed to the chooser is null.
   * The result arrives under request code 124.
   */
  private fun onDistrictClicked(view: View) {
    if (listOfLocationData != null) {
      if (selectedDivision != null) {
        var districtList = listOfLocationData!![selectedDivision!!]?.keys?.toList()
        val list = districtList?.let { ArrayList<String>(it) }
        val intent = Intent(this, SelectLocationActivity::class.java)
            .putStringArrayListExtra("LOCATION_DATA", list)
            .putExtra("LOCATION_TYPE", LocationType.District.code)
        startActivityForResult(intent, 124)
      } else {
        showToastInActivity(resources.getString(R.string.error_district_test))
      }
    }
  }

  /**
   * Needs a present-address district, otherwise shows a toast. Thana names are the list stored
   * under the selected division and district. The result arrives under request code 125.
   */
  private fun onThanaClicked(view: View) {
    if (listOfLocationData != null) {
      if (selectedDistrict != null) {
        var thanaList = listOfLocationData!![selectedDivision!!]?.get(selectedDistrict!!)?.toList()
        val list = thanaList?.let { ArrayList<String>(it) }
        val intent = Intent(this, SelectLocationActivity::class.java)
            .putStringArrayListExtra("LOCATION_DATA", list)
            .putExtra("LOCATION_TYPE", LocationType.Thana.code)
        startActivityForResult(intent, 125)
      } else {
        showToastInActivity(resources.getString(R.string.error_thana_test))
      }
    }
  }

  private fun onPerDivisionClicked(view: View) {
    if (listOfLocationData != null) {
      // Unchecking the checkbox first runs onSameAddressChecked(false), which clears and
      // re-enables the permanent fields before a new division is chosen.
      same_as_checkbox.isChecked = false
      val division = listOfLocationData!!.keys.toList()
      val list = ArrayList<String>(division)
      val intent = Intent(this, SelectLocationActivity::class.java)
          .putStringArrayListExtra("LOCATION_DATA", list)
          .putExtra("LOCATION_TYPE", LocationType.Division.code)
      startActivityForResult(intent, 126)
    }
  }

  /**
   * Permanent-address version of onDistrictClicked. It reads perSelectedDivision and uses request
   * code 127.
   */
  private fun onPerDistrictClicked(view: View) {
    if (listOfLocationData != null) {
      if (perSelectedDivision != null) {
        val perAddressDistrictList = listOfLocationData!![perSelectedDivision!!]?.keys?.toList()
        val list = perAddressDistrictList?.let { ArrayList<String>(it) }
        val intent = Intent(this, SelectLocationActivity::class.java)
            .putStringArrayListExtra("LOCATION_DATA", list)
            .putExtra("LOCATION_TYPE", LocationType.District.code)
        startActivityForResult(intent, 127)
      } else {
        showToastInActivity(resources.getString(R.string.error_district_test))
      }
    }
  }

  /**
   * Permanent-address version of onThanaClicked. It reads perSelectedDivision and
   * perSelectedDistrict and uses request code 128.
   */
  private fun onPerThanaClicked(view: View) {
    if (listOfLocationData != null) {
      if (perSelectedDistrict != null) {
        val perAddressDistrictList = listOfLocationData!![perSelectedDivision!!]?.get(perSelectedDistrict!!)?.toList()
        val list = perAddressDistrictList?.let { ArrayList<String>(it) }
        val intent = Intent(this, SelectLocationActivity::class.java)
            .putStringArrayListExtra("LOCATION_DATA", list)
            .putExtra("LOCATION_TYPE", LocationType.Thana.code)
        startActivityForResult(intent, 128)
      } else {
        showToastInActivity(resources.getString(R.string.error_thana_test))
      }
    }
  }


  /**
   * Only RESULT_OK is handled, so a cancelled chooser leaves every field and selection as it was.
   * Each branch casts its extra without a null check, so an OK result must carry BRANCH_INFO or
   * LOCATION_INFO.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == RESULT_OK) {
      when (requestCode) {
        122 -> {
          val branchInfo = data?.getSerializableExtra("BRANCH_INFO") as BranchData
          // A null branch name or code is stored as an empty string. An empty branch name then
          // fails the non-blank check in isFormValid.
          accountOpeningData.branchName = branchInfo.name ?: ""
          accountOpeningData.branch = branchInfo.branchCode ?: ""
          branch_input_view.setText(branchInfo.name ?: "")
        }
        123 -> {
          // Example: with division A, district B and thana C chosen, picking division D clears B
          // and C both in state and on screen and then shows D. This way no district or thana from
          // another division can remain.
          selectedDistrict = null
          selectedThana = null
          district_input_view.setText("")
          thana_input_view.setText("")
          val location = data?.getSerializableExtra("LOCATION_INFO") as LocationData
          selectedDivision = location.name
          division_input_view.setText(selectedDivision)
          // With the same-address option on, the permanent division text follows the new choice.
          if (same_as_checkbox.isChecked) per_address_division_input_view.setText(selectedDivision)
        }
        124 -> {
          // A new district clears only the thana. The division is kept because the district came
          // from its list.
          selectedThana = null
          thana_input_view.setText("")
          val location = data?.getSerializableExtra("LOCATION_INFO") as LocationData
          selectedDistrict = location.name
          district_input_view.setText(selectedDistrict)
          if (same_as_checkbox.isChecked) per_address_district_input_view.setText(selectedDistrict)
        }

        125 -> {
          val location = data?.getSerializableExtra("LOCATION_INFO") as LocationData
          selectedThana = location.name
          thana_input_view.setText(selectedThana)
          if (same_as_checkbox.isChecked) per_address_thana_input_view.setText(selectedThana)
        }

        126 -> {
          // Same reset order as code 123, applied to the permanent address. It has no mirroring
          // step because data only flows from present to permanent.
          perSelectedDistrict = null
          perSelectedThana = null
          per_address_district_input_view.setText("")
          per_address_thana_input_view.setText("")
          val location = data?.getSerializableExtra("LOCATION_INFO") as LocationData
          perSelectedDivision = location.name
          per_address_division_input_view.setText(perSelectedDivision)
        }
        127 -> {
          perSelectedThana = null
          per_address_thana_input_view.setText("")
          val location = data?.getSerializableExtra("LOCATION_INFO") as LocationData
          perSelectedDistrict = location.name
          per_address_district_input_view.setText(perSelectedDistrict)
        }

        128 -> {
          val location = data?.getSerializableExtra("LOCATION_INFO") as LocationData
          perSelectedThana = location.name
          per_address_thana_input_view.setText(perSelectedThana)
        }

      }
      // The location fields have no shared watcher, so validity is refreshed here after every
      // accepted result.
      updateNextButtonState()
    }
  }

  private fun openSignatureScreen() {
    val intent = Intent(this, DrawSignatureActivity::class.java)
    // Passes the data object onward under the same key this activity was given it with.
    intent.putExtra("BANK_ACCOUNT_OPENING_DATA", accountOpeningData)
    startActivity(intent)
  }

  private fun showMaritalStatusPicker() {
    // Dismisses any open instance so only one dialog exists. The new dialog is stored in
    // maritalStatusSpinner so that the callback can update and close it.
    maritalStatusSpinner?.apply { dismiss() }

    MaterialDialog.Builder(this).apply {
      title(R.string.input_hint_nominee_marital_status)
      items(R.array.marital_status_spinner_content)
      itemsCallbackMultiChoice(
          selectedIndicesForMaritalStatus,
          object : MaterialDialog.ListCallbackMultiChoice {
            override fun onSelection(dialog: MaterialDialog?, which: Array<Int?>?, text: Array<CharSequence?>?): Boolean {
              // alwaysCallMultiChoiceCallback makes this run on every tap with the full checked
              // set. Example: with [0] stored and index 2 tapped, which is [0, 2]; subtracting {0}
              // leaves 2, which becomes the only checked and stored index. Tapping the
              // already-checked item leaves which empty, so the dialog closes and the stored index
              // is kept.
              val selectedIndex: Int?
              if (which?.isEmpty() == true) {
                maritalStatusSpinner?.apply { dismiss() }
              } else {
                // Multi-choice list used as single choice: keep only the newly checked index
                selectedIndex = which?.subtract(selectedIndicesForMaritalStatus!!.asIterable())?.elementAtOrNull(0)

                // Resetting the dialog's checked set to the single new index unchecks the previous
                // item.
                maritalStatusSpinner?.setSelectedIndices(arrayOf(selectedIndex))
                selectedIndicesForMaritalStatus = arrayOf(selectedIndex)

                if (selectedIndex == 0) {
                  account_open_marital_status_view.setText(resources.getStringArray(R.array.marital_status_spinner_content).get(0))
                  accountOpeningData.maritalStatusName = resources.getStringArray(R.array.marital_status_spinner_content).get(0)
                  accountOpeningData.maritalStatus = resources.getStringArray(R.array.marital_status_spinner_enam).get(0)

                  account_open_spouse_name_input_view.setText(resources.getString(R.string.amount_not_fetched_text))
                  account_open_spouse_name_input_view.isEnabled = false

                } else {
                  // Other indices read the same position from the parallel label and enam arrays.
                  // The spouse field is cleared and enabled, so isFormValid now needs the user to
                  // type a name.
                  account_open_marital_status_view.setText(resources.getStringArray(R.array.marital_status_spinner_content)[selectedIndex!!])
                  accountOpeningData.maritalStatusName = resources.getStringArray(R.array.marital_status_spinner_content)[selectedIndex]
                  accountOpeningData.maritalStatus = resources.getStringArray(R.array.marital_status_spinner_enam)[selectedIndex]

                  account_open_spouse_name_input_view.setText("")
                  account_open_spouse_name_input_view.isEnabled = true
                }

                val handler = Handler()
                // The dialog closes 80 ms after the selection, through a Handler on the thread
                // running this callback.
                handler.postDelayed({ maritalStatusSpinner?.apply { dismiss() } }, 80)

              }

              // Returning true lets the dialog accept the checked-state change.
              return true
            }
          })
      alwaysCallMultiChoiceCallback()
    }.build().apply {
      maritalStatusSpinner = this
      show()
    }

  }

  private fun showOccupationPicker() {
    // Same single-choice scheme as showMaritalStatusPicker, applied to the occupation arrays and
    // stored in occupationSpinner.
    occupationSpinner?.apply { dismiss() }

    MaterialDialog.Builder(this).apply {
      title(R.string.hint_account_open_occupation)
      items(R.array.occupation_spinner_content)
      itemsCallbackMultiChoice(
          selectedIndicesForOccupation,
          object : MaterialDialog.ListCallbackMultiChoice {
            override fun onSelection(dialog: MaterialDialog?, which: Array<Int?>?, text: Array<CharSequence?>?): Boolean {
              val selectedIndex: Int?
              if (which?.isEmpty() == true) {
                occupationSpinner?.apply { dismiss() }
              } else {
                // Multi-choice list used as single choice: keep only the newly checked index
                selectedIndex = which?.subtract(selectedIndicesForOccupation!!.asIterable())?.elementAtOrNull(0)

                occupationSpinner?.setSelectedIndices(arrayOf(selectedIndex))
                selectedIndicesForOccupation = arrayOf(selectedIndex)

                // Index 0 and the other indices both set the shown text, occupation and
                // occupationCode from the same position in the three parallel arrays. No dependent
                // field changes here.
                if (selectedIndex == 0) {
                  account_open_occupation_input_view.setText(resources.getStringArray(R.array.occupation_spinner_content).get(0))
                  accountOpeningData.occupation = resources.getStringArray(R.array.occupation_spinner_enam).get(0)
                  accountOpeningData.occupationCode = resources.getStringArray(R.array.occupation_code_content).get(0)
                } else {
                  account_open_occupation_input_view.setText(resources.getStringArray(R.array.occupation_spinner_content)[selectedIndex!!])
                  accountOpeningData.occupation = resources.getStringArray(R.array.occupation_spinner_enam)[selectedIndex]
                  accountOpeningData.occupationCode = resources.getStringArray(R.array.occupation_code_content)[selectedIndex]
                }

                val handler = Handler()
                // Closes the dialog 80 ms after the selection, as the marital-status picker does.
                handler.postDelayed({ occupationSpinner?.apply { dismiss() } }, 80)

              }

              // Returning true accepts the check change, so the dialog shows the new checked item.
              return true
            }
          })
      alwaysCallMultiChoiceCallback()
    }.build().apply {
      occupationSpinner = this
      show()
    }

  }
}

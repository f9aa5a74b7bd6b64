/*
 * Builds a bill-payment form at runtime from the biller's visible attribute list, with one input
 * row per supported attribute type. It then saves the entered values and either asks the view
 * model to verify the bill or moves the host activity to its next view. Each row is tagged with
 * its attribute key, and later steps use that tag to find the row's EditText again: prefill from a
 * chosen beneficiary, validation and saving. billerBeneficiaryContent is filled in the same order
 * as the rows, so populateAttributes can pair the two by index. Mandatory fields share one watcher
 * that re-runs updateSubmitState, and verification results come back as MessageEvents that drive
 * the progress button.
 */
package com.bradavio.konapay.ui.billpay.billpayfragments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.bradavio.konapay.binding.TransactionBaseBinding
import com.bradavio.konapay.billpay.BillPaymentData
import com.bradavio.konapay.model.BillPayerAttribute2
import com.bradavio.konapay.secureinput.OnSuccessListener
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.billpay.BeneficiaryListActivity
import com.bradavio.konapay.ui.billpay.BillPayTxActivity
import com.bradavio.konapay.ui.billpay.verifyBill
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.transaction.BaseTransactionActivity
import com.bradavio.konapay.ui.transaction.TransactionViewModel
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapay.util.setProgressState
import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType
import com.bradavio.konapayment.sdk.map.client.model.BeneficiaryData
import com.bradavio.konapayment.sdk.map.client.model.BillPayerAttribute
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.mercantile.R
import kotlinx.android.synthetic.main.activity_bill_pay_attribute_input.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements OnSuccessListener because this fragment is passed as the listener to every
 * setProgressState call below.
 */
class BillPayAttributeFragment : Fragment(), OnSuccessListener {

  lateinit var viewBinding: TransactionBaseBinding
  lateinit var viewModel: TransactionViewModel
  lateinit var txActivity: BaseTransactionActivity
  /**
   * Empty until initView copies BillPaymentData.instance.visibleAttributeList. Every later loop
   * walks this list, so code run before initView sees no attributes.
   */
  private var attributes: List<BillPayerAttribute> = listOf()
  /**
   * Gets one entry per row added to biller_attribute_list_holder, appended in the same call that
   * adds the row. Index i here therefore describes child i of the holder, and populateAttributes
   * relies on that pairing.
   */
  lateinit var billerBeneficiaryContent: ArrayList<BillPayerAttribute2>
  /**
   * Stays empty unless the biller has a logo URL. Whatever it holds is sent to the beneficiary
   * list as BILLER_IMAGE_URL.
   */
  var absoluteUrl: String = ""

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    viewBinding = DataBindingUtil.inflate(
      inflater,
      R.layout.activity_bill_pay_attribute_input,
      container,
      false
    )
    // The host must be a BillPayTxActivity, or this cast throws. txViewModel is taken from the
    // host, so this fragment shares the activity's view model.
    txActivity = activity as BillPayTxActivity
    viewModel = txActivity.txViewModel
    viewBinding.viewModel = viewModel
    return viewBinding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The rows are built here rather than in onCreateView because initView uses synthetic view
    // references and viewLifecycleOwner, and both need the fragment's view to exist.
    initView()
  }

  override fun onDestroyView() {
    // Detaches the shared watcher while the rows are still in the holder, since
    // findAttributeEditText looks them up by tag.
    removeValidationWatchers()
    super.onDestroyView()
  }

  /**
   * Resets the button to its normal next label and then advances the host to its next view.
   */
  override fun onSuccess() {
    (next_btn as FrameLayout).setProgressState(getString(R.string.next_text), UiEvent.SHOW_NORMAL_BUTTON, this)
    txActivity.displayNextView()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // 120 is the request code that onChooseBillerClick passes. A cancelled result, or one with
    // another code, skips the prefill and only reaches the superclass.
    if (requestCode == 120 && resultCode == Activity.RESULT_OK) {
      val beneficiaryData = data?.getSerializableExtra("STORED_BILLING_INFO") as BeneficiaryData
      if (!TextUtils.isEmpty(beneficiaryData.additionalData)) {
        val gson = Gson()
        val type = StringMapTypeToken().type
        // additionalData is parsed as a JSON object of string keys to string values, and the keys
        // are matched against row tags. For example, {"acct":"1234"} fills only the row tagged
        // "acct", and keys with no row are ignored.
        val hashMap: Map<String, String> = gson.fromJson(beneficiaryData.additionalData, type)
        populateAttributes(hashMap)
      }
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * Walks the holder's rows in order, taking each row's key from its tag and its type from the
   * matching billerBeneficiaryContent entry. A row changes only when both its key and the map's
   * value for that key are non-empty, so fields the beneficiary lacks keep what the user typed.
   */
  private fun populateAttributes(hashMap: Map<String, String>) {
    val attributeCount = biller_attribute_list_holder.childCount
    for (i in 0 until attributeCount) {
      val attribute = biller_attribute_list_holder.getChildAt(i)
      val attributeKey = attribute.tag?.toString() ?: ""
      // Indexing billerBeneficiaryContent by child position works because each add method appends
      // one entry and one row together. The AMOUNT attribute keyed BillPaymentData.amountKey skips
      // both.
      when (billerBeneficiaryContent[i].displayType) {
        BillPayerAttributeType.OPTIONS -> {
          if (!TextUtils.isEmpty(attributeKey) && !TextUtils.isEmpty(hashMap[attributeKey])) {
            val editText =
              ((attribute.findViewById<View>(R.id.biller_attribute_option_input_layout_view) as TextInputLayout)
                .editText as EditText?)
            // Only the OPTIONS attribute whose key matches this row is used, so the label comes
            // from this field's own optionData.
            attributes.forEach {
              if (it.displayType == BillPayerAttributeType.OPTIONS && it.attributeKey == attributeKey) {
                // The stored value is passed, with the field's optionData, to
                // UiHelper.getHashmapKey, and the result is shown as the text. saveAttributeValues
                // later maps that text back through optionData[text].
                val option = UiHelper
                  .getHashmapKey(it.optionData, hashMap[attributeKey])
                editText?.setText(option as String?)
              }
            }
          }
        }
        BillPayerAttributeType.TEXT -> {
          if (!TextUtils.isEmpty(attributeKey) && !TextUtils.isEmpty(hashMap[attributeKey])) {
            val editText =
              ((attribute.findViewById<View>(R.id.biller_attribute_text_input_layout_view) as TextInputLayout)
                .editText as EditText?)
            editText?.setText(hashMap[attributeKey])
          }
        }
        BillPayerAttributeType.NUMBER -> {
          if (!TextUtils.isEmpty(attributeKey) && !TextUtils.isEmpty(hashMap[attributeKey])) {
            val editText =
              ((attribute.findViewById<View>(R.id.biller_attribute_number_input_layout_view) as TextInputLayout)
                .editText as EditText?)
            editText?.setText(hashMap[attributeKey])
          }
        }
        BillPayerAttributeType.MOBILE_NUMBER -> {
          if (!TextUtils.isEmpty(attributeKey) && !TextUtils.isEmpty(hashMap[attributeKey])) {
            val editText =
              ((attribute.findViewById<View>(R.id.biller_attribute_mobile_number_input_layout_view) as TextInputLayout)
                .editText as EditText?)
            editText?.setText(hashMap[attributeKey])
          }
        }
        // PHONE_NO rows are inflated from the mobile number layout in addPhoneNumberInput, so
        // their field is found under the mobile number id.
        BillPayerAttributeType.PHONE_NO -> {
          if (!TextUtils.isEmpty(attributeKey) && !TextUtils.isEmpty(hashMap[attributeKey])) {
            val editText =
              ((attribute.findViewById<View>(R.id.biller_attribute_mobile_number_input_layout_view) as TextInputLayout)
                .editText as EditText?)
            editText?.setText(hashMap[attributeKey])
          }
        }
        else -> {
          // The remaining types read the option layout's id, which is the layout that DAY, MONTH
          // and YEAR rows are inflated from.
          if (!TextUtils.isEmpty(attributeKey) && !TextUtils.isEmpty(hashMap[attributeKey])) {
            val editText =
              ((attribute.findViewById<View>(R.id.biller_attribute_option_input_layout_view) as TextInputLayout)
                .editText as EditText?)
            editText?.setText(hashMap[attributeKey])
          }
        }
      }
    }
  }

  private fun initView() {
    subscribeToEvents()
    attributes = BillPaymentData.instance.visibleAttributeList
    viewModel.billDisplayName.set(viewModel.manager.billDescription.name)
    viewModel.billProductNumber.set(viewModel.manager.billDescription.productNumber)
    // Reset right before the rows are built so it stays in step with them.
    billerBeneficiaryContent = ArrayList()
    // Rows must exist before addValidationWatchers and updateSubmitState run, because both find
    // fields by tag.
    addAttributeInputs()
    // absoluteUrl is assigned only inside this branch. A biller without a logo keeps the empty
    // default, which onChooseBillerClick passes on as is.
    if (!TextUtils.isEmpty(
        viewModel
          .manager.billDescription.logoUrl
      )
    ) {
      // The logo path is made absolute against the DOCUMENT_BASE_URL remote config value. The same
      // URL is later handed to the beneficiary list.
      absoluteUrl = DisplayFormatter.getAbsoluteUrl(
        viewModel.firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"),
        viewModel.manager.billDescription.logoUrl
      )
      ImageLoader.loadImage(
        biller_logo_iv,
        absoluteUrl,
        R.drawable.anonymous
      )
    }
    progress_btn.setOnClickListener { view -> onProgressClick(view) }
    btn_biller_choose.setOnClickListener { onChooseBillerClick(it) }
    addValidationWatchers()
    // Sets the button state once for prefilled values, since the watchers only react to later
    // edits.
    updateSubmitState()
  }

  /**
   * Dispatches each attribute by displayType to its builder, in list order, so rows appear in the
   * order of visibleAttributeList. Types not listed get neither a row nor a
   * billerBeneficiaryContent entry.
   */
  private fun addAttributeInputs() {
    attributes.forEach { attribute: BillPayerAttribute ->
      when (attribute.displayType) {
        BillPayerAttributeType.TEXT -> addTextInput(
          attribute
        )
        BillPayerAttributeType.NUMBER -> addNumberInput(
          attribute
        )
        BillPayerAttributeType.AMOUNT -> {
          // The attribute whose key equals BillPaymentData.amountKey gets no row here.
          // findAttributeEditText returns null for it, and saveAttributeValues finds no row for
          // it, so it is neither validated nor saved by this fragment.
          if (attribute.attributeKey != BillPaymentData.amountKey)
            addAmountInput(attribute)
        }
        BillPayerAttributeType.OPTIONS -> addOptionInput(
          attribute
        )
        BillPayerAttributeType.PHONE_NO ->
          addPhoneNumberInput(
            attribute
          )
        BillPayerAttributeType.MOBILE_NUMBER ->
          addMobileNumberInput(
            attribute
          )

        BillPayerAttributeType.DAY -> {
          addDateInput(attribute)
        }
        BillPayerAttributeType.MONTH -> {
          addMonthYearInput(attribute)
        }
        BillPayerAttributeType.YEAR -> {
          addYearInput(attribute)
        }
        else -> {
          // Do nothing
        }
      }
    }
  }

  /**
   * A value in viewModel.manager.hashMap wins over defaultValue. A key present with a null value
   * shows an empty string.
   */
  private fun addNumberInput(attribute: BillPayerAttribute) {
    val inflater = LayoutInflater.from(txActivity)
    val v = inflater.inflate(
      R.layout.view_biller_attribute_number_input,
      biller_attribute_list_holder, false
    )
    v.tag = attribute.attributeKey
    billerBeneficiaryContent.add(
      BillPayerAttribute2(
        attributeKey = attribute.attributeKey,
        displayType = attribute.displayType
      )
    )
    val inputLayout =
      v.findViewById<View>(R.id.biller_attribute_number_input_layout_view) as TextInputLayout

    inputLayout.hint = attribute.displayName

    // populate value if present
    if (viewModel.manager.hashMap.containsKey(attribute.attributeKey)) {
      setTextWithHintAnimation(viewModel.manager.hashMap[attribute.attributeKey] ?: "", inputLayout)
    } else if (attribute.defaultValue != null) {
      setTextWithHintAnimation(attribute.defaultValue, inputLayout)
    }
    // Editability is set after the text, so a non-editable field still shows its stored or default
    // value.
    inputLayout.editText?.isEnabled = attribute.isEditable
    biller_attribute_list_holder.addView(v)
  }

  private fun addMobileNumberInput(attribute: BillPayerAttribute) {
    val inflater = LayoutInflater.from(txActivity)
    val v = inflater.inflate(
      R.layout.view_biller_attribute_mobile_number_input,
      biller_attribute_list_holder, false
    )
    v.tag = attribute.attributeKey
    billerBeneficiaryContent.add(
      BillPayerAttribute2(
        attributeKey = attribute.attributeKey,
        displayType = attribute.displayType
      )
    )
    val inputLayout =
      v.findViewById<View>(R.id.biller_attribute_mobile_number_input_layout_view) as TextInputLayout

    inputLayout.hint = attribute.displayName
    val input = inputLayout.editText!!
    // The formatting watcher is attached before any text is set, so prefilled numbers pass through
    // it too. Stored and default values are also run through getFormattedMobileNumber first.
    TextWatchers.watchPhoneNumberInputText(input, txActivity)
    input.isEnabled = attribute.isEditable

    if (viewModel.manager.hashMap.containsKey(attribute.attributeKey)) {
      setTextWithHintAnimation(
        DisplayFormatter.getFormattedMobileNumber(
          (viewModel.manager.hashMap[attribute.attributeKey])
        ),
        inputLayout
      )
    } else if (attribute.defaultValue != null)
      setTextWithHintAnimation(DisplayFormatter.getFormattedMobileNumber(attribute.defaultValue), inputLayout)

    biller_attribute_list_holder.addView(v)
  }

  /**
   * Uses the same layout as the mobile number row but a different watcher and a phone keyboard,
   * and it sets stored or default text without reformatting.
   */
  private fun addPhoneNumberInput(attribute: BillPayerAttribute) {
    val inflater = LayoutInflater.from(txActivity)
    val v = inflater.inflate(
      R.layout.view_biller_attribute_mobile_number_input,
      biller_attribute_list_holder, false
    )
    v.tag = attribute.attributeKey
    billerBeneficiaryContent.add(
      BillPayerAttribute2(
        attributeKey = attribute.attributeKey,
        displayType = attribute.displayType
      )
    )
    val inputLayout =
      v.findViewById<View>(R.id.biller_attribute_mobile_number_input_layout_view) as TextInputLayout

    inputLayout.hint = attribute.displayName
    val input = inputLayout.editText!!
    TextWatchers.watchInputText(input, txActivity, SensitiveFieldType.PHONE_NO)
    input.inputType = InputType.TYPE_CLASS_PHONE
    input.isEnabled = attribute.isEditable

    if (viewModel.manager.hashMap.containsKey(attribute.attributeKey))
      setTextWithHintAnimation(viewModel.manager.hashMap[attribute.attributeKey] ?: "", inputLayout)
    else if (attribute.defaultValue != null)
      setTextWithHintAnimation(attribute.defaultValue ?: "", inputLayout)

    biller_attribute_list_holder.addView(v)
  }

  /**
   * A plain text row with no input watcher of its own. Stored value wins over default, and
   * editability is applied after the text.
   */
  private fun addTextInput(attribute: BillPayerAttribute) {
    val inflater = LayoutInflater.from(txActivity)
    val v = inflater.inflate(
      R.layout.view_biller_attribute_text_input,
      biller_attribute_list_holder, false
    )
    v.tag = attribute.attributeKey
    billerBeneficiaryContent.add(
      BillPayerAttribute2(
        attributeKey = attribute.attributeKey,
        displayType = attribute.displayType
      )
    )
    val inputLayout =
      v.findViewById<View>(R.id.biller_attribute_text_input_layout_view) as TextInputLayout

    inputLayout.hint = attribute.displayName
    val input = inputLayout.editText!!

    if (viewModel.manager.hashMap.containsKey(attribute.attributeKey))
      setTextWithHintAnimation(viewModel.manager.hashMap[attribute.attributeKey] ?: "", inputLayout)
    else if (attribute.defaultValue != null)
      setTextWithHintAnimation(attribute.defaultValue, inputLayout)
    input.isEnabled = attribute.isEditable

    biller_attribute_list_holder.addView(v)
  }

  private fun addOptionInput(attribute: BillPayerAttribute) {
    val inflater = LayoutInflater.from(txActivity)
    val v = inflater.inflate(
      R.layout.view_biller_attribute_option_input,
      biller_attribute_list_holder, false
    )
    v.tag = attribute.attributeKey
    billerBeneficiaryContent.add(
      BillPayerAttribute2(
        attributeKey = attribute.attributeKey,
        displayType = attribute.displayType
      )
    )
    val inputLayout =
      v.findViewById<View>(R.id.biller_attribute_option_input_layout_view) as TextInputLayout

    // The hint comes from attributeName, while every other builder uses displayName.
    inputLayout.hint = attribute.attributeName
    val input = inputLayout.editText!!

    val optionItems = ArrayList<String>()
    // The shown choices are the optionData keys, in the map's iteration order. The index saved in
    // selectedIndexMap points into this list, so it only means the same label while that order is
    // unchanged.
    attribute.optionData.forEach {
      optionItems.add(it.key)
    }

    // The selection is restored from the activity's selectedIndexMap, not from the view model
    // hashMap. A missing or out-of-range index, such as -1, or 5 with three items, leaves the
    // field empty.
    val selectedIndex = txActivity.selectedIndexMap[attribute.attributeKey] ?: -1
    if ((optionItems.size > selectedIndex) && (selectedIndex >= 0)) {
      input.setText(optionItems[selectedIndex])
    }
    // Both a click and gaining focus open the dialog, so the field acts as a picker, and each path
    // hides the keyboard first.
    input.setOnClickListener { view1 -> onSimpleOptionClick(attribute, input, optionItems, view1) }

    input.setOnFocusChangeListener { view1, hasFocus ->
      onSimpleOptionFocus(
        attribute,
        input,
        optionItems,
        view1,
        hasFocus
      )
    }

    biller_attribute_list_holder.addView(v)
  }

  private fun addDateInput(attribute: BillPayerAttribute) {
    val inflater = LayoutInflater.from(txActivity)
    val v = inflater.inflate(
      R.layout.view_biller_attribute_option_input,
      biller_attribute_list_holder, false
    )
    v.tag = attribute.attributeKey
    billerBeneficiaryContent.add(
      BillPayerAttribute2(
        attributeKey = attribute.attributeKey,
        displayType = attribute.displayType
      )
    )
    val inputLayout =
      v.findViewById<View>(R.id.biller_attribute_option_input_layout_view) as TextInputLayout

    inputLayout.hint = attribute.displayName
    val input = inputLayout.editText!!
    val calendar = Calendar.getInstance()
    // Starts at the current time. It is replaced only when the stored value parses as dd/MM/yyyy;
    // if parsing fails, the current date is kept while the unparsed text stays in the field.
    var date = Date()
    if (viewModel.manager.hashMap.containsKey(attribute.attributeKey)) {
      input.setText(viewModel.manager.hashMap[attribute.attributeKey])
      try {
        date = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
          .parse(viewModel.manager.hashMap[attribute.attributeKey])
      } catch (e: Exception) {
        e.printStackTrace()
      }
    } else if (attribute.defaultValue != null &&
      attribute.defaultValue.toLongOrNull() != null &&
      attribute.defaultValue.toLong() in (attribute.minValue)..(attribute.maxValue)
    ) {
      // The default is read as epoch milliseconds and shown only when it parses as a Long within
      // minValue..maxValue. A non-numeric default, or one above maxValue, leaves the field empty.
      setTextWithHintAnimation(
        SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(
          Date(
            attribute
              .defaultValue.toLong()
          )
        ), inputLayout
      )
    }

    // The picker opens on this calendar's date. onDateSet writes into a different Calendar, so
    // this one keeps its initial date across picks.
    calendar.time = date
    input.setOnClickListener { view1 -> onDateClick(attribute, input, calendar, view1) }
    input.setOnFocusChangeListener { view1, hasFocus ->
      handleDateFocus(
        attribute,
        input,
        calendar, view1, hasFocus
      )
    }

    biller_attribute_list_holder.addView(v)
  }

  private fun onDateClick(
    attribute: BillPayerAttribute,
    input: EditText,
    calendar: Calendar,
    view: View
  ) {
    txActivity.hideKeyBoard()
    showDatePicker(attribute, input, calendar)
  }

  private fun handleDateFocus(
    attribute: BillPayerAttribute,
    input: EditText,
    calendar: Calendar, view1: View, hasFocus: Boolean
  ) {
    // Only gaining focus opens the picker; losing focus does nothing.
    if (hasFocus) {
      txActivity.hideKeyBoard()
      showDatePicker(attribute, input, calendar)
    }
  }

  private fun addMonthYearInput(attribute: BillPayerAttribute) {
    val inflater = LayoutInflater.from(txActivity)
    val v = inflater.inflate(
      R.layout.view_biller_attribute_option_input,
      biller_attribute_list_holder, false
    )
    v.tag = attribute.attributeKey
    billerBeneficiaryContent.add(
      BillPayerAttribute2(
        attributeKey = attribute.attributeKey,
        displayType = attribute.displayType
      )
    )
    val inputLayout =
      v.findViewById<View>(R.id.biller_attribute_option_input_layout_view) as TextInputLayout

    inputLayout.hint = attribute.displayName
    val input = inputLayout.editText!!

    // The choices come from UiHelper.getMonthYearArray over minValue..maxValue. A stored selection
    // index takes priority over the default, and the default must be a Long in that range before
    // getMonthYearString formats it.
    val optionItems = UiHelper.getMonthYearArray(attribute.minValue, attribute.maxValue)
    val selectedIndex = txActivity.selectedIndexMap[attribute.attributeKey] ?: -1
    if ((optionItems.size > selectedIndex) && (selectedIndex >= 0)) {
      input.setText(optionItems[selectedIndex])
    } else if (attribute.defaultValue != null &&
      attribute.defaultValue.toLongOrNull() != null &&
      attribute.defaultValue.toLong() in (attribute.minValue)..(attribute.maxValue)
    ) {
      setTextWithHintAnimation(UiHelper.getMonthYearString(attribute.defaultValue), inputLayout)
    }

    // Month-year and year fields use showOptionDialog, which preselects no item unless an index
    // was stored.
    input.setOnClickListener { view1 -> onOptionClick(attribute, input, optionItems, view1) }

    input.setOnFocusChangeListener { view1, hasFocus ->
      onOptionFocus(
        attribute,
        input,
        optionItems,
        view1,
        hasFocus
      )
    }

    biller_attribute_list_holder.addView(v)
  }

  private fun onOptionClick(
    attribute: BillPayerAttribute,
    input: EditText,
    optionItems: ArrayList<String>,
    view: View
  ) {
    txActivity.hideKeyBoard()
    showOptionDialog(attribute, input, optionItems)
  }

  private fun onOptionFocus(
    attribute: BillPayerAttribute,
    input: EditText,
    optionItems: ArrayList<String>,
    view1: View,
    hasFocus: Boolean
  ) {

    if (hasFocus) {
      txActivity.hideKeyBoard()
      showOptionDialog(attribute, input, optionItems)
    }
  }

  private fun addYearInput(attribute: BillPayerAttribute) {
    val inflater = LayoutInflater.from(txActivity)
    val v = inflater.inflate(
      R.layout.view_biller_attribute_option_input,
      biller_attribute_list_holder, false
    )
    v.tag = attribute.attributeKey
    billerBeneficiaryContent.add(
      BillPayerAttribute2(
        attributeKey = attribute.attributeKey,
        displayType = attribute.displayType
      )
    )
    val inputLayout =
      v.findViewById<View>(R.id.biller_attribute_option_input_layout_view) as TextInputLayout

    inputLayout.hint = attribute.displayName
    val input = inputLayout.editText!!

    // Built like the month-year row, but from UiHelper.getYearArray and getYearString, with the
    // same precedence: stored index first, then an in-range numeric default.
    val optionItems = UiHelper.getYearArray(attribute.minValue, attribute.maxValue)
    val selectedIndex = txActivity.selectedIndexMap[attribute.attributeKey] ?: -1
    if ((optionItems.size > selectedIndex) && (selectedIndex >= 0)) {
      input.setText(optionItems[selectedIndex])
    } else if (attribute.defaultValue != null &&
      attribute.defaultValue.toLongOrNull() != null &&
      attribute.defaultValue.toLong() in (attribute.minValue)..(attribute.maxValue)
    ) {
      setTextWithHintAnimation(UiHelper.getYearString(attribute.defaultValue), inputLayout)
    }

    input.setOnClickListener { view1 -> onYearClick(attribute, input, optionItems, view1) }

    input.setOnFocusChangeListener { view1, hasFocus ->
      onYearFocus(
        attribute,
        input,
        optionItems,
        view1,
        hasFocus
      )
    }

    biller_attribute_list_holder.addView(v)
  }

  private fun onYearClick(
    attribute: BillPayerAttribute,
    input: EditText,
    optionItems: ArrayList<String>,
    view: View
  ) {
    txActivity.hideKeyBoard()
    showOptionDialog(attribute, input, optionItems)
  }

  private fun onYearFocus(
    attribute: BillPayerAttribute,
    input: EditText,
    optionItems: ArrayList<String>,
    view1: View,
    hasFocus: Boolean
  ) {

    if (hasFocus) {
      txActivity.hideKeyBoard()
      showOptionDialog(attribute, input, optionItems)
    }
  }

  private fun onSimpleOptionClick(
    attribute: BillPayerAttribute,
    input: EditText,
    optionItems: ArrayList<String>,
    view: View
  ) {
    txActivity.hideKeyBoard()
    // Option rows use the simple dialog, whose preselection rule differs from the month and year
    // pickers.
    showSimpleOptionDialog(attribute, input, optionItems)
  }

  private fun onSimpleOptionFocus(
    attribute: BillPayerAttribute,
    input: EditText,
    optionItems: ArrayList<String>,
    view: View,
    hasFocus: Boolean
  ) {

    if (hasFocus) {
      txActivity.hideKeyBoard()
      showSimpleOptionDialog(attribute, input, optionItems)
    }
  }

  private fun addAmountInput(attribute: BillPayerAttribute) {
    val inflater = LayoutInflater.from(txActivity)
    val v = inflater.inflate(
      R.layout.view_biller_attribute_amount_input,
      biller_attribute_list_holder, false
    )
    v.tag = attribute.attributeKey
    billerBeneficiaryContent.add(
      BillPayerAttribute2(
        attributeKey = attribute.attributeKey,
        displayType = attribute.displayType
      )
    )
    val inputLayout =
      v.findViewById<View>(R.id.biller_attribute_amount_input_layout_view) as TextInputLayout

    inputLayout.hint = attribute.displayName
    val input = inputLayout.editText!!
    // formatAmountForEditText receives 6 as its second argument for both stored and default
    // values. saveAttributeValues strips this formatting with clearAmountTextFormatting before
    // storing.
    TextWatchers.watchAmountInputText(input, txActivity)

    if (viewModel.manager.hashMap.containsKey(attribute.attributeKey))
      setTextWithHintAnimation(
        DisplayFormatter.formatAmountForEditText(
          viewModel.manager.hashMap[attribute.attributeKey], 6
        ),
        inputLayout
      )
    else if (attribute.defaultValue != null)
      setTextWithHintAnimation(
        DisplayFormatter.formatAmountForEditText(
          attribute.defaultValue,
          6
        ),
        inputLayout
      )
    input.isEnabled = attribute.isEditable
    biller_attribute_list_holder.addView(v)
  }

  /**
   * Writes one entry into BillPaymentData.instance.hashMap, keyed by attributeKey, for each
   * attribute that has a row. Attributes without a row are left untouched, and row types not
   * handled below store an empty string.
   */
  private fun saveAttributeValues() {
    attributes.forEach { attribute ->

      val attributeHolder = biller_attribute_list_holder.findViewWithTag<View>(attribute.attributeKey)
      var value = ""
      if (attributeHolder != null) {
        when (attribute.displayType) {
          BillPayerAttributeType.TEXT -> {
            val inputLayout =
              attributeHolder.findViewById<View>(R.id.biller_attribute_text_input_layout_view) as TextInputLayout
            val input = inputLayout.editText!!
            value = input.text.toString()
          }
          BillPayerAttributeType.NUMBER -> {
            val inputLayout =
              attributeHolder.findViewById<View>(R.id.biller_attribute_number_input_layout_view) as TextInputLayout
            val input = inputLayout.editText!!
            value = input.text.toString()
          }
          BillPayerAttributeType.AMOUNT -> {
            val inputLayout =
              attributeHolder.findViewById<View>(R.id.biller_attribute_amount_input_layout_view) as TextInputLayout
            val input = inputLayout.editText!!
            value = DisplayFormatter.clearAmountTextFormatting(input.text.toString())
          }
          BillPayerAttributeType.OPTIONS -> {
            val inputLayout =
              attributeHolder.findViewById<View>(R.id.biller_attribute_option_input_layout_view) as TextInputLayout
            val input = inputLayout.editText!!
            val text = input.text.toString()
            // The field shows an option label, and what gets stored is that label's optionData
            // value. Text that is not a label stores an empty string.
            if (attribute.optionData[text] != null) {
              value = attribute.optionData[text] ?: ""
            }
          }
          // For Mobile Number and Phone Number both
          BillPayerAttributeType.MOBILE_NUMBER, BillPayerAttributeType.PHONE_NO -> {
            val inputLayout =
              attributeHolder.findViewById<View>(R.id.biller_attribute_mobile_number_input_layout_view) as TextInputLayout
            val input = inputLayout.editText!!
            val inputStr = input.text.toString()
            // The watcher's formatting is stripped, so only the cleaned number is stored.
            value = DisplayFormatter.clearFormatting(inputStr)
          }

          BillPayerAttributeType.MONTH, BillPayerAttributeType.YEAR, BillPayerAttributeType.DAY -> {
            val inputLayout =
              attributeHolder.findViewById<View>(R.id.biller_attribute_option_input_layout_view) as TextInputLayout
            val input = inputLayout.editText!!
            value = input.text.toString()
            if (attribute.displayType == BillPayerAttributeType.MONTH) {
              if (value.isEmpty()) {
                value = ""
              } else {
                // Month text shaped as "MMMM yyyy" is rewritten as a two-digit month followed by
                // the year ("MMyyyy"). Text that does not parse stores an empty string, while DAY
                // and YEAR values are stored as shown.
                val sdf = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
                try {
                  val date = sdf.parse(value)
                  value = SimpleDateFormat("MMyyyy", Locale.ENGLISH).format(date)
                } catch (e: Exception) {
                  e.printStackTrace()
                  value = ""
                }
              }
            }
          }

          else -> {
          }
        }
        BillPaymentData.instance.hashMap[attribute.attributeKey] = value
      }
    }
  }

  /**
   * disableHintAnimation is applied while the text is set, and a posted callback re-enables the
   * animation 700 ms later. Handler() binds that callback to the calling thread's looper.
   */
  private fun setTextWithHintAnimation(value: String, inputLayout: TextInputLayout) {
    inputLayout.disableHintAnimation()
    inputLayout.editText?.setText(value)

    Handler().postDelayed({ restoreHintAnimation(inputLayout) }, 700)
  }

  private fun restoreHintAnimation(textInputLayout: TextInputLayout) {
    textInputLayout.enableHintAnimation()
  }

  private fun showDatePicker(attribute: BillPayerAttribute, input: EditText, calendar: Calendar) {
    val datePickerDialog: DatePickerDialog

    val dateToday = Calendar.getInstance()
    val datePickerTheme: ContextThemeWrapper
    val tv = TypedValue()
    var onDateSetListener: DatePickerDialog.OnDateSetListener? =
      DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        onDateSet(dateToday, input, year, month, dayOfMonth)
      }
    // Devices flagged by UiHelper.isBrokenSamsungDevice get a Holo light dialog context and the
    // datePickerStyleBrokenSamsung attribute, while others use the activity and datePickerStyle.
    // Whatever tv.data resolves to is passed as the dialog's theme argument.
    if (UiHelper.isBrokenSamsungDevice()) {
      datePickerTheme = ContextThemeWrapper(txActivity, android.R.style.Theme_Holo_Light_Dialog)
      txActivity.theme.resolveAttribute(R.attr.datePickerStyleBrokenSamsung, tv, true)
    } else {
      datePickerTheme = txActivity
      txActivity.theme.resolveAttribute(R.attr.datePickerStyle, tv, true)
    }
    datePickerDialog =
      DatePickerDialog(
        datePickerTheme, tv.data, onDateSetListener, calendar[Calendar.YEAR],
        calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
      )

    // minValue and maxValue are read as epoch milliseconds and applied only when positive, so 0
    // leaves that end of the range open.
    if ((attribute.maxValue) > 0) {
      datePickerDialog.datePicker.maxDate = Date(attribute.maxValue).time
    }
    if ((attribute.minValue) > 0) {
      datePickerDialog.datePicker.minDate = Date(attribute.minValue).time
    }
    datePickerDialog.show()
  }

  /**
   * Writes the picked day into the Calendar that showDatePicker creates for each dialog. The
   * result is shown as dd/MM/yyyy, the same pattern addDateInput parses when it restores a value.
   */
  private fun onDateSet(calendar: Calendar, input: EditText, year: Int, month: Int, day: Int) {
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.DAY_OF_MONTH, day)
    val birthDate = UiHelper.formatBirthDate(
      "dd/MM/yyyy",
      calendar.timeInMillis
    )
    input.setText(birthDate)
  }

  private fun showOptionDialog(
    attribute: BillPayerAttribute,
    input: EditText,
    optionItems: ArrayList<String>
  ) {
    // Defaults to -1, so no item is preselected unless selectedIndexMap holds an index for this
    // attribute.
    val selectedIndex = txActivity.selectedIndexMap[attribute.attributeKey] ?: -1
    var md: MaterialDialog? = null
    var builder = MaterialDialog.Builder(txActivity)
      .title(attribute.displayName)
      .items(optionItems)
      .itemsCallbackSingleChoice(selectedIndex) { dialog, view, which, text ->
        onOptionSelected(input, md, attribute, dialog, view, which, text)
      }
      .alwaysCallSingleChoiceCallback()
      .build()
    // md is assigned after build but before show, so the callback, which can only fire once the
    // dialog is shown, sees the built dialog.
    md = builder
    builder.show()
  }

  /**
   * Shows the tapped label, moves the dialog's selection and records the index, so the next dialog
   * and a rebuilt row both start from it. Returning true accepts the choice.
   */
  private fun onOptionSelected(
    input: EditText,
    md: MaterialDialog?,
    attribute: BillPayerAttribute,
    dialog: MaterialDialog,
    view: View,
    which: Int,
    text: CharSequence
  ): Boolean {
    input.setText(text)
    md?.setSelectedIndex(which)
    txActivity.selectedIndexMap[attribute.attributeKey] = which
    return true
  }

  private fun showSimpleOptionDialog(
    attribute: BillPayerAttribute,
    input: EditText,
    optionItems: ArrayList<String>
  ) {
    val attributeDisplay = attribute.displayName
    // Unlike showOptionDialog, a missing index defaults to 0, so the first item is preselected.
    val selectedIndex = txActivity.selectedIndexMap[attribute.attributeKey] ?: 0
    var md: MaterialDialog? = null
    var builder = MaterialDialog.Builder(txActivity)
      .title(attribute.displayName)
      .items(optionItems)
      .itemsCallbackSingleChoice(selectedIndex) { dialog, view, which, text ->
        onSimpleOptionSelected(input, md, attribute, dialog, view, which, text)
      }
      .alwaysCallSingleChoiceCallback()
      .build()
    md = builder
    builder.show()
  }

  /**
   * Does the same work as onOptionSelected. It is kept separate because it is wired to the simple
   * option dialog.
   */
  private fun onSimpleOptionSelected(
    input: EditText,
    md: MaterialDialog?,
    attribute: BillPayerAttribute,
    dialog: MaterialDialog,
    view: View,
    which: Int,
    text: CharSequence
  ): Boolean {
    input.setText(text)
    md?.setSelectedIndex(which)
    txActivity.selectedIndexMap[attribute.attributeKey] = which
    return true
  }

  /**
   * Only mandatory attributes get the shared watcher, so edits to optional fields do not re-run
   * updateSubmitState by themselves.
   */
  private fun addValidationWatchers() {
    attributes.forEach { attribute ->
      if (attribute.isMandatory) {
        val editText = findAttributeEditText(attribute)

        editText?.addTextChangedListener(textWatcher)
        if (editText != null && (attribute.displayType in listOf(
            BillPayerAttributeType.TEXT,
            BillPayerAttributeType.NUMBER,
            BillPayerAttributeType.AMOUNT,
            BillPayerAttributeType.MOBILE_NUMBER
          ))
        ) {
          editText.addTextChangedListener(PrintableTextWatcher(editText))
        }
      }
    }
  }

  /**
   * Removes only the shared textWatcher, and only from the mandatory fields it was added to.
   */
  private fun removeValidationWatchers() {
    attributes.forEach { attribute ->
      if (attribute.isMandatory) {
        val editText = findAttributeEditText(attribute)
        editText?.removeTextChangedListener(textWatcher)
      }
    }
  }

  /**
   * A single instance is shared by all mandatory fields so removeValidationWatchers can detach it
   * by reference. Only afterTextChanged does work.
   */
  private val textWatcher: TextWatcher = object : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
      updateSubmitState()
    }
  }

  /**
   * Checks every mandatory field and any optional field that has text. Fields skipped here,
   * whether they have no EditText or are optional and empty, cannot disable the button.
   */
  private fun updateSubmitState() {
    var allValid = true

    for (attribute in attributes) {
      val editText = findAttributeEditText(attribute)
      // For example, a mandatory TEXT field holding "A" passes. An optional MOBILE_NUMBER field
      // whose cleaned digits fail isValidMobileNumber still sets allValid false and disables the
      // button.
      if (editText != null && (attribute.isMandatory || !editText.text.isNullOrEmpty())) {
        val input = editText.text
        // A mobile number counts as valid only if it passes Validators once formatting is
        // stripped. Every other field only has to be non-empty; optional fields left empty are skipped.
        allValid = if (attribute.displayType == BillPayerAttributeType.MOBILE_NUMBER)
          allValid &&
              Validators.isValidMobileNumber(DisplayFormatter.clearFormatting(input.toString()))
        else
          allValid && (input != null && input.isNotEmpty())
      }
    }
    // progress_btn is read with ?., so a call made while the view is absent leaves the button
    // alone.
    progress_btn?.isEnabled = allValid
  }

  /**
   * Maps each type to the layout id its builder inflated. Types without a builder, and the
   * amountKey AMOUNT attribute, return null, which every caller treats as having no field.
   */
  private fun findAttributeEditText(attribute: BillPayerAttribute): EditText? {
    val inputLayout: TextInputLayout
    val attributeHolder =
      biller_attribute_list_holder.findViewWithTag<View>(attribute.attributeKey)
    val editText: EditText?
    when (attribute.displayType) {
      BillPayerAttributeType.TEXT -> {
        inputLayout = attributeHolder
          .findViewById(R.id.biller_attribute_text_input_layout_view)
        editText = inputLayout.editText!!
      }
      BillPayerAttributeType.NUMBER -> {
        inputLayout = attributeHolder
          .findViewById(R.id.biller_attribute_number_input_layout_view)
        editText = inputLayout.editText!!
      }
      BillPayerAttributeType.AMOUNT -> {
        if (attribute.attributeKey != BillPaymentData.amountKey) {
          inputLayout = attributeHolder
            .findViewById(R.id.biller_attribute_amount_input_layout_view)
          editText = inputLayout.editText!!
        } else {
          editText = null
        }
      }
      BillPayerAttributeType.OPTIONS -> {
        inputLayout = attributeHolder
          .findViewById(R.id.biller_attribute_option_input_layout_view)
        editText = inputLayout.editText!!
      }
      BillPayerAttributeType.MONTH -> {
        inputLayout = attributeHolder
          .findViewById(R.id.biller_attribute_option_input_layout_view)
        editText = inputLayout.editText!!
      }
      BillPayerAttributeType.MOBILE_NUMBER -> {
        inputLayout = attributeHolder
          .findViewById(R.id.biller_attribute_mobile_number_input_layout_view)
        editText = inputLayout.editText!!
      }
      BillPayerAttributeType.PHONE_NO -> {
        inputLayout = attributeHolder
          .findViewById(R.id.biller_attribute_mobile_number_input_layout_view)
        editText = inputLayout.editText!!
      }

      BillPayerAttributeType.YEAR -> {
        inputLayout = attributeHolder
          .findViewById(R.id.biller_attribute_option_input_layout_view)
        editText = inputLayout.editText!!
      }
      BillPayerAttributeType.DAY -> {
        inputLayout = attributeHolder
          .findViewById(R.id.biller_attribute_option_input_layout_view)
        editText = inputLayout.editText!!
      }
      else -> {
        editText = null
      }
    }
    return editText
  }

  private fun onProgressClick(view: View) {
    txActivity.hideKeyBoard()
    // Values are saved before either branch, so verifyBill and the next view both see the current
    // form contents in BillPaymentData.
    saveAttributeValues()
    // The verification flag is read from BillPaymentData.instance, while the displayed name,
    // number and biller id come from viewModel.manager.
    if (BillPaymentData.instance.billDescription.isVerificationRequired)
      viewModel.verifyBill()
    else
      txActivity.displayNextView()
  }

  /**
   * Opens the beneficiary list for this biller along with its logo URL. The result comes back to
   * onActivityResult under the same request code, 120.
   */
  private fun onChooseBillerClick(view: View) {
    startActivityForResult(
      Intent(txActivity, BeneficiaryListActivity::class.java)
        .putExtra(
          "BILLER_ID", viewModel.manager.billDescription.id
        )
        .putExtra("BILLER_IMAGE_URL", absoluteUrl),
      120
    )
  }

  fun subscribeToEvents() {
    // Observing with the view lifecycle owner ties delivery to the current view, so the observer
    // added on each onActivityCreated is removed when that view is destroyed.
    viewModel.messageBroadcaster.observe(
      viewLifecycleOwner,
      androidx.lifecycle.Observer<MessageEvent> {
        handleMessageEvent(it)
      })
  }

  private fun handleMessageEvent(messageEvent: MessageEvent?) {
    // A null event or any other event type falls through to the empty else branch.
    when (messageEvent?.eventType) {
      UiEvent.NO_INTERNET -> {
        txActivity.showNoInternetDialog()
      }

      // Puts the next button into its progress state with the scrim message while verification
      // runs.
      UiEvent.SHOW_PROGRESS_VIEW -> {
        (next_btn as FrameLayout).setProgressState(
          getString(R.string.progess_scrim_message_text),
          UiEvent.SHOW_PROGRESS_DIALOG, this
        )
      }

      // On success, the button leaves its progress state with this fragment as listener, and
      // onSuccess is where the view advances.
      UiEvent.BILL_PAY_VERIFY_SUCCESS -> {
        (next_btn as FrameLayout).setProgressState(
          getString(R.string.next_text),
          UiEvent.HIDE_PROGRESS_DIALOG_WITH_SUCCESS, this
        )
      }

      UiEvent.BILL_PAY_VERIFY_FAILURE -> {
        (next_btn as FrameLayout).setProgressState(
          getString(R.string.next_text),
          UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE, this
        )
        // The error text uses the event's arg1 and falls back to the bill pay verify error string
        // when arg1 is null.
        txActivity.showErrorDialog(
          getString(R.string.activity_title_bill_pay),
          messageEvent?.arg1
            ?: getString(R.string.bill_pay_verify_error)
        )
      }
      else -> {}
    }
  }

}

/*
 * Collects a nominee's details for a bank account application and passes the shared
 * BankAccountOpeningData on to the nominee photo step. onCreate reads that data from the intent,
 * binds it to the layout and calls initView, which wires input watchers, click handlers and the
 * view model's event stream. Every edit in the eight nominee fields runs updateNextButtonState, so
 * Next is enabled only while all of them validate. The relation dialog and the birth date picker
 * write each choice into both the text field and accountOpeningData. birthCalendar and
 * selectedIndicesForRelation keep the last choice between openings.
 */
package com.bradavio.konapay.ui.accountopen

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.binding.AccountOpeningBinding
import com.bradavio.konapay.model.BankAccountOpeningData
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.mercantile.R
import java.util.Calendar
import java.util.Date

@Suppress("DuplicatedCode")
class AccountNomineeInfoActivity : KonaPayAppCompatActivity() {

    lateinit var viewBinding: AccountOpeningBinding
    lateinit var viewModel: AccountOpenViewModel
    /**
     * Read from the intent in onCreate and forwarded under the same extra key to
     * UploadNomineePhotoActivity; it must be set before initView, which writes relation defaults
     * into it.
     */
    lateinit var accountOpeningData: BankAccountOpeningData

    /**
     * Holds the relation dialog currently shown, so a new one can dismiss it and the selection
     * callback can close it.
     */
    var relationSpinner: MaterialDialog? = null   // Material dialog for relationship spinner
        private set

    /**
     * Shared by all eight nominee fields; only afterTextChanged acts, by re-checking whether Next
     * may be enabled.
     */
    private val textWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            updateNextButtonState()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun showRelationDialog() {
        // Any earlier dialog is dismissed so only one relation list is open at a time.
        if (relationSpinner != null) {
            relationSpinner!!.dismiss()
        }

        relationSpinner = MaterialDialog.Builder(this).apply {
            title(R.string.hint_nominee_relation)
            items(R.array.relation_spinner_content)
            // A multi-choice list is used as a single choice: the callback receives every checked
            // index and keeps only the one just tapped.
            itemsCallbackMultiChoice(selectedIndicesForRelation, object :
                MaterialDialog.ListCallbackMultiChoice {
                override fun onSelection(
                    dialog: MaterialDialog?,
                    which: Array<Int?>?,
                    text: Array<CharSequence?>?
                ): Boolean {
                    if (which != null && which.isEmpty()) {
                        // Tapping the selected item again only closes the dialog
                        relationSpinner?.dismiss()
                    } else {
                        var newSelectedIndex: Int? = null
                        if (which != null) {
                            // The tapped index is what is checked now minus what was checked
                            // before; e.g. previous [2] and a tap on 5 give which [2, 5], and [2,
                            // 5] minus [2] leaves 5.
                            newSelectedIndex = which.subtract(selectedIndicesForRelation!!.asIterable())
                                .elementAtOrNull(0)
                        }

                        // The dialog and the stored state are both reset to just that index, so
                        // the previous check mark is cleared.
                        relationSpinner?.setSelectedIndices(arrayOf(newSelectedIndex))
                        selectedIndicesForRelation = arrayOf(newSelectedIndex)
                        if (newSelectedIndex != 0) {
                            // The shown label comes from relation_spinner_content and the stored
                            // value from relation_valu_content at the same index, so the two
                            // arrays must stay in the same order.
                            findViewById<TextInputEditText>(R.id.nominee_relation_input_view).setText(resources.getStringArray(
                                R.array.relation_spinner_content
                            )[newSelectedIndex!!])
                            accountOpeningData.nomineeRelation = resources
                                .getStringArray(R.array.relation_valu_content)[newSelectedIndex]
                        } else {
                            findViewById<TextInputEditText>(R.id.nominee_relation_input_view).setText(resources.getStringArray(
                                R.array.relation_spinner_content
                            )[0])
                            accountOpeningData.nomineeRelation = resources.getStringArray(
                                R.array.relation_valu_content
                            )[0]
                        }

                        val handler = Handler()
                        // The short delay lets the new check mark show before the dialog closes.
                        handler.postDelayed({ relationSpinner?.dismiss() }, 80)
                    }
                    // Returning true lets the dialog accept the selection change.
                    return true
                }
            })

            // Makes the callback run on every tap rather than only on a positive action.
            alwaysCallMultiChoiceCallback()
        }.build()

        relationSpinner?.show()
    }

    /**
     * Next is enabled only when the NID, address and relation fields are non-blank after trimming,
     * the nominee, father and mother names pass Validators.isValidName, and the phone number and
     * the yyyy/MM/dd birth date pass their validators once DisplayFormatter.clearFormatting has
     * stripped display formatting.
     */
    private fun updateNextButtonState() {
        val nextButton = findViewById<ClickControlButton>(R.id.next_button)
        nextButton.isEnabled = (!TextUtils.isEmpty(findViewById<TextInputEditText>(
            R.id.nominee_nid_no_view
        ).text.toString()
            .trim())
            && Validators.isValidName(findViewById<TextInputEditText>(R.id.nominee_name_input_view).text.toString())
            && !TextUtils.isEmpty(
                findViewById<TextInputEditText>(R.id.nominee_address_input_view).text.toString()
                    .trim()
            )
            && Validators.isValidName(
                findViewById<TextInputEditText>(R.id.nominee_father_name_input_view)
                    .text.toString()
            )
            && Validators
                .isValidName(findViewById<TextInputEditText>(R.id.nominee_mother_name_input_view).text.toString())
            && !TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.nominee_relation_input_view).text.toString().trim())
            && Validators.isValidMobileNumber(
                DisplayFormatter
                    .clearFormatting(findViewById<TextInputEditText>(R.id.nominee_phone_number).text.toString())
            ) && Validators.isValidBirthDate(
                DisplayFormatter.clearFormatting(
                    findViewById<TextInputEditText>(
                        R.id.nominee_birth_date_input_view
                    ).text.toString()
                ), "yyyy/MM/dd"
            ))
    }

    /**
     * Each field gets a TextWatchers watcher tagged with its SensitiveFieldType; the NID field
     * also gets an ASCII watcher and the phone field a phone-number watcher, and the shared
     * textWatcher is added to all eight fields last.
     */
    private fun watchInputFields() {
        TextWatchers.watchInputText(
            findViewById<TextInputEditText>(R.id.nominee_nid_no_view), this,
            SensitiveFieldType.NOMINEE_ID
        )
        TextWatchers.watchInputText(
            findViewById<TextInputEditText>(R.id.nominee_name_input_view), this,
            SensitiveFieldType.NOMINEE_NAME
        )
        TextWatchers.watchInputText(
            findViewById<TextInputEditText>(R.id.nominee_father_name_input_view),
            this, SensitiveFieldType.FATHER_NAME
        )
        TextWatchers.watchInputText(
            findViewById<TextInputEditText>(R.id.nominee_mother_name_input_view),
            this, SensitiveFieldType.MOTHER_NAME
        )
        TextWatchers.watchInputText(
            findViewById<TextInputEditText>(R.id.nominee_relation_input_view), this,
            SensitiveFieldType.RELATION
        )
        TextWatchers.watchInputText(
            findViewById<TextInputEditText>(R.id.nominee_birth_date_input_view), this,
            SensitiveFieldType.BIRTH_DATE
        )
        TextWatchers.watchInputText(
            findViewById<TextInputEditText>(R.id.nominee_address_input_view), this,
            SensitiveFieldType.ADDRESS
        )
        TextWatchers.watchPhoneNumberInputText(
            findViewById<TextInputEditText>(R.id.nominee_phone_number), this
        )

        TextWatchers.watchASCIIInputText(
            findViewById<TextInputEditText>(R.id.nominee_nid_no_view), this
        )

        findViewById<TextInputEditText>(R.id.nominee_nid_no_view).addTextChangedListener(textWatcher)
        findViewById<TextInputEditText>(R.id.nominee_name_input_view).addTextChangedListener(textWatcher)
        findViewById<TextInputEditText>(R.id.nominee_father_name_input_view).addTextChangedListener(textWatcher)
        findViewById<TextInputEditText>(R.id.nominee_mother_name_input_view).addTextChangedListener(textWatcher)
        findViewById<TextInputEditText>(R.id.nominee_relation_input_view).addTextChangedListener(textWatcher)
        findViewById<TextInputEditText>(R.id.nominee_birth_date_input_view).addTextChangedListener(textWatcher)
        findViewById<TextInputEditText>(R.id.nominee_address_input_view).addTextChangedListener(textWatcher)
        findViewById<TextInputEditText>(R.id.nominee_phone_number).addTextChangedListener(textWatcher)
    }

    private fun showBirthDatePicker(anchor: View) {
        val themedContext: Context
        val styleRes: Int
        // On devices flagged by UiHelper.isBrokenSamsungDevice, the dialog is built on a Holo
        // light dialog context with its own style attribute.
        if (UiHelper.isBrokenSamsungDevice()) {
            themedContext = ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog)
            styleRes = R.attr.datePickerStyleBrokenSamsung
        } else {
            themedContext = this
            styleRes = R.attr.datePickerStyle
        }
        val tv = TypedValue()
        // Resolves the chosen attribute through the activity theme; tv.data is then passed as the
        // dialog's theme resource.
        theme.resolveAttribute(styleRes, tv, true)

        // Opens on the date held in birthCalendar, so the picker reopens on the last chosen date
        // or, at first, on the same day 18 years back.
        DatePickerDialog(
            themedContext, tv.data, dateSetListener,
            birthCalendar[Calendar.YEAR], birthCalendar[Calendar.MONTH],
            birthCalendar[Calendar.DAY_OF_MONTH]
        )
            .apply {
                // Caps the selection at the current moment, so no future birth date can be picked.
                datePicker.maxDate = Date().time
            }
            .show()
    }

    /**
     * Only NO_INTERNET is handled; every other event type, and a null event, is ignored.
     */
    private fun onMessageEvent(event: MessageEvent?) {
        when (event?.eventType) {
            UiEvent.NO_INTERNET -> {
                showNoInternetDialog()
            }
            else -> {
            }
        }
    }

    // Defaults the picker to 18 years before today
    private val birthCalendar =
        Calendar.getInstance().apply {
            set(Calendar.YEAR, get(Calendar.YEAR) - 18)
        }
    /**
     * The picker gives a zero-based month, which is stored as is because Calendar.MONTH is
     * zero-based too.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        birthCalendar[Calendar.YEAR] = year
        birthCalendar[Calendar.MONTH] = month
        birthCalendar[Calendar.DAY_OF_MONTH] = day

        updateBirthDateField()
    }

    /**
     * Starts at index 0 to match the first-entry relation defaults set in initView; the relation
     * dialog reads it as the preselection and replaces it on each choice.
     */
    var selectedIndicesForRelation: Array<Int?>? = arrayOf(0)

    private fun updateBirthDateField() {
        // Uses the same yyyy/MM/dd pattern that updateNextButtonState validates; setting the field
        // text also fires textWatcher, so the Next state is re-checked.
        val birthDateText = UiHelper.formatBirthDate("yyyy/MM/dd", birthCalendar.timeInMillis)
        accountOpeningData.nomineeDateOfBirth = birthDateText
        findViewById<TextInputEditText>(
            R.id.nominee_birth_date_input_view
        ).setText(birthDateText)
    }

    // Init view
    private fun initView() {
        linkAppBar(getString(R.string.activity_title_account_opening))
        enableHomeAsBackAction()

        watchInputFields()

        // Page number 4 goes through AccountOpenViewModel.getFormattedPageIndex into the layout's
        // pageIndex variable.
        viewBinding.pageIndex = AccountOpenViewModel.getFormattedPageIndex(4)

        // Stays disabled until an edit makes updateNextButtonState pass.
        findViewById<ClickControlButton>(R.id.next_button).isEnabled = false

        // Preselects the first relation entry, so the model holds a name and a value even if the
        // dialog is never opened.
        accountOpeningData.nomineeRelationName = resources.getStringArray(
            R.array.relation_spinner_content
        )[0]
        accountOpeningData.nomineeRelation = resources.getStringArray(
            R.array.relation_valu_content
        )[0]

        findViewById<TextInputEditText>(R.id.nominee_relation_input_view).setOnClickListener {
            onRelationClicked(
                it
            )
        }
        findViewById<ClickControlButton>(R.id.next_button).setOnClickListener { onNextClicked(it) }
        findViewById<ClickControlButton>(R.id.back_button).setOnClickListener { onBackClicked(it) }

        findViewById<TextInputEditText>(R.id.nominee_birth_date_input_view).setOnClickListener {
            onBirthDateClicked(
                it
            )
        }
        // Gaining focus, not only a tap, also opens the picker, with the keyboard hidden first.
        findViewById<TextInputEditText>(R.id.nominee_birth_date_input_view).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onBirthDateFocusChanged(v, hasFocus) }

        // Subscribes only after all views are wired.
        subscribeEvent()
    }

    private fun openUploadPhoto() {
        val nextIntent = Intent(this, UploadNomineePhotoActivity::class.java)
        nextIntent.putExtra("BANK_ACCOUNT_OPENING_DATA", accountOpeningData)
        startActivity(nextIntent)
    }

    // Click feedback
    private fun onRelationClicked(view: View) {
        showRelationDialog()
    }

    private fun onNextClicked(view: View) {
        openUploadPhoto()
    }

    private fun onBackClicked(view: View) {
        // Returns to the previous activity in the back stack.
        finish()
    }

    private fun onBirthDateClicked(view: View) {
        hideKeyBoard()
        showBirthDatePicker(view)
    }

    private fun onBirthDateFocusChanged(
        view: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            hideKeyBoard()
            showBirthDatePicker(view)
        }
    }

    private fun subscribeEvent() {
        viewModel.messageEventSender.observe(this, Observer {
            onMessageEvent(it)
        })
    }

    // Life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding, the view model and the intent data must all be set before initView, which
        // reads all three.
        viewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_account_nominee_info)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountOpenViewModel::class.java)
        accountOpeningData =
            intent.getSerializableExtra("BANK_ACCOUNT_OPENING_DATA") as BankAccountOpeningData
        viewBinding.accountOpeningData = accountOpeningData
        initView()
    }
}

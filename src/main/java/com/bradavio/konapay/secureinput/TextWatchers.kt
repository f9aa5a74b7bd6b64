/*
 * Attaches TextWatcher listeners to EditText fields that check each edit, often reformat the text
 * in place, and report problems as the error text of the nearest enclosing TextInputLayout. Every
 * watcher works in onTextChanged. When it rewrites the text, it first removes itself, then
 * rewrites the Editable and cursor, then re-adds itself, so its own rewrite does not re-enter the
 * callback. Several watchers also keep the text they last wrote and skip an incoming value equal
 * to it. Validation goes to Validators and formatting to DisplayFormatter and UiHelper; a non-zero
 * string resource id becomes the error and 0 clears it. Every factory returns its watcher, most
 * attach it only when a host layout exists, and TextWatchers exposes several of them as plain
 * functions.
 */
package com.bradavio.konapay.secureinput

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapay.view.input.filter.CreditCardInputFilter
import com.bradavio.konapay.view.input.filter.DecimalInputFilter
import com.bradavio.mercantile.R
import kotlin.math.min

/**
 * get next parent TextInputLayout, up to top (topview is of type TextInputLayout) or null
 */
fun View.findHostTextInputLayout(): TextInputLayout? {
    // Walks up the parent chain recursively. The safe cast yields null once a parent is missing or
    // is not a View, so the walk ends there with null instead of failing.
    if (this is TextInputLayout) return this
    return (parent as? View?)?.findHostTextInputLayout()
}

/**
 * Rejects any edit that brings in text Validators.isPrintableAsciiText refuses, by putting back
 * the text seen just before the edit. The watcher is attached whether or not a host layout exists,
 * and it never sets error text.
 */
fun EditText.watchASCIIInputText(context: Context): TextWatcher {
    val observer = object : TextWatcher {

        // Snapshot of the whole text taken in beforeTextChanged. It decides how much is checked,
        // and it is the value restored when an edit is rejected.
        private var previousText = ""
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            previousText = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // When the field was empty before the edit, the whole new text is checked, so a paste
            // into an empty field is validated in full.
            val newText: String = if (previousText.isEmpty()) {
                s.toString()
            } else {
                // Only the characters inserted by this edit, wherever the cursor is, are checked
                // as newly typed. For example, "ab" becoming "abc" checks only "c".
                s.toString().substring(start, start + count)
            }
            // Deletions insert nothing, because count is 0, so they are never rejected.
            if (newText.isEmpty()) return

            val isSuccess = Validators.isPrintableAsciiText(newText)
            if (isSuccess) return
            // The listener is removed while the text is rewritten, because clear and append each
            // fire text callbacks that would otherwise run this check again on the restored text.
            removeTextChangedListener(this)
            text?.clear()
            text?.append(previousText)
            // The cursor goes to the end of the restored text, clamped to the field's actual
            // length in case its input filters kept less.
            setSelection(min(previousText.length, length()))
            addTextChangedListener(this)
        }
    }
    addTextChangedListener(observer)
    return observer
}

fun EditText.watchAmountInputText(context: Context): TextWatcher {
    // Passes 6 as amountDigits, which createAmountWatcher hands to both DecimalInputFilter and
    // formatAmountForEditText.
    return createAmountWatcher(this, context, 6)
}

/**
 * Rewrites the field as digits with a slash after the second digit, keeping up to four digits, and
 * flags the host layout when Validators.isValidDate rejects the result. Without a host layout the
 * watcher is returned but not attached.
 */
fun EditText.watchCardExpiryDate(context: Context): TextWatcher {
    val inputLayout = findHostTextInputLayout()
    val ediTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val mmMYY = s.toString()
            val mmYY = mmMYY.formatExpiryDate()
            // Formatted text maps to itself, so "12/34" stays "12/34". A rewrite therefore happens
            // only when the user's edit broke the pattern, for example typing "123" becomes
            // "12/3".
            if (mmYY != mmMYY) {
                removeTextChangedListener(this)
                setText(mmYY)
                // The cursor is forced to the end, so an edit in the middle that triggers
                // reformatting moves the cursor to the end.
                setSelection(mmYY.length)
                addTextChangedListener(this)
            }

            // Runs on the formatted text after every change, including partial input. The empty
            // string in the else branch clears any earlier message.
            val isValid = Validators.isValidDate(mmYY)
            if (!isValid) inputLayout?.error = context.getString(R.string.error_hint_expiry_date)
            else inputLayout?.error = ""
        }
    }
    inputLayout ?: return ediTextWatcher
    addTextChangedListener(ediTextWatcher)
    return ediTextWatcher
}

/**
 * On each change this strips formatting, validates the bare number with isValidPan, and rewrites
 * the field in the form returned by UiHelper.formatPanForDisplay.
 */
fun EditText.watchCreditCardNo(context: Context): TextWatcher {
    // Assigning filters replaces the whole array, so filters set earlier on this field, such as a
    // length limit, no longer apply.
    filters = arrayOf(CreditCardInputFilter())
    val inputLayout = findHostTextInputLayout()
    val observer = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Last text this watcher wrote. An incoming value equal to it is its own rewrite or an
        // unchanged value, and is skipped.
        private var mPreviousText: String = ""

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString() == mPreviousText) return
            removeTextChangedListener(this)

            // Validation uses the stripped digits, so separators added for display never count
            // against the number.
            val cleared = DisplayFormatter.clearFormatting(s.toString())
            val inValid = cleared.let {
                if (!Validators.isValidPan(it)) R.string.validation_credit_card_no
                else 0
            }

            (UiHelper.formatPanForDisplay(cleared)!!).also { formatted ->
                mPreviousText = formatted
                // The !! above throws NullPointerException if formatPanForDisplay returns null.
                // Clear and append run while this listener is detached.
                text.clear()
                text.append(formatted)
                // Keeps the cursor where the rewrite left it, but never past the end of the
                // formatted text.
                setSelection(selectionEnd.coerceAtMost(formatted.length))
            }

            addTextChangedListener(this)
            if (inValid != 0) inputLayout?.error = context.getString(inValid)
            else inputLayout?.error = ""
        }
    }
    // The watcher is added only when a host layout was found; otherwise it is returned without
    // being attached.
    inputLayout ?: return observer
    addTextChangedListener(observer)
    return observer
}

/**
 * Checks the field against the rule chosen by textInputType after every change and shows the
 * matching error on the host layout. It never rewrites the text.
 */
fun EditText.watchInputText(context: Context, textInputType: SensitiveFieldType): TextWatcher {
    val inputLayout = findHostTextInputLayout()
    val observer = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text: String? = text.toString()

            val resId = if (text != null) {
                // Each branch yields a string resource id for the error, or 0 for valid input.
                // Types not listed fall to the else branch and never show an error.
                when (textInputType) {
                    SensitiveFieldType.ID_CARD_ID -> {
                        // ID_CARD_ID, KYC_TRACKING_NUMBER and BIRTH_DATE check only emptiness on
                        // untrimmed text, so a single space counts as filled.
                        if (TextUtils.isEmpty(text)) R.string.validator_empty_id_text else 0
                    }
                    SensitiveFieldType.KYC_TRACKING_NUMBER -> {
                        if (TextUtils.isEmpty(text)) R.string.validator_empty_kyc_text else 0
                    }
                    SensitiveFieldType.PHONE_NO -> {
                        // This isValidName check and those below run on trimmed text, so leading
                        // or trailing spaces do not change the result.
                        if (!Validators.isValidName(text.trim())) R.string.validator_phone_no_empty_text else 0
                    }

                    SensitiveFieldType.ADDRESS ->
                        if (!Validators.isValidName(text.trim())) R.string.validator_empty_address_text else 0
                    SensitiveFieldType.BIRTH_DATE ->
                        if (TextUtils.isEmpty(text)) R.string.validator_empty_date_text else 0

                    SensitiveFieldType.NID ->
                        if (!Validators.isValidNid(text)) R.string.validator_customer_nid_invalid_text else 0
                    // For CUSTOMER_NAME, CUSTOMER_DISPLAYABLE_PROFILE_NAME and EMAIL_ID, an empty
                    // field passes. Both name types share one error message.
                    SensitiveFieldType.CUSTOMER_NAME ->
                        if (!TextUtils.isEmpty(text) && !Validators.isValidCustomerName(text.trim()))
                            R.string.validator_invalid_customer_name_text // if not empty then need validation, otherwise don't need
                        else 0

                    SensitiveFieldType.CUSTOMER_DISPLAYABLE_PROFILE_NAME ->
                        if (!TextUtils.isEmpty(text) && !Validators.isValidCustomerDisplayableProfileName(text.trim()))
                            R.string.validator_invalid_customer_name_text // if not empty then need validation, otherwise don't need
                        else 0

                    SensitiveFieldType.BIRTH_CERT -> {
                        if (!Validators.isValidBirthCertificate(text))
                            R.string.validator_customer_birth_certificate_invalid_text else 0
                    }

                    SensitiveFieldType.DRIVING_LICENSE -> {
                        if (!Validators.isValidDrivingLicense(text))
                            R.string.validator_customer_driving_license_invalid_text else 0
                    }

                    SensitiveFieldType.PASSPORT -> {
                        if (!Validators.isValidPassport(text))
                            R.string.validator_customer_passport_invalid_text else 0
                    }

                    SensitiveFieldType.EMAIL_ID ->
                        if (!TextUtils.isEmpty(text) && !Validators.isValidEmailId(text.trim()))
                            R.string.validator_email_id_invalid_text // if not empty then need validation, otherwise don't need
                        else 0

                    SensitiveFieldType.NAME ->
                        if (!Validators.isValidName(text.trim())) R.string.validator_empty_customer_name_text else 0

                    SensitiveFieldType.FATHER_NAME ->
                        if (!Validators.isValidName(text.trim())) R.string.validator_empty_father_name_text else 0

                    SensitiveFieldType.MOTHER_NAME ->
                        if (!Validators.isValidName(text.trim())) R.string.validator_empty_mother_name_text else 0

                    SensitiveFieldType.SPOUSE_NAME ->
                        if (!Validators.isValidName(text.trim())) R.string.validator_empty_spouse_name_text else 0

                    SensitiveFieldType.DISPLAY_NAME ->
                        if (!Validators.isValidName(text.trim())) R.string.validator_empty_display_name_text else 0

                    SensitiveFieldType.NOMINEE_NAME ->
                        if (!Validators.isValidName(text.trim())) R.string.validator_empty_nominee_name_text else 0

                    SensitiveFieldType.NOMINEE_ID ->
                        if (!Validators.isValidName(text.trim())) R.string.validator_empty_nominee_id_text else 0

                    SensitiveFieldType.RELATION ->
                        if (!Validators.isValidName(text.trim())) R.string.validator_empty_relation_text else 0

                    SensitiveFieldType.OCCUPATION ->
                        if (!Validators.isValidName(text.trim())) R.string.validator_empty_occupation_text else 0

                    SensitiveFieldType.ACCOUNT_OPEN_TITLE ->
                        if (!Validators.isValidName(text.trim())) R.string.validator_empty_account_open_title_text else 0

                    SensitiveFieldType.MONTHLY_INCOME ->
                        if (!Validators.isValidName(text.trim())) R.string.validator_empty_monthly_income_text else 0

                    SensitiveFieldType.DESIGNATION ->
                        if (!Validators.isValidName(text.trim())) R.string.validator_empty_designation_text else 0

                    SensitiveFieldType.SOURCE_OF_INCOME ->
                        if (!Validators.isValidName(text.trim())) R.string.validator_empty_source_of_income_text else 0

                    SensitiveFieldType.EMPTY ->
                        if (!Validators.isValidName(text.trim())) R.string.validator_empty_text else 0

                    // Both PIN types and their retyped counterparts use the same
                    // isValidIllusionPin rule and differ only in the message shown.
                    SensitiveFieldType.WALLET_PASSWORD, SensitiveFieldType.PAYMENT_PIN ->
                        if (!Validators.isValidIllusionPin(text.toString())) R.string.validator_pin_invalid_text else 0

                    SensitiveFieldType.WALLET_PASSWORD_RETYPED, SensitiveFieldType.PAYMENT_PIN_RETYPED ->
                        if (!Validators.isValidIllusionPin(text.toString())) R.string.validator_retyped_pin_invalid_text

                        else 0
                    SensitiveFieldType.MOBILE_NUMBER -> {
                        if (!Validators.isValidMobileNumber(text.toString()))
                            R.string.validator_mobile_num_invalid_text else 0
                    }

                    SensitiveFieldType.OTP -> {
                        if (!Validators.isValidOtp(text.toString()))
                            R.string.validator_otp_invalid_text else 0
                    }

                    SensitiveFieldType.ACCOUNT_NO -> {
                        // ACCOUNT_NO passes a pattern of 13 or 15 digits to the validator.
                        if (!Validators.isValidKonaPayAccountNo(text.toString(), "\\d{13}|\\d{15}"))
                            R.string.validator_account_number_invalid_text else 0
                    }
                    SensitiveFieldType.CARD_NUMBER -> {
                        // Whitespace is removed before the Luhn check, so "1234 5678" is checked
                        // as "12345678".
                        if (!Validators.isValidLuhnChecksum(text.toString().replace(Regex("\\s"), "")))
                            R.string.enter_valid_card_number else 0
                    }

                    SensitiveFieldType.TRANSACTION_AMOUNT -> {
                        if (!Validators.isValidTxAmount(text.toString()))
                            R.string.validator_amount_invalid_text else 0
                    }

                    SensitiveFieldType.RECEIVER_ACCOUNT_NUMBER -> {
                        // RECEIVER_ACCOUNT_NUMBER is checked with the mobile number rule but
                        // reports the account number message.
                        if (!Validators.isValidMobileNumber(text.toString()))
                            R.string.validator_account_number_invalid_text else 0
                    }

                    SensitiveFieldType.RECEIVER_MOBILE_NUMBER -> {
                        if (!Validators.isValidMobileNumber(text.toString()))
                            R.string.validator_mobile_num_invalid_text else 0
                    }

                    SensitiveFieldType.SENDER_MOBILE_NUMBER -> {
                        if (!Validators.isValidMobileNumber(text.toString()))
                            R.string.validator_mobile_num_invalid_text else 0
                    }

                    SensitiveFieldType.AGENT_ACCOUNT_NO -> {
                        // The expected length comes from the agent_banking_account_number_length
                        // integer resource, not from a pattern.
                        if (!Validators.isValidKonaPayAccountNo(text.toString(),
                                context.resources.getInteger(R.integer.agent_banking_account_number_length)))
                            R.string.validator_agent_account_number_invalid_text else 0
                    }

                    SensitiveFieldType.BEFTN_ACCOUNT_NO -> {
                        // The accepted length range comes from the beftn minimum and maximum
                        // integer resources.
                        if (!Validators.isValidAccountNo(text.toString(),
                                context.resources.getInteger(R.integer.beftn_min_account_length),
                                context.resources.getInteger(R.integer.beftn_max_account_length)))
                            R.string.validator_beftn_account_number_invalid_text else 0
                    }

                    SensitiveFieldType.VIRTUAL_CARD_NUMBER -> {
                        if (!Validators.isValidKonaPayAccountNo(text.toString(), "\\d{16}")) // 16 digits
                            R.string.validator_card_number_invalid_text else 0
                    }

                    SensitiveFieldType.DMO_TOKEN -> {
                        // DMO_TOKEN reuses the OTP rule with its own token message.
                        if (!Validators.isValidOtp(text.toString()))
                            R.string.validator_token_invalid_text else 0
                    }

                    SensitiveFieldType.DPO_SERIAL -> {
                        if (!Validators.isValidDpoSerial(text.toString()))
                            R.string.validator_serial_dpo_invalid_text else 0
                    }

                    SensitiveFieldType.DPO_TOKEN -> {
                        if (!Validators.isValidDpoSecret(text.toString()))
                            R.string.validator_secret_invalid_text else 0
                    }

                    else -> 0
                }
            } else {
                when (textInputType) {
                    SensitiveFieldType.NAME -> R.string.validator_invalid_name_text
                    SensitiveFieldType.EMPTY -> R.string.validator_empty_text
                    SensitiveFieldType.ADDRESS -> R.string.validator_empty_address_text
                    SensitiveFieldType.BIRTH_DATE, SensitiveFieldType.EXPIRE_DATE -> R.string.validator_empty_date_text
                    SensitiveFieldType.NID -> R.string.validator_customer_nid_invalid_text
                    else -> 0
                }
            }
            // An empty string clears any earlier error on the layout.
            if (resId != 0) inputLayout?.error = context.getString(resId)
            else inputLayout?.error = ""
        }
    }

    // The watcher is attached only when a host layout was found.
    inputLayout ?: return observer
    removeTextChangedListener(observer)
    addTextChangedListener(observer)
    return observer
}

/**
 * Reformats the field with DisplayFormatter.convertAnyNumberToMobileNumber after every change,
 * validates the bare digits as a mobile number, and moves the cursor across a hyphen the formatter
 * adds or removes.
 */
fun EditText.watchPhoneNumberInputText(context: Context): TextWatcher {
    val inputLayout = findHostTextInputLayout()

    val observer = object : TextWatcher {
        private var mPreviousText: String = ""

        override fun afterTextChanged(editable: Editable?) {
            // ignore
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //ignore
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The cursor position is read before the text is rewritten, since clear and append
            // move it.
            val selectionStart = selectionEnd

            // Records whether the text as typed holds a hyphen; it is compared with the formatted
            // result below to see whether a hyphen was added or removed. This throws if s is null.
            val hasHyphenPoint = s?.contains('-')!!

            if (s.toString() == mPreviousText) {
                return
            }

            removeTextChangedListener(this)
            val cleared = DisplayFormatter.clearFormatting(s.toString())
            val inValid = cleared.let {
                // Empty input shows no error. Non-empty input is checked after formatting is
                // stripped.
                if (!TextUtils.isEmpty(it) && !Validators.isValidMobileNumber(it)) R.string.validator_mobile_num_invalid_text
                else 0
            }

            val formatted = DisplayFormatter.convertAnyNumberToMobileNumber(cleared)
            val hasHyphenPointNew = formatted.contains('-')

            mPreviousText = formatted
            text.clear()
            text.append(formatted)

            //format current cursor position
            val resultSelectionPosition = if (hasHyphenPoint) {
                // Both texts hold a hyphen: one character typed at index 5 moves the cursor one
                // further, and any other edit keeps it. If the hyphen disappeared, the cursor
                // steps back one, floored at 0.
                if (hasHyphenPointNew) {
                    // The cursor should move next point
                    if (start == 5 && count == 1)
                        (selectionStart + 1).coerceAtMost(length())
                    else
                        selectionStart.coerceAtMost(length())
                } else {
                    //The cursor should move back one point
                    (selectionStart - 1).coerceAtLeast(0)
                }
            } else {
                // A hyphen appeared where none was, so the cursor steps forward one. Every result
                // is clamped to the field length.
                if (hasHyphenPointNew)
                    (selectionStart + 1).coerceAtMost(length())  // The cursor should move next point
                else
                    selectionStart.coerceAtMost(length())
            }

            // The listener is re-attached only after setSelection, so neither the rewrite nor the
            // cursor move re-enters this callback.
            setSelection(resultSelectionPosition)
            addTextChangedListener(this)
            if (inValid != 0) inputLayout?.error = context.getString(inValid)
            else inputLayout?.error = ""
        }
    }
    inputLayout ?: return observer
    addTextChangedListener(observer)
    return observer
}

/**
 * [EditText.watchRecipientNumberInputText] validates and formats the recipient field
 * (account number, mobile number or virtual card number) depending on [recipientType]
 */
fun EditText.watchRecipientNumberInputText(context: Context, recipientType: ActionType): TextWatcher {
    // Picks a rule from recipientType and the first character. Account types and PAYMENT get a 13
    // or 15 digit check. A leading 0, or outside SEND_MONEY any leading digit, means a mobile
    // number. SEND_MONEY with a leading non-zero digit means a virtual card number. Anything else
    // is accepted. The watcher is attached even without a host layout.
    val inputLayout = findHostTextInputLayout()

    val observer = object : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            // ignore
        }

        // Last text written by this watcher. In the account branches it holds the stripped text,
        // and an incoming string equal to it is skipped.
        private var previousText: String = ""

        /**
         * We will count the length of the string in the previous action in order to determine whether the Separator
         * has moved.
         */
        private var previousLength: Int = 0

        /**
         * Similarly, count the position of the cursor in the previous action.
         * The behavior of the cursor is different depending on the length of the string,
         * so it determines the position of the corresponding cursor
         */
        private var previousSelection: Int = 0

        // The length and cursor before the edit feed the cursor adjustments in the mobile and
        // virtual card branches. This throws if s is null.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            previousLength = s?.toString()!!.length
            previousSelection = selectionEnd
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val str = s.toString()

            if (str == previousText) {
                return
            }

            removeTextChangedListener(this)
            var selectionStart = selectionEnd

            //region form validation
            val inValid: Int = if (TextUtils.isEmpty(str)) {
                // Empty field: the message depends on recipientType. SEND_MONEY gets its own
                // recipient message, CASH_OUT the mobile one, the account types the account one,
                // PAYMENT the merchant one, and the rest a general recipient message.
                val clearedFormat = DisplayFormatter.clearFormatting(s.toString())
                previousText = clearedFormat
                text.clear()
                text.append(previousText)
                setSelection(previousText.length.coerceAtMost(length()))

                when (recipientType) {
                    ActionType.SEND_MONEY -> R.string.validator_recipient_num_text_for_send_money
                    ActionType.CASH_OUT -> R.string.validator_mobile_num_invalid_text
                    ActionType.FUND_TRANSFER_A2A_OTHER,
                    ActionType.FUND_TRANSFER_A2A_OWN,
                    ActionType.FUND_TRANSFER_W2A -> R.string.validator_account_number_invalid_text
                    ActionType.PAYMENT -> R.string.merchant_invalid_text
                    else -> R.string.validator_recipient_num_text
                }
            } else {
                if (recipientType == ActionType.FUND_TRANSFER_A2A_OTHER || recipientType == ActionType.FUND_TRANSFER_A2A_OWN ||
                        recipientType == ActionType.FUND_TRANSFER_W2A) {

                    // Each branch replaces the filter array with its own length limit, so the
                    // limit for the next keystroke follows the branch picked for this one.
                    filters = arrayOf(InputFilter.LengthFilter(context.resources.getInteger(R.integer.account_number_length)))

                    val clearedFormat = DisplayFormatter.clearFormatting(s.toString())
                    val err = if (TextUtils.isEmpty(clearedFormat)
                            || Validators.isValidKonaPayAccountNo(clearedFormat, "\\d{13}|\\d{15}")) {
                        // no validation error while empty

                        0
                    } else {
                        R.string.validator_account_number_invalid_text
                    }

                    // Non-empty account text is left as typed; only previousText is updated, so no
                    // separators are inserted for accounts.
                    if (TextUtils.isEmpty(clearedFormat)) {

                        previousText = clearedFormat
                        text.clear()
                        text.append(previousText)
                        setSelection(previousText.length)
                    } else {
                        previousText = clearedFormat.toString()
                    }

                    err
                } else if (recipientType == ActionType.PAYMENT) {
                    // PAYMENT applies the same account rules and limit but reports the merchant
                    // message.
                    filters = arrayOf(InputFilter.LengthFilter(context.resources.getInteger(R.integer.account_number_length)))

                    val clearedFormat = DisplayFormatter.clearFormatting(s.toString())
                    val err = if (TextUtils.isEmpty(clearedFormat)
                            || Validators.isValidKonaPayAccountNo(clearedFormat, "\\d{13}|\\d{15}")) {
                        // no validation error while empty

                        0
                    } else {
                        R.string.merchant_invalid_text
                    }

                    if (TextUtils.isEmpty(clearedFormat)) {

                        previousText = clearedFormat
                        text.clear()
                        text.append(previousText)
                        setSelection(previousText.length)
                    } else {
                        previousText = clearedFormat.toString()
                    }

                    err
                } else if (str.startsWith("0") || (recipientType != ActionType.SEND_MONEY && str.startsWithNonZeroDigit())) {
                    // check mobile number
                    filters = arrayOf(InputFilter.LengthFilter(context.resources.getInteger(R.integer.mobile_number_length)))

                    // Mobile branch, taken for a leading 0 or, outside SEND_MONEY, any leading
                    // non-zero digit. For example, "0" in SEND_MONEY or "5" in CASH_OUT lands
                    // here.
                    val clearedFormat = DisplayFormatter.clearFormatting(s.toString())
                    val err = if (TextUtils.isEmpty(clearedFormat) || Validators.isValidMobileNumber(clearedFormat)) {
                        // no validation error while empty

                        0
                    } else {
                        R.string.validator_mobile_num_invalid_text
                    }
                    if (TextUtils.isEmpty(clearedFormat)) {
                        previousText = clearedFormat
                        text.clear()
                        text.append(previousText)
                        setSelection(previousText.length)

                    } else {
                        // Non-empty mobile text is swapped for the formatted number in a single
                        // replace call.
                        val formatted = DisplayFormatter.convertAnyNumberToMobileNumber(clearedFormat.toString())
                        previousText = formatted
                        text.replace(0, text.length, formatted, 0, formatted.length)

                        val length = formatted.length

                        // If the cursor was at 5 before the edit and the text grew, it moves one
                        // further past the inserted separator. If it was at 7 and the text shrank,
                        // it moves back one. Other positions keep the cursor read after the edit,
                        // clamped below.
                        if (previousSelection == 5) {
                            if (previousLength < length) {  //It means that the character including hyphen will be added next
                                selectionStart++
                            }
                        } else if (previousSelection == 7) {
                            if (previousLength > length) {  //It means that the character including hyphen will be added next to delete
                                selectionStart--
                            }
                        }

                        setSelection(selectionStart.coerceAtMost(length()))
                    }

                    err
                } else if (str.startsWithNonZeroDigit() && recipientType == ActionType.SEND_MONEY) {
                    // check vcn
                    filters = arrayOf(InputFilter.LengthFilter(19))
                    // Virtual card branch, for SEND_MONEY only, with a fixed limit of 19
                    // characters.
                    val clearedFormat = DisplayFormatter.clearFormatting(s.toString())
                    // Unlike the other branches, an empty stripped value here still gets the
                    // virtual card error.
                    val err = if (Validators.isValidVirtualCardNumber(clearedFormat)) 0
                    else R.string.validator_virtual_card_num_invalid_text

                    if (TextUtils.isEmpty(clearedFormat)) {
                        previousText = clearedFormat
                        text.clear()
                        text.append(previousText)
                        setSelection(previousText.length.coerceAtMost(length()))
                    } else {
                        val formattedDue = DisplayFormatter.convertAnyNumberToVirtualCardNumber(clearedFormat.toString())
                        previousText = formattedDue
                        text.replace(0, text.length, formattedDue, 0, formattedDue.length)

                        val length = formattedDue.length

                        // A previous cursor at 4, 9 or 14 (remainder 4) moves one further when the
                        // text grew. At 6 or 11 (remainder 1), it moves back one when the new
                        // length is below that previous position.
                        if (previousSelection % 5 == 4) {
                            if (previousLength < length) {  //This means that the separator is added next,
                                selectionStart++
                            }
                        } else if (previousSelection % 5 == 1) {
                            if (length < previousSelection) {  //This means that the should be deleted separator next to delete,
                                selectionStart--
                            }
                        }

                        setSelection(selectionStart.coerceAtMost(length()))
                    }
                    err
                } else {
                    // Any other first character, such as a letter, lands here, limited by
                    // customer_name_length and never flagged.
                    filters = arrayOf(InputFilter.LengthFilter(context.resources.getInteger(R.integer.customer_name_length)))

                    // anything can appear in the field. In that case validation check is not necessary.
                    0
                }
            }
            //endregion

            addTextChangedListener(this)
            if (inValid != 0) {
                inputLayout?.error = context.getString(inValid)
            } else {
                inputLayout?.error = ""
            }
        }
    }
    // Attached unconditionally; errors appear only when a host layout was found.
    addTextChangedListener(observer)

    return observer
}

/**
 * Installs DecimalInputFilter(amountDigits, 2). On each change it validates the stripped amount
 * with isValidTxAmount, rewrites the field with formatAmountForEditText, and maps the cursor from
 * the raw text onto the formatted text through two UiHelper counts.
 */
private fun createAmountWatcher(editText: EditText, context: Context, amountDigits: Int): TextWatcher {
    val inputLayout = editText.findHostTextInputLayout()
    // Replaces any filters set earlier on the field.
    editText.filters = arrayOf(DecimalInputFilter(amountDigits, 2))
    val watcher = object : TextWatcher {

        private var previousText: String = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // ignore
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val str = s.toString()
            if (s.toString() == previousText) return
            editText.removeTextChangedListener(this)
            val cleared = DisplayFormatter.clearFormatting(str)

            // The cursor is read before replacement. originalNum is computed from its position in
            // the raw text and turned back into a position in the formatted text after the
            // rewrite.
            val cursor = editText.selectionEnd
            val originalNum = UiHelper.countDigitAndDecimalPoint(str, cursor)

            // region form validation
            val inValidResId = if (!TextUtils.isEmpty(cleared) && !Validators.isValidTxAmount(cleared)) {
                // An empty field gives no error, so clearing the amount is never flagged.
                R.string.validator_amount_invalid_text
            } else 0
            // endregion

            // region format, cursor handling
            if (TextUtils.isEmpty(cleared)) {
                previousText = cleared
                editText.text.clear()
                editText.text.append(cleared)
                editText.setSelection(cleared.length)
            } else {
                // Formatting takes the raw string str, not the stripped one, together with
                // amountDigits.
                val formatted = DisplayFormatter.formatAmountForEditText(str, amountDigits)
                previousText = formatted
                // replace swaps the whole content in one edit, and since the listener is detached
                // it does not re-enter.
                editText.text.replace(0, editText.text.length, formatted, 0, formatted.length)
                val newCursor = UiHelper.countDigitAndDecimalPointDistance(formatted, originalNum)
                // The mapped position is clamped to the field length before it is applied.
                editText.setSelection(min(newCursor, editText.length()))
            }
            // endregion

            editText.addTextChangedListener(this)
            if (inValidResId != 0) inputLayout?.error = context.getString(inValidResId)
            else inputLayout?.error = ""
        }

        override fun afterTextChanged(s: Editable?) {
            // ignore
        }
    }
    // The watcher is attached only with a host layout, but it is returned either way.
    if (inputLayout != null)
        editText.addTextChangedListener(watcher)

    return watcher
}

/**
 * Keeps digits only, puts a slash before the third digit, and stops after four digits: "12345"
 * becomes "12/34", "1a2" becomes "12", and "123" becomes "12/3".
 */
private fun String.formatExpiryDate(): String {

    val cleanS = filter { it.isDigit() }
    val sb = StringBuilder()
    for (i in cleanS.indices) {
        if (i == 2) sb.append('/')
        if (i >= 4) break
        sb.append(cleanS[i])
    }
    return sb.toString()
}

/**
 * True only when the first character is 1 to 9. It is false for an empty string or a leading 0,
 * which the recipient watcher handles through its own startsWith("0") test.
 */
private fun String.startsWithNonZeroDigit(): Boolean =
        this.startsWith("1") || this.startsWith("2") || this.startsWith("3") || this.startsWith("4")
                || this.startsWith("5") || this.startsWith("6") || this.startsWith("7") || this.startsWith("8")
                || this.startsWith("9")

/**
 * The watchers above in the call form the screens use: TextWatchers.watchX(editText, context, ...).
 */
object TextWatchers {
    // Each function forwards to the extension of the same name, with the given EditText or View as
    // receiver and the other arguments passed through unchanged.
    fun findHostTextInputLayout(view: View): TextInputLayout? = view.findHostTextInputLayout()
    fun watchASCIIInputText(editText: EditText, context: Context): TextWatcher = editText.watchASCIIInputText(context)
    fun watchAmountInputText(editText: EditText, context: Context): TextWatcher = editText.watchAmountInputText(context)
    fun watchCardExpiryDate(editText: EditText, context: Context): TextWatcher = editText.watchCardExpiryDate(context)
    fun watchCreditCardNo(editText: EditText, context: Context): TextWatcher = editText.watchCreditCardNo(context)
    fun watchInputText(editText: EditText, context: Context, textInputType: SensitiveFieldType): TextWatcher = editText.watchInputText(context, textInputType)
    fun watchPhoneNumberInputText(editText: EditText, context: Context): TextWatcher = editText.watchPhoneNumberInputText(context)
}

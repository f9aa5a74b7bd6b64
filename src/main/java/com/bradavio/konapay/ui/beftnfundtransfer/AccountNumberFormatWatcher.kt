/*
 * Keeps the BEFTN transfer form's next button in step with the fields and, when formatting is on,
 * rewrites the account number into display form. On each edit, afterTextChanged first judges the
 * account number, then enables the button, and only then reformats the text. All fields are read
 * from the fragment, so its views must exist whenever the watcher fires.
 */
package com.bradavio.konapay.ui.beftnfundtransfer

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.mercantile.R

class AccountNumberFormatWatcher(private val shouldFormat: Boolean,
                                 private val fragment: BeftnFundTransferFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val beftnAccountValidation: Boolean
        // The resource lookups are forced non-null with !!, so the fragment must be attached to a
        // context when this runs.
        if (shouldFormat) {
            // Formatted input is checked without spaces, against the card length and the Luhn checksum
            beftnAccountValidation = Validators.isValidAccountNo(fragment.accountNumberInput.text
                ?.let { Regex("\\s").replace(it, "") }.toString(),
                fragment.context?.resources?.getInteger(R.integer.beftn_min_account_length)!!,
                fragment.context?.resources
                    ?.getInteger(R.integer.valid_card_length)!!)
                    && Validators.isValidLuhnChecksum(
                fragment.accountNumberInput.text?.let { Regex("\\s").replace(it, "") }.toString())
        } else {
            // Unformatted input is taken as typed, without stripping whitespace, and its length is
            // bounded by the BEFTN maximum rather than the card length.
            beftnAccountValidation = Validators.isValidAccountNo(fragment.accountNumberInput.text.toString(),
                fragment.context?.resources?.getInteger(R.integer.beftn_min_account_length)!!,
                fragment.context?.resources
                    ?.getInteger(R.integer.beftn_max_account_length)!!)
        }
        // All four checks must pass: a valid amount and name once display formatting is cleared, a
        // valid account number, and a non-empty narration.
        fragment.nextButton.isEnabled =
            Validators.isValidTxAmount(DisplayFormatter.clearFormatting(fragment.amountInput.text.toString()))
                    && Validators.isValidName(DisplayFormatter.clearFormatting(fragment.accountNameInput.text.toString()))
                    && beftnAccountValidation
                    && !TextUtils.isEmpty(fragment.viewBinding.root.findViewById<TextInputEditText>(R.id.narration_input_view).text.toString())
        if (shouldFormat) {
            // The formatter is fed the digits with plain spaces removed, so text that is already
            // formatted yields the same result again.
            val original = editable.toString().replace(" ", "")
            val updated = fragment.formatAccountNumber(original)
            // Skipping the rewrite when nothing changes stops the caret from being reset on every
            // keystroke.
            if (updated != editable.toString()) {
                // Detach while rewriting the text so the change does not retrigger this watcher
                fragment.accountNumberInput.removeTextChangedListener(this)
                fragment.accountNumberInput.setText(updated)
                // The caret always moves to the end of the rewritten text, even after an edit in
                // the middle.
                fragment.accountNumberInput.setSelection(updated.length)
                fragment.accountNumberInput.addTextChangedListener(this)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

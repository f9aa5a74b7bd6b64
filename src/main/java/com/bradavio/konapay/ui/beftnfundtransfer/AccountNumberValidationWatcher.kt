/*
 * Keeps the BEFTN transfer form's next button in step with the field contents on every edit,
 * without changing the text. The account number is judged in one of two modes chosen by
 * shouldFormat, and that result is combined with checks on the amount, name and narration fields,
 * all read from the fragment.
 */
package com.bradavio.konapay.ui.beftnfundtransfer

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.mercantile.R

/**
 * It matches the first half of AccountNumberFormatWatcher but never rewrites the text, so it only
 * sets the button state.
 */
class AccountNumberValidationWatcher(private val shouldFormat: Boolean,
                                     private val fragment: BeftnFundTransferFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val beftnAccountValidation: Boolean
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
            // Both branches use !! on the fragment's resources, so the watcher must not fire after
            // the fragment loses its context.
            beftnAccountValidation = Validators.isValidAccountNo(fragment.accountNumberInput.text.toString(),
                fragment.context?.resources?.getInteger(R.integer.beftn_min_account_length)!!,
                fragment.context?.resources
                    ?.getInteger(R.integer.beftn_max_account_length)!!)
        }
        // The narration field is found by id on each call instead of through a fragment property,
        // and an empty narration keeps the button disabled.
        fragment.nextButton.isEnabled =
            Validators.isValidTxAmount(DisplayFormatter.clearFormatting(fragment.amountInput.text.toString()))
                    && Validators.isValidName(DisplayFormatter.clearFormatting(fragment.accountNameInput.text.toString()))
                    && beftnAccountValidation
                    && !TextUtils.isEmpty(fragment.viewBinding.root.findViewById<TextInputEditText>(R.id.narration_input_view).text.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}

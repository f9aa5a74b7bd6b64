package com.bradavio.konapay.view.input.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an amount field hold at most digitsBeforeDot digits before the decimal point and
 * digitsAfterDot after it; the grouping commas of the formatted amount are ignored.
 */
class DecimalInputFilter(digitsBeforeDot: Int, digitsAfterDot: Int) : InputFilter {

    /**
     * With (7, 2), "1234567.89" matches, while "12345678" and "1.234" do not. Every part is
     * optional, so "" and "." match too.
     */
    private val pattern = Regex("[0-9]{0,$digitsBeforeDot}(\\.[0-9]{0,$digitsAfterDot})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        // null keeps the change as typed, "" drops it
        return if (pattern.matches(result.toString().replace(",", ""))) null else ""
    }
}

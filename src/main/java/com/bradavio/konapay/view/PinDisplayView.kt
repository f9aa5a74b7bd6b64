/*
 * Shows PIN entry progress as a row of slot views whose TransitionDrawable backgrounds flash when
 * a digit is added and reset when one is removed. The digits can also be mirrored into an attached
 * EditText. The digitCount field counts filled slots; appendDigit, deleteDigit and setDigitCount
 * all move it and keep it between 0 and the number of slots. The constructor builds the slots, and
 * editTextView must be assigned by the caller for any text to be mirrored.
 */
package com.bradavio.konapay.view

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.bradavio.dfs.sdk.config.ProfileImageConfig
import com.bradavio.mercantile.R

class PinDisplayView : LinearLayout {

    companion object {
        private const val DIGIT_FLASH_DURATION_MS: Int = 300
    }

    var digitCount: Int = 0
    val digitViewList = ArrayList<View>()
    var editTextView: EditText? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PinDisplayView)
        // This local shadows the field, so it only sizes the row and the field stays 0; a count of
        // 0 or less leaves the row empty.
        val digitCount = a.getInt(R.styleable.PinDisplayView_digitCount, ProfileImageConfig.retryCount)
        a.recycle()

        orientation = HORIZONTAL
        for (i in 1..digitCount) {
            val digitView: View = LayoutInflater.from(context).inflate(R.layout.view_pin_digit_display, this, false)
            this.addView(digitView)
            digitViewList.add(digitView)
        }
    }

    fun appendDigit(digit: String) {
        // Digits beyond the last slot are ignored.
        if (digitCount < digitViewList.size) {
            // flash the associated transparency view
            flashDigitView(digitViewList[digitCount++])

            // update input text display
            Handler(context.mainLooper)
                    .post {
                        editTextView?.append(digit)
                    }
            editTextView?.isCursorVisible = false
        }
    }

    fun deleteDigit() {
        if (digitCount > 0) {
            resetDigitView(digitViewList[--digitCount])
            // Removes only the last character of the text, one per call.
            val indexTobeRemoved: Int? = editTextView?.text?.length
            if (indexTobeRemoved != null && indexTobeRemoved >= 1) {
                editTextView?.text?.delete(indexTobeRemoved - 1, indexTobeRemoved)
            }
            if (digitCount == 0) {
                editTextView?.isCursorVisible = true
            }

        }
    }

    fun clearDigits() {
        // Each deleteDigit lowers digitCount by one, so the loop ends at 0 with every slot reset.
        while (digitCount > 0) {
            deleteDigit()
        }
    }

    fun getInputLength(): Int {
        return digitCount
    }

    /**
     * sets the number of digit to be displayed.
     *
     * @param value count of digit to display. valid range: [0, maxDigitCount]
     */
    fun setDigitCount(value: Int, digit: String) {
        syncEditTextDigits(value, digit)
        // For example, digitCount 2 and value 4 flash slots 2 and 3. A value above the slot count
        // still counts difference down but stops flashing, so digitCount tops out at the slot
        // count.
        var difference = value - digitCount

        while (difference != 0) {
            if (difference > 0) {
                if (digitCount < digitViewList.size) flashDigitView(digitViewList[digitCount++])
                difference--
            } else {
                if (digitCount > 0) resetDigitView(digitViewList[--digitCount])
                difference++
            }
        }
    }

    private fun syncEditTextDigits(value: Int, digit: String) {
        val digitLen = digit.length
        if (editTextView != null) {
            // The target text length is value copies of digit. For example, value 3, digit "*" and
            // current length 1 give diff 2, so "*" is appended twice.
            val refSize = value * digitLen
            var diff = refSize - (editTextView?.length() ?: 0)
            if (diff > 0) {
                while (diff > 0) {
                    editTextView?.append(digit)
                    diff -= digitLen
                }
            } else if (diff < 0) {
                while (diff < 0) {
                    val currentSize = editTextView?.length() ?: 0
                    editTextView?.text?.delete(currentSize - digitLen, currentSize)
                    diff += digitLen
                }
            }
            // The cursor shows only while the text is empty.
            editTextView?.isCursorVisible = editTextView?.length()==0
        }
    }

    private fun flashDigitView(view: View) {
        // Each slot's background must be a TransitionDrawable, or this cast throws.
        val background = view.background as TransitionDrawable
        background.startTransition(DIGIT_FLASH_DURATION_MS)
    }

    private fun resetDigitView(view: View) {
        val background = view.background as TransitionDrawable
        background.resetTransition()
    }
}

/*
 * Ignores a click that comes within 500 ms of the previous click attempt. performClick and
 * callOnClick share one timestamp, and a rejected click also updates it. For example, taps at 0,
 * 300 and 700 ms: only the first passes, because 700 is within 500 ms of 300.
 */
package com.bradavio.konapay.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class ClickControlButton : AppCompatButton {

    var mLastClickedTime = 0L

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun performClick(): Boolean {
        // The check returns false without calling the listener.
        if (System.currentTimeMillis() - mLastClickedTime < 500L) {
            mLastClickedTime = System.currentTimeMillis()
            return false
        }

        mLastClickedTime = System.currentTimeMillis()
        return super.performClick()
    }

    override fun callOnClick(): Boolean {
        if (System.currentTimeMillis() - mLastClickedTime < 500L) {
            mLastClickedTime = System.currentTimeMillis()
            return false
        }

        mLastClickedTime = System.currentTimeMillis()
        return super.callOnClick()
    }
}

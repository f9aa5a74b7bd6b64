package com.bradavio.konapay.ui.custom.circleIndicator

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The dashboard banner's page indicator: a horizontal row that holds the page dots.
 */
class CircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * init runs after LinearLayout's constructor has read attrs, so this overrides any orientation
     * given in XML.
     */
    init {
        orientation = HORIZONTAL
    }
}

package com.bradavio.dfs.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bradavio.konapay.callback.LanguageToggleListener
import com.bradavio.mercantile.R

class LanguageToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var clickListener: LanguageToggleListener

    init {
        LayoutInflater.from(context).inflate(R.layout.language_toggle_button, this, true)
        setOnClickListener {
            clickListener.onLanguageToggleButtonClick()
        }
    }

    private fun styleLeftInactive() {
        findViewById<TextView>(R.id.language_left_view).setTextColor(ContextCompat.getColor(context, R.color.kona_light_gray))
        findViewById<TextView>(R.id.language_left_view).background = null
    }

    private fun styleRightInactive() {
        findViewById<TextView>(R.id.language_right_view).setTextColor(ContextCompat.getColor(context, R.color.kona_light_gray))
        findViewById<TextView>(R.id.language_right_view).background = null
    }

    private fun styleLeftActive() {
        findViewById<TextView>(R.id.language_left_view).setTextColor(ContextCompat.getColor(context, R.color.kona_white))
        findViewById<TextView>(R.id.language_left_view).setBackgroundResource(R.drawable.language_left_button_bg)
    }

    private fun styleRightActive() {
        findViewById<TextView>(R.id.language_right_view).setTextColor(ContextCompat.getColor(context, R.color.kona_white))
        findViewById<TextView>(R.id.language_right_view).setBackgroundResource(R.drawable.language_right_button_bg)
    }

    // No-op
    fun setEnglishSelected(state: Boolean) {
    }

    fun setSelectedLanguageToEnglish(state: Boolean) {
        updateView(state)
    }

    fun updateView(state: Boolean) {
        if (state) {
            styleRightActive()
            styleLeftInactive()
        } else {
            styleLeftActive()
            styleRightInactive()
        }
    }
}

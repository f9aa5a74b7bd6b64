/*
 * Shows a translucent tutorial overlay that changes tip views on each tap. onCreate shows the
 * first tip and sends clicks on the root tutorial_view to handleTutorialTap. handleTutorialTap
 * reads the shared state field and advances it to pick the next view or to close the screen.
 */
package com.bradavio.konapay.ui.tutorial

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.bradavio.konapay.binding.ActivityTutorialBinding
import com.bradavio.konapay.model2.TipStatus
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.mercantile.R

class TutorialActivity : KonaPayAppCompatActivity() {
    /**
     * Starts at the first tip's status value. handleTutorialTap compares it with TipStatus values
     * and increments it, so the next tap matches whichever status holds the following number.
     */
    var state = TipStatus.TIP_1_SHOWED.value
    private lateinit var viewBinding: ActivityTutorialBinding

    private fun handleTutorialTap(view: View) {
        when (state) {
            TipStatus.TIP_1_SHOWED.value -> {
                showTipPanel()
                state++
            }
            TipStatus.TIP_2_SHOWED.value -> {
                finish()
            }
            TipStatus.TIP_3_SHOWED.value -> {

            }
        }
    }

    private fun showFirstTip() {
        viewBinding.firstTipView.visibility = View.VISIBLE
        viewBinding.secondTipView.visibility = View.GONE
        viewBinding.thirdTipView.visibility = View.GONE
    }

    private fun showTipPanel() {
        viewBinding.firstTipView.visibility = View.GONE
        viewBinding.secondTipView.visibility = View.GONE
        viewBinding.thirdTipView.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        // Portrait is locked on every SDK level except API 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        showFirstTip()
        findViewById<RelativeLayout>(R.id.tutorial_view).setOnClickListener { handleTutorialTap(it) }
    }

    override fun setTheme() {
        super.setTheme(R.style.Theme_Translucent)
    }

    override fun onPause() {
        super.onPause()
        // Applies the platform fade-in and fade-out animations to the transition that follows this
        // pause.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}

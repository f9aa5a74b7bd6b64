/*
 * Shows the selfie upload instructions with an app bar title and a back action, and starts
 * FaceTrackerActivity when the next button is pressed.
 */
package com.bradavio.konapay.ui.facetracker

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import com.bradavio.konapay.binding.ProfileDetailsBinding
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.mercantile.R

class SelfieInstructionActivity : KonaPayAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets it as the content view in one step, returning the generated
        // binding for that layout.
        val binding: ProfileDetailsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_selfie_instruction)
        setViewBinding(binding)
        // initView must run after the content view is set, because it looks up the next button by
        // id.
        initView()
    }

    fun setViewBinding(binding: ProfileDetailsBinding) {
    }

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_upload_selfie))
        enableHomeAsBackAction()

        findViewById<Button>(R.id.next_btn).setOnClickListener{ onNextClicked(this, it) }
    }

    private fun onNextClicked(activity: SelfieInstructionActivity, it: View?) {
        activity.startActivity(Intent(activity, FaceTrackerActivity::class.java))
    }
}

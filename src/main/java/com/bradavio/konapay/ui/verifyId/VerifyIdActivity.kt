/*
 * Shows the ID-verification instruction screen, with text and buttons chosen by the account's
 * state. onCreate inflates the layout, then initView reads the launching intent and the account
 * checks to set the app bar's back action, the instruction text and which buttons appear. A
 * pending-verification account sees only a button that returns home. Any other account can start
 * scanning the front of its ID or go home and verify later. Both routes home clear the task, so
 * this screen is not left on the back stack.
 */
package com.bradavio.konapay.ui.verifyId

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import com.bradavio.konapay.binding.ActionButtonsBinding
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.dkyc.scanid.ScanFrontIdActivity
import com.bradavio.konapay.ui.home.HomeActivity
import com.bradavio.konapay.util.HtmlHelper
import com.bradavio.mercantile.R

class VerifyIdActivity : KonaPayAppCompatActivity() {

    /**
     * Set in onCreate before initView runs; reading it earlier throws because it is lateinit.
     */
    lateinit var viewBinding: ActionButtonsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initView, because every findViewById in it looks up
        // views from this layout.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_verify_id_instruction)
        initView()
    }

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_verify_id))

        // Home-as-back is enabled when the extra is missing or is false; only a true
        // DISABLE_HOME_BACK leaves it off.
        if (!intent.hasExtra("DISABLE_HOME_BACK")) {
            enableHomeAsBackAction()
        } else if (!intent.getBooleanExtra("DISABLE_HOME_BACK", false)) {
            enableHomeAsBackAction()
        }

        // Limited is checked first, so an account that is both limited and pending gets the
        // add-card text while the button block below still treats it as pending.
        if (isLimitedAccount()) findViewById<TextView>(R.id.verify_instruction_tv).setText(HtmlHelper.fromHtml(getString(R.string.verify_instruction_text_to_add_card)))
        else if (isPendingVerificationAccount()) findViewById<TextView>(R.id.verify_instruction_tv).setText(HtmlHelper.fromHtml(getString(R.string.verify_instruction_text_for_pending_account)))
        else findViewById<TextView>(R.id.verify_instruction_tv).setText(HtmlHelper.fromHtml(getString(R.string.verify_instruction_text)))

        // Exactly one button set is visible: back-to-home alone for pending accounts, verify and
        // verify-later for all others.
        if (isPendingVerificationAccount()) {
            findViewById<AppCompatButton>(R.id.verify_button).visibility = View.GONE
            findViewById<AppCompatButton>(R.id.verify_later_button).visibility = View.GONE
            findViewById<AppCompatButton>(R.id.back_to_home_btn).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.back_to_home_btn).setOnClickListener {
                startActivity(Intent(this@VerifyIdActivity, HomeActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK empties the current task, so Home becomes
                    // its only activity and Back cannot return here.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            }
        } else {
            findViewById<AppCompatButton>(R.id.verify_button).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.verify_later_button).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.back_to_home_btn).visibility = View.GONE
            findViewById<AppCompatButton>(R.id.verify_button).setOnClickListener {
                // Starts the scan without flags, so Back from the scan returns to this screen.
                startActivity(Intent(this@VerifyIdActivity, ScanFrontIdActivity::class.java))
            }
            findViewById<AppCompatButton>(R.id.verify_later_button).setOnClickListener {
                startActivity(Intent(this@VerifyIdActivity, HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            }
        }
    }

}

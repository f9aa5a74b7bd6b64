/*
 * Shows a success screen whose title, texts and Continue action depend on the VerificationAction
 * passed as SUCCESS_UI_TYPE. A missing extra is treated as UNKNOWN. Email verification and card
 * block use fixed texts. Every other type picks its message from the merchant-request flag or the
 * account's verification status. Continue closes the screen for email verification and otherwise
 * restarts at HomeActivity.
 */
package com.bradavio.konapay.ui.success

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.bradavio.dfs.sdk.enums.VerificationAction as SuccessUiType
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.home.HomeActivity
import com.bradavio.mercantile.R

class VerificationSuccessActivity : KonaPayAppCompatActivity() {

  private lateinit var successUiType: SuccessUiType

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_verification_success)

    // A missing extra falls back to UNKNOWN, which follows the else branches below.
    successUiType = if (intent.hasExtra("SUCCESS_UI_TYPE")) {
      intent.getSerializableExtra("SUCCESS_UI_TYPE") as SuccessUiType
    } else {
      SuccessUiType.UNKNOWN
    }

    val appBarTitleRes = when (successUiType) {
      SuccessUiType.EMAIL_VERIFICATION -> R.string.email_verification_input_activity_title
      // Card block shows its app bar with empty title text.
      SuccessUiType.CARD_BLOCK -> R.string.common_empty_text
      else -> R.string.activity_title_verification_success
    }
    linkAppBar(getString(appBarTitleRes))
    when (successUiType) {
      SuccessUiType.EMAIL_VERIFICATION -> {
        findViewById<TextView>(R.id.header_textView).setText(R.string.text_verified_ending_exclamation)
        findViewById<TextView>(R.id.content_textView).setText(R.string.email_verification_email_address_successfully_verified)
      }
      SuccessUiType.CARD_BLOCK -> {
        findViewById<TextView>(R.id.header_textView).setText(R.string.success_heading_text)
        findViewById<TextView>(R.id.content_textView).setText(R.string.block_card_success)
      }
      else -> {
        // The extras!! assertion throws if the intent carries no extras at all. A missing
        // IS_FROM_MERCHANT_REQUEST key reads as false.
        if (intent.extras!!.getBoolean("IS_FROM_MERCHANT_REQUEST")) {
          findViewById<TextView>(R.id.content_textView).text = getString(R.string.text_merchant_request_confirm_text)
        } else {
          // get to know if account status
          if (isTrustedAccount()) {
            findViewById<TextView>(R.id.content_textView).text = getString(R.string.verify_success_message_text)
          } else if (isPendingVerificationAccount()) {
            findViewById<TextView>(R.id.content_textView).text = getString(R.string.verification_in_progress_text)
          }
        }
      }
    }
    findViewById<Button>(R.id.continue_btn).setOnClickListener { onContinueClicked(it) }

  }

  private fun onContinueClicked(button: View) {
    when (successUiType) {
      SuccessUiType.EMAIL_VERIFICATION -> finish()
      // Card block and all remaining types go home; only email verification just closes this
      // screen.
      SuccessUiType.CARD_BLOCK -> navigateToHome()
      else -> navigateToHome()
    }
  }

  private fun navigateToHome() {
    val intent = Intent(this, HomeActivity::class.java)
    // NEW_TASK with CLEAR_TASK empties the existing back stack, so HomeActivity becomes the root
    // and Back cannot return to this flow.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
    finish()
  }

}

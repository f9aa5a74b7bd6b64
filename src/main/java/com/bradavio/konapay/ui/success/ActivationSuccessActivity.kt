/*
 * Shows the success screen after registration or activation and routes the user onward. The
 * SELF_REGISTRATION extra picks the texts. The continue button sends a device-change activation on
 * a non-limited account to Home and every other case to VerifyIdActivity, clearing the task and
 * finishing this screen.
 */
package com.bradavio.konapay.ui.success

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.bradavio.konapay.model2.SecurityAction
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.home.HomeActivity
import com.bradavio.konapay.ui.verifyId.VerifyIdActivity
import com.bradavio.mercantile.R

class ActivationSuccessActivity : KonaPayAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activation_success)

        val toolbarTitle: String
        val contentText: String

        // The extra must be present and true. When it is missing or false, the activation texts
        // are shown.
        if (intent.hasExtra("SELF_REGISTRATION") && intent.getBooleanExtra("SELF_REGISTRATION", false)) {
            toolbarTitle = getString(R.string.activity_title_registration)
            contentText = getString(R.string.registration_success_message_text)
        } else {
            toolbarTitle = getString(R.string.activity_title_activation)
            contentText = getString(R.string.activation_success_message_text)
        }

        linkAppBar(toolbarTitle)

        findViewById<TextView>(R.id.content_textView).text = contentText

        findViewById<Button>(R.id.continue_btn).setOnClickListener { openNextScreen() }
    }

    private fun openNextScreen() {
        val nextScreenIntent =
            if (isDeviceChangeActivation()) {
                Intent(this, HomeActivity::class.java)

            } else {
                // This route also sets DISABLE_HOME_BACK to true; the Home route sends no extras.
                Intent(this, VerifyIdActivity::class.java)
                    .putExtra("DISABLE_HOME_BACK", true)
            }
        // Clearing the task leaves the new screen as the only one, so back cannot return here.
        nextScreenIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(nextScreenIntent)
        finish()
    }

    private fun isDeviceChangeActivation(): Boolean {
        if (intent.hasExtra("APP_ACTIVATION_TYPE")) {
            val activationType = intent.getStringExtra(
                "APP_ACTIVATION_TYPE")
            // A missing extra becomes an empty string. Any name that matches no SecurityAction
            // constant makes valueOf throw IllegalArgumentException.
            if (SecurityAction.valueOf(activationType ?: "") == SecurityAction.DEVICE_CHANGE) {

                if (!isLimitedAccount()) {
                    return true
                }
            }
        }

        return false
    }

}

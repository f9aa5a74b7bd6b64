/*
 * Confirms a downloaded card and offers two ways onward. The OTP_EVENT_TYPE extra chooses the
 * title and the message. Each button starts either Home or the add-card selection in a cleared
 * task, then finishes this screen.
 */
package com.bradavio.konapay.ui.success

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.addcard.AddCardSelectionActivity
import com.bradavio.konapay.ui.home.HomeActivity
import com.bradavio.mercantile.R

class CardDownloadSuccessActivity : KonaPayAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_download_success)

        // A missing extra becomes an empty string, which never equals ADD_OTHER_CARD's name, so it
        // shows the default card-download texts.
        val otpEventType = intent.getStringExtra("OTP_EVENT_TYPE")?:""

        if (otpEventType == OtpPurpose.ADD_OTHER_CARD.name){
            linkAppBar(getString(R.string.activity_title_other_card))
            findViewById<TextView>(R.id.content_textView).text = getString(R.string.other_card_download_success_text)
        }else {
            linkAppBar(getString(R.string.activity_title_add_card_success))
            findViewById<TextView>(R.id.content_textView).text = getString(R.string.card_download_success_text)
        }

        findViewById<Button>(R.id.back_to_home_btn).setOnClickListener { openHome() }
        findViewById<Button>(R.id.add_card_button).setOnClickListener { openAddCardSelection() }
    }

    private fun openHome() {
        // Only this route marks the launch with NEW_CARD_DOWNLOADED set to true; the add-card
        // route sends no extra.
        val nextScreenIntent = Intent(this, HomeActivity::class.java).putExtra("NEW_CARD_DOWNLOADED", true)

        nextScreenIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(nextScreenIntent)
        finish()
    }

    private fun openAddCardSelection(){
        val nextScreenIntent = Intent(this, AddCardSelectionActivity::class.java)
        // Clears the task here as well, so back from the add-card selection does not return to
        // this screen.
        nextScreenIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(nextScreenIntent)
        finish()
    }
}

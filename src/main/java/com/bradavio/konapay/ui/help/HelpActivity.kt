/*
 * Shows the help screen with three actions. Tapping the dial entry opens the dialler with the help
 * number, and the email entry opens a mail app addressed to the help email. The image opens a
 * video link taken from remote config, and it shows a remote-config image when that URL is set. If
 * no app can handle the dial or mail intent, or the video cannot be opened, an error dialog is
 * shown instead. remoteConfigRepository must be injected before onCreate reads it.
 */
package com.bradavio.konapay.ui.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bradavio.konapay.service.RemoteConfigSource
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.dialog.DialogManager
import com.bradavio.konapay.util.UiHelper
import com.bradavio.mercantile.R
import javax.inject.Inject

class HelpActivity : KonaPayAppCompatActivity() {

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)

        linkAppBar(getString(R.string.activity_title_help))
        enableHomeAsBackAction()

        findViewById<LinearLayout>(R.id.dial_help_view).setOnClickListener { this.onDialClicked(this, it) }
        findViewById<LinearLayout>(R.id.email_help_view).setOnClickListener { this.onEmailClicked(this, it) }

        val appUsageFrameLayout = findViewById<ImageView>(R.id.app_usage_image_view)
        val url = remoteConfigRepository.findAppUsageVideoImageUrl()
        // With a blank URL no image is loaded, but the click listener below is still attached.
        if(url.isNotBlank()){
            UiHelper.loadImage(appUsageFrameLayout, url, 0)
        }
        appUsageFrameLayout.setOnClickListener {
                onVideoClicked(this, it)
        }
    }

    private fun onDialClicked(activity: HelpActivity, it: View?) {
        val number: String = activity.getString(R.string.help_dial_no)
        activity.dialNumber(number)
    }

    private fun onEmailClicked(activity: HelpActivity, it: View?) {
        activity.sendEmail()
    }

    private fun onVideoClicked(activity: HelpActivity, it: View?) {
        val videoId = activity.remoteConfigRepository.findAppUsageVideoUrl()
        if(videoId.isNotBlank()){

            // Any exception from starting the view intent, such as no app to handle the link,
            // shows the error dialog instead of crashing.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoId)))
            } catch (e: Exception){
                activity.showErrorDialog(R.string.activity_title_help, R.string.cannot_play_video_need_youtube_app)
            }
        }
    }

    private fun dialNumber(number: String) {
        // Strips all whitespace, so a number stored as "012 345" is dialled as "tel:012345".
        val phoneNumber: String = number.replace("\\s+".toRegex(), "")
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // resolveActivity returns null when no installed app handles the intent, and checking
        // first avoids the exception that startActivity would throw.
        if (intent.resolveActivity(this.packageManager) != null) {
            startActivity(intent)
        } else {
            DialogManager(this).showDialog(
                R.string.common_error_text,
                R.string.common_error_dialler_not_available, true
            )
        }
    }

    private fun sendEmail() {
        val email = getString(R.string.help_email)
        val intent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a mailto: URI limits the matching apps to email clients.
        intent.data = Uri.parse("mailto:$email")

        if (intent.resolveActivity(this.packageManager) != null) {
            startActivityForResult(intent, 0)
        } else {
            DialogManager(this).showDialog(
                R.string.common_error_text,
                R.string.common_error_application_not_available, true
            )
        }
    }
}

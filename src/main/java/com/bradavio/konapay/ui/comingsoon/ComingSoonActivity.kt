/*
 * Shows a placeholder screen whose title, body text and picture come from three string extras of
 * the starting intent. onCreate reads the extras first and then initView fills the layout. The
 * picture is picked by matching the type extra against two fixed keys, and the action button
 * closes the screen.
 */
package com.bradavio.konapay.ui.comingsoon

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.mercantile.R

class ComingSoonActivity : KonaPayAppCompatActivity() {
    companion object {
        private const val PAYMENT_TYPE = "FEATURE_TYPE_PAYMENT"
        private const val SERVICE_TYPE = "FEATURE_TYPE_SERVICE"
    }

    private lateinit var type: String
    private lateinit var pageTitle: String
    private lateinit var pageContent: String

    private fun initView() {
        linkAppBar(pageTitle)
        var contentTextView = findViewById<TextView>(R.id.tv_content_text)
        contentTextView.text = pageContent
        // Any other type value leaves the image view showing whatever the layout defines.
        if (type == PAYMENT_TYPE) {
            findViewById<ImageView>(R.id.iv_content)
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_payments))
        } else if (type == SERVICE_TYPE) {
            findViewById<ImageView>(R.id.iv_content)
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_services))
        }
        enableHomeAsBackAction()
        findViewById<Button>(R.id.btn_action).setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coming_soon)
        val extras = getIntent().extras
        // The !! makes a missing extra, or a missing extras bundle, throw here at startup rather
        // than later inside initView.
        type = extras?.getString("SERVICE_PAYMENT_NAME")!!
        pageTitle = extras?.getString("PAGE_TITLE")!!
        pageContent = extras?.getString("PAGE_CONTENT")!!
        initView()
    }
}

/*
 * Shows the static About screen. onCreate inflates the layout, titles the app bar and makes home
 * act as back, then justifies the info text where supported and sets the version label; newIntent
 * starts it with no extras.
 */
package com.bradavio.konapay.ui.aboutus

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.widget.TextView
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.mercantile.R

class AboutActivity : KonaPayAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        linkAppBar(getString(R.string.text_about_us_title))
        enableHomeAsBackAction()

        // justificationMode exists only from API 26, so older devices keep the default unjustified
        // text.
        if (Build.VERSION.SDK_INT >= 26) {
            findViewById<TextView>(R.id.info_tv).justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }

        initView()

    }


    companion object {

        fun newIntent(context: Context): Intent {
            val intent = Intent(context, AboutActivity::class.java)
            return intent
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.version_tv).text = "v1.31.05"
    }
}

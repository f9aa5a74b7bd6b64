/*
 * Shows one notification in full, taken from a serialized KonaPayNotification passed in the
 * launching intent. onCreate must set the layout before initView, because initView finds its views
 * with findViewById. A plain notification's message is rendered either as linkified HTML text in a
 * TextView or as HTML in a WebView. Only one of the two views is visible.
 */
package com.bradavio.konapay.ui.notification.detail

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.bradavio.dfs.sdk.text.HtmlUtils as HtmlUtil
import com.bradavio.dfs.sdk.model2.KonaPayNotification
import com.bradavio.dfs.sdk.model2.SimplePushContent
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.model.TransactionTypes
import com.bradavio.mercantile.R

class NfDetailActivity : KonaPayAppCompatActivity() {

    private fun initView() {

        // The cast throws if the extra is missing or of another type.
        val notification = intent.getSerializableExtra("PUSH_NF_CONTENT") as KonaPayNotification
        // Refund and lifting rejections skip every view binding below, leaving the layout's
        // default contents.
        val isProfilingStatusNotification = (notification.notificationType == TransactionTypes.REFUND_REJECTED
                || notification.notificationType == TransactionTypes.LIFTING_REJECTED)

        if (!isProfilingStatusNotification) {
            val simplePushContent = notification.notificationContent as SimplePushContent

            findViewById<TextView>(R.id.nf_title_view).text = simplePushContent.title
            val htmlContent = simplePushContent.htmlContent
            // An empty or null htmlContent selects the text path; anything else goes to the
            // WebView.
            if (TextUtils.isEmpty(htmlContent)) {
                findViewById<TextView>(R.id.nf_detail_tv).visibility = View.VISIBLE
                findViewById<WebView>(R.id.nf_detail_web_view).visibility = View.GONE

                findViewById<TextView>(R.id.nf_detail_tv).text = HtmlUtil.fromHtml(simplePushContent.message)
                Linkify.addLinks(findViewById<TextView>(R.id.nf_detail_tv), Linkify.ALL)
                // LinkMovementMethod is what makes the spans added by Linkify respond to taps.
                findViewById<TextView>(R.id.nf_detail_tv).movementMethod = LinkMovementMethod.getInstance()
            } else {
                findViewById<TextView>(R.id.nf_detail_tv).visibility = View.GONE
                findViewById<WebView>(R.id.nf_detail_web_view).visibility = View.VISIBLE
                // JavaScript is switched off before the content is loaded, so scripts inside the
                // HTML do not run.
                findViewById<WebView>(R.id.nf_detail_web_view).settings.javaScriptEnabled = false
                if (htmlContent != null) {
                    findViewById<WebView>(R.id.nf_detail_web_view).loadData(htmlContent, "text/html", "UTF-8")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nf_detail)
        linkAppBar(getString(R.string.activity_title_nf_detail))
        enableHomeAsBackAction()
        initView()
    }
}

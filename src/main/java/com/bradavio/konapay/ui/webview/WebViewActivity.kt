/*
 * Sets the app bar title from the help topic extra, then loads the URL extra into the web view and
 * hides the loading indicator when the page finishes. The topic only picks the title; which page
 * appears depends entirely on the URL extra.
 */
package com.bradavio.konapay.ui.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.bradavio.konapay.binding.ActivityWebviewBinding
import com.bradavio.konapay.model2.HelpTopic
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.mercantile.R

/**
 * Shows the page at WEB_VIEW_CONTENT_URL under the title of its WEB_VIEW_CONTENT_TYPE (privacy
 * policy, FAQ, terms and conditions); the loader is hidden once the page has loaded.
 */
class WebViewActivity : KonaPayAppCompatActivity() {

    private lateinit var viewBinding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        // When the extra is absent, the cast yields null and the title falls to terms and
        // conditions, the same as any topic not matched above.
        val title = when (intent.getSerializableExtra("WEB_VIEW_CONTENT_TYPE") as HelpTopic?) {
            HelpTopic.PRIVACY_AND_POLICY -> R.string.settings_privacy_policy_text
            HelpTopic.FREQUENTLY_ASK_QUESTION -> R.string.settings_faq_text
            else -> R.string.settings_title_text_terms_and_condition
        }
        linkAppBar(getString(title))
        enableHomeAsBackAction()

        // The client is installed before loadUrl, so onPageFinished fires for this very load and
        // the loader is always taken down.
        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                viewBinding.loadingWebView.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }
        viewBinding.webView.loadUrl(intent.getStringExtra("WEB_VIEW_CONTENT_URL") ?: "")
    }
}

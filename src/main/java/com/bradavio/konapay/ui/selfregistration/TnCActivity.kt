/*
 * Shows the terms page in a web view and returns the user's choice to the caller. Yes sets
 * RESULT_OK, no sets RESULT_CANCELED, and both finish the activity. The URL comes from
 * SelfRegistrationViewModel. A loading view covers the page until after loading ends and then
 * stays for a time tied to how long the load took. When isMblApp() is true, the web view is set to
 * fit wide pages to the screen and allow built-in zoom.
 */
package com.bradavio.konapay.ui.selfregistration

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.bradavio.konapay.binding.TnCBinding
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.mercantile.R

import kotlinx.android.synthetic.main.activity_t_n_c.*

class TnCActivity : KonaPayAppCompatActivity() {

    lateinit var viewModel: SelfRegistrationViewModel
    lateinit var viewBinding: TnCBinding
    // Set just before loading starts, and onPageFinished measures elapsed time from it. The
    // private setter keeps writes inside this class.
    var webViewStartedLoadingAtTime = 0L
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activityBinding = DataBindingUtil.setContentView<TnCBinding>(this, R.layout.activity_t_n_c)
        viewBinding = activityBinding
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(SelfRegistrationViewModel::class.java)

        initView()
    }

    private fun initView() {

        linkAppBar(getString(R.string.settings_title_text_terms_and_condition))
        enableHomeAsBackAction()

        webViewStartedLoadingAtTime = System.currentTimeMillis()
        if (isMblApp()) {
            web_view.settings.setLoadWithOverviewMode(true)
            web_view.settings.setBuiltInZoomControls(true)
            web_view.settings.useWideViewPort = true
            web_view.settings.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        }
        web_view.setWebViewClient(object : WebViewClient() {
            // For example, a page that finishes 1200 ms after the start hides the loader 1200 ms
            // later, and one that finishes after 300 ms hides it after 500 ms. Each call posts its
            // own hide on the current thread's looper.
            override fun onPageFinished(view: WebView, url: String?) {

                // Hide the loader after as long as loading took, but no sooner than 500 ms
                Handler().postDelayed(
                    {
                        hideLoadingView(this@TnCActivity)
                    },
                    (System.currentTimeMillis() - webViewStartedLoadingAtTime)
                        .coerceAtLeast(500L)
                )
                super.onPageFinished(view, url)
            }

            private fun hideLoadingView(activity: TnCActivity) {
                activity.loading_web_view.visibility = View.GONE
            }
        })
        // The client is set before loadUrl so that onPageFinished is seen for this load.
        web_view.loadUrl(viewModel.getTnCWebUrl())

        yes_button.setOnClickListener {
            onYesClicked(
                this,
                it
            )
        }
        no_button.setOnClickListener {
            onNoClicked(
                this,
                it
            )
        }

    }

    private fun onNoClicked(
        activity: TnCActivity,
        it: View
    ) {
        // CANCELED makes SelfRegistrationActivity uncheck its consent box.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    private fun onYesClicked(
        activity: TnCActivity,
        it: View
    ) {
        // OK makes SelfRegistrationActivity check its consent box and recompute the next button.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

}

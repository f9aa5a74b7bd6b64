package com.bradavio.konapay.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.sdk.DfsSdk
import com.bradavio.dfs.sdk.enums.ApplicationState
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.ActivitySplashBinding
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.checkuserstatus.CheckUserStatusActivity
import com.bradavio.konapay.ui.login.LoginActivity
import com.bradavio.mercantile.R
import dagger.android.AndroidInjection

/**
 * The launcher: shows the splash until the SDK is up, then opens the user status check when no
 * wallet is registered on this device, or the login otherwise.
 */
class SplashActivity : KonaPayAppCompatActivity() {

    private lateinit var viewDataBinding: ActivitySplashBinding
    lateinit var viewModel: SplashViewModel

    private val handler = Handler(Looper.getMainLooper())

    /** The application builds its component only once the SDK is up (in the background), so the
     * splash injects itself when that is done (see waitForApplication). */
    override fun inject() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        waitForApplication()
    }

    private fun waitForApplication() {
        if (KonaPayApplication.appInitStatus != "SUCCESS") {
            // Polls on the main thread every 100 ms until the application reports "SUCCESS".
            // Polling stops once the splash is finishing.
            handler.postDelayed({ if (!isFinishing) waitForApplication() }, 100)
            return
        }
        // Injection runs only here, so viewModelFactory and viewModel must not be used before this
        // point.
        AndroidInjection.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel::class.java)
        viewDataBinding.viewModel = viewModel

        viewModel.showNextScreenEvent.observe(this) { sdkReady ->
            if (sdkReady == true) {
                openNextScreen()
            }
        }
    }

    private fun openNextScreen() {
        val nextScreen =
            if (DfsSdk.getInstance().localDataRepository.applicationState == ApplicationState.VOID) {
                CheckUserStatusActivity::class.java
            } else {
                LoginActivity::class.java
            }
        startActivity(Intent(this, nextScreen))
        // Finishing keeps back from returning to the splash.
        finish()
    }
}

/*
 * Holds the splash screen until the SDK reports that it has initialised. After a first delay of
 * 1000 ms it reads KonaPayApplication.sdkInitStatus and re-posts itself every 100 ms until that
 * value equals "SUCCESS", then emits true. The event starts as false, so observers see false
 * first.
 */
package com.bradavio.konapay.ui.splash

import android.app.Application
import android.content.pm.PackageManager
import android.os.Handler
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapayment.sdk.exceptions.SDKNotInitializedException
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    context: Application,
    remoteConfig: FirebaseRemoteConfig

) : AndroidViewModel(context) {

    internal val showNextScreenEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val handler: Handler

    // Polls until the SDK reports a successful initialisation
    private val sdkInitPoller = object : Runnable {
        override fun run() {
            if (KonaPayApplication.sdkInitStatus == "SUCCESS") {
                try {
                    showNextScreenEvent.setValue(true)
                } catch (e: PackageManager.NameNotFoundException) {
                } catch (e: SDKNotInitializedException) {
                }
            } else {
                handler.postDelayed(this, 100)
            }
        }
    }

    init {
        // The no-argument Handler binds to the Looper of the thread that constructs this
        // ViewModel, and the poller runs on that thread.
        handler = Handler()
        showNextScreenEvent.setValue(false)
        handler.postDelayed(sdkInitPoller, 1000)
    }

}

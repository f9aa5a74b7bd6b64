/*
 * Keeps a UI session alive while the user interacts and sends them back to login once it lapses.
 * startSession stamps the activity time. Each later onUiInteract either refreshes that stamp and,
 * if auto exit is enabled, re-arms an expiry message on the main thread, or redirects when the
 * timeout has already passed. A redirect happens only while the app is in the foreground; it logs
 * the wallet out before opening LoginActivity in a cleared task.
 */
package com.bradavio.konapay.session

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.ui.login.LoginActivity
import javax.inject.Inject
import kotlin.math.max

class SessionManager @Inject constructor(
  private val context: KonaPayApplication,
  remoteAppConfig: FirebaseRemoteConfig,
  private val uiVisibilityTracker: UiVisibilityTracker,
  private val dfsServiceProvider: WalletApi
) : SessionController {

  private val SESSION_TIMEOUT_PARAM_KEY = "UI_SESSION_TIMEOUT"
  private val AUTO_EXIT_PARAM_KEY = "UI_SESSION_EXPIRATION_AUTO_EXIT"
  private val MIN_SESSION_TIMEOUT = 10 * 1000L

  private var sessionTimeoutMillis = 0L
  private var autoExitOnExpiry = false
  private var lastActivityTime: Long? = null
  private val timeoutHandler: Handler

  private val isSessionStarted: Boolean
    get() = lastActivityTime != null

  init {
    // The remote value is in seconds with a 10 s floor: 300 gives 300000 ms, while 0 or 5 gives
    // 10000 ms.
    sessionTimeoutMillis = max(remoteAppConfig.getLong(SESSION_TIMEOUT_PARAM_KEY) * 1000, MIN_SESSION_TIMEOUT)
    autoExitOnExpiry = remoteAppConfig.getBoolean(AUTO_EXIT_PARAM_KEY)
    val looper = Looper.getMainLooper()
    // Fires when the session timer runs out without further UI interaction
    timeoutHandler = object : Handler(looper) {
      override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == MSG_CODE_EXPIRED) {
          redirectToLogin()
        }
      }
    }
  }

  private fun redirectToLogin() {
    // In the background nothing happens, so the session stays started; the next onUiInteract then
    // finds it expired and redirects.
    if (uiVisibilityTracker.isAppOnForeground()) {
      closeSession()
      val loginIntent = Intent(context, LoginActivity::class.java)
      loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      loginIntent.putExtra("UI_SESSION_EXPIRED", true)
      context.startActivity(loginIntent)
    }
  }

  private fun updateLastActivity() {
    lastActivityTime = System.currentTimeMillis()
  }

  private fun cancelExpiryTimer() {
    timeoutHandler.removeMessages(MSG_CODE_EXPIRED)
  }

  private fun scheduleExpiryTimer() {
    if (autoExitOnExpiry) {
      // Removing the pending message first keeps only one expiry queued, so each interaction
      // restarts the full countdown.
      cancelExpiryTimer()
      timeoutHandler.sendEmptyMessageDelayed(MSG_CODE_EXPIRED, sessionTimeoutMillis)
    }
  }

  override fun abortSessionIfStarted() {
    lastActivityTime = null
    cancelExpiryTimer()
  }

  override fun closeSession() {
    lastActivityTime = null
    cancelExpiryTimer()
    dfsServiceProvider.performLogOut()
  }

  override fun isSessionAlive(): Boolean {
    // With a stamp at 0 and a 10000 ms timeout, the session is alive at 9999 ms and expired from
    // 10000 ms on.
    return lastActivityTime?.run {
      System.currentTimeMillis() - this < sessionTimeoutMillis
    } ?: false
  }

  override fun onUiInteract() {
    if (isSessionStarted) {
      if (!isSessionAlive()) {
        redirectToLogin()
      } else {
        scheduleExpiryTimer()
        updateLastActivity()
      }
    }
  }

  override fun startSession() {
    updateLastActivity()
  }

  private val MSG_CODE_EXPIRED = 0x4e20
}

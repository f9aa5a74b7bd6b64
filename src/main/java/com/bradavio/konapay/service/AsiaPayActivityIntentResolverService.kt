/*
 * Started by a notification tap, it picks the screen that should open and forwards the
 * notification data to it, then stops itself. A live session on a successfully initialised app
 * opens NotificationListActivity directly. Otherwise LoginActivity opens with a cleared task,
 * carrying the same ACTIVITY_NAME marker and content so it can continue to the list after login.
 */
package com.bradavio.konapay.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.ui.login.LoginActivity
import com.bradavio.konapay.ui.notification.NotificationListActivity

/**
 * Responsible for redirecting to the required activity that should open when tapping on the
 * notification.
 */
class AsiaPayActivityIntentResolverService  : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A null intent or any other ACTIVITY_NAME starts nothing and only stops the service.
        if (intent?.getStringExtra("ACTIVITY_NAME") ==
            "NOTIFICATION_LIST_ACTIVITY") {

            // Only a "SUCCESS" init status combined with a live session skips login; the
            // live-session intent also keeps the existing task, while both login intents clear it.
            val intentForAct : Intent = if(KonaPayApplication.appInitStatus == "SUCCESS") {
                // If not logged in then open login screen and forward the intent
                if(KonaPayApplication.instance.uiSessionManager.isSessionAlive()) {
                    Intent(this.applicationContext, NotificationListActivity::class.java).apply {
                        putExtra("ACTIVITY_NAME", "NOTIFICATION_LIST_ACTIVITY")
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                } else {
                    // closing the session if any session is waiting
                    KonaPayApplication.instance.uiSessionManager.abortSessionIfStarted()
                    Intent(this.applicationContext, LoginActivity::class.java).apply {
                        this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra("ACTIVITY_NAME", "NOTIFICATION_LIST_ACTIVITY")
                    }
                }
            } else {
                Intent(this.applicationContext, LoginActivity::class.java).apply {
                    this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("ACTIVITY_NAME", "NOTIFICATION_LIST_ACTIVITY")
                }
            }

            // Read back from the tap's intent, where showNotification stored the
            // KonaPayNotification; it is null if the extra is absent and is forwarded as is.
            val notificationData = intent.getSerializableExtra("PUSH_NF_CONTENT")

            Log.d("AcIntentResolverService","" + notificationData?.toString())
            intentForAct.putExtra("PUSH_NF_CONTENT", notificationData)
            startActivity(intentForAct)

        }
        // The service is stopped on every start, so it does no more than this one redirect.
        this.stopSelf()

        return super.onStartCommand(intent, flags, startId)
    }
}

/*
 * Forwards every broadcast it receives to AsiaPayNotificationHandlerService as queued work,
 * reusing the incoming Intent with its extras; a null context drops the broadcast.
 */
package com.bradavio.konapay.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.bradavio.konapay.service.AsiaPayNotificationHandlerService

class AsiaPayNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {

        context?.let {
            // Pointing the incoming Intent at the handler service keeps its extras, so the service
            // reads the same payload the broadcast carried.
            val handlerComponentName = ComponentName(context.packageName, AsiaPayNotificationHandlerService::class.java.name)
            // convenience methods for starting the service and linking it to the receiver's Intent
            AsiaPayNotificationHandlerService.enqueueWork(context, intent.setComponent(handlerComponentName))
        }
    }
}

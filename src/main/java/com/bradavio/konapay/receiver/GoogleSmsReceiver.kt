/*
 * Listens for the SMS Retriever broadcast and, on a SUCCESS status, publishes the message text to
 * the application's incomingSmsBroadcaster as an IncomingSms with a null second argument; a
 * TIMEOUT is only logged.
 */
package com.bradavio.konapay.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.model.IncomingSms

class GoogleSmsReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        // Any other action, or a null intent, is ignored.
        if(SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action){

            val extra = intent?.extras
            val smsRetrieverStatus: Status? = extra?.get(SmsRetriever.EXTRA_STATUS) as Status?
            Log.d("smsReceivedStatus",smsRetrieverStatus?.statusCode.toString())
            // A missing status extra gives null here, which matches neither branch, so nothing is
            // published.
            when (smsRetrieverStatus?.statusCode) {

                CommonStatusCodes.SUCCESS -> {
                    val smsMessage: String? = extra?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    Log.d("GoogleSmsReceiver", "SMS Received")
                    // The message can be null if the extra is absent; it is still wrapped and
                    // published.
                    KonaPayApplication.instance.incomingSmsBroadcaster.value = IncomingSms(smsMessage, null)
                }
                // SMS Retriever reports TIMEOUT when its wait ends without a matching message.
                CommonStatusCodes.TIMEOUT -> {
                    Log.d("GoogleSmsReceiver", "SMS Read Time out")
                }
            }

        }


    }
}

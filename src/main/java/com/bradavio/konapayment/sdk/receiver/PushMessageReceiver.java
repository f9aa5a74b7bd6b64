/*
 * Receives push broadcasts and hands each one to PushMessageHandlerIntentService as queued work,
 * pointing the received intent itself at that service in this app's package so its extras travel
 * along.
 */
package com.bradavio.konapayment.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.bradavio.konapayment.sdk.kcm.PushMessageHandlerIntentService;
import com.bradavio.konapayment.sdk.utils.Logger;

public class PushMessageReceiver extends BroadcastReceiver {
    private static final String TAG = PushMessageReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.logMethodName(TAG);
        // setComponent changes and returns the same intent, so serviceIntent is the received
        // intent.
        Intent serviceIntent = intent.setComponent(new ComponentName(context.getPackageName(), PushMessageHandlerIntentService.class.getName()));
        PushMessageHandlerIntentService.enqueueWork(context, serviceIntent);
    }
}

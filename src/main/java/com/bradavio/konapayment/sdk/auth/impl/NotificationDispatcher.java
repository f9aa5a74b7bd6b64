/*
 * Turns a JSON push payload into an Android Bundle and delivers it as an in-app local broadcast.
 * dispatchPayload reads the rnsMsg and type fields: a DIRECT type is unpacked by
 * dispatchDirectPayload into notification fields, and any other type is forwarded with its rnsMsg.
 * Both paths end in dispatchBundle, which broadcasts at once when the SDK is initialized.
 * Otherwise it registers a one-shot init listener and broadcasts only if initialization reports
 * error code 0. Any parse failure is swallowed and nothing is sent.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.callback.InitCompleteCallback;
import com.bradavio.konapayment.sdk.remote.contract.PayloadDispatcher;
import com.bradavio.konapayment.sdk.utils.Logger;

import org.json.JSONObject;

class NotificationDispatcher implements PayloadDispatcher {
    private static final String TAG = "q0";

    /**
     * The rnsMsg string of a DIRECT payload is parsed again as its own JSON object; absent keys
     * become null extras rather than errors.
     */
    private void dispatchDirectPayload(String payload, final Bundle bundle) {
        try {
            JSONObject payloadObject = new JSONObject(payload);
            String notificationType = payloadObject.has("notificationType")
                    ? payloadObject.getString("notificationType") : null;
            String notificationData = payloadObject.has("notificationData")
                    ? payloadObject.getString("notificationData") : null;
            // isMultiCast is true for this bundle layout; the other path sets it to false.
            bundle.putBoolean("isMultiCast", true);
            bundle.putString("notificationType", notificationType);
            bundle.putString("notificationData", notificationData);
            dispatchBundle(bundle);
        } catch (Exception ignored) {
        }
    }

    private void sendLocalBroadcast(Context context, Bundle bundle) {
        Logger.debugLog(TAG,"Sending broadcast.." + bundle.toString());
        // The action is prefixed with the host app's package name, so receivers must register for
        // that exact string. LocalBroadcastManager keeps delivery inside this process.
        Intent intent = new Intent(context.getPackageName() + ".konapayment.sdk.KCM_MSG_RECEIVED");
        intent.putExtras(bundle);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void dispatchBundle(final Bundle bundle) {
        final KonaPaySdk sdk = KonaPaySdk.getInstance();
        if (sdk.isSdkInitialized()) {
            sendLocalBroadcast(sdk.getApplicationContext(), bundle);
        } else {
            // wait for sdk initialized.
            sdk.addSdkInitListener(new InitCompleteCallback() {
                @Override public void onInitComplete(int errorCode) {
                    // The listener removes itself first so it fires at most once; on a non-zero
                    // error code the bundle is dropped.
                    sdk.removeSdkInitListener(this);
                    if (errorCode == 0) {
                        sendLocalBroadcast(sdk.getApplicationContext(), bundle);
                    }
                }
            });
        }
    }

    @Override
    public void dispatchPayload(String payload) {
        Bundle bundle = new Bundle();
        try {
            JSONObject payloadObject = new JSONObject(payload);
            String rnsMsgPayload = payloadObject.has("rnsMsg") ? payloadObject.getString(
                    "rnsMsg") : null;

            if (payloadObject.has("type") && "DIRECT".equalsIgnoreCase(
                    payloadObject.getString("type"))) {
                dispatchDirectPayload(rnsMsgPayload, bundle);
                return;
            }

            // Without a type field the message defaults to SECURE, and a missing rnsMsg forces
            // NON_SECURE whatever the type said. Example: {"type":"SECURE"} with no rnsMsg yields
            // type NON_SECURE and a null rnsMsg extra.
            String type = payloadObject.has("type") ? payloadObject.getString(
                    "type") : "SECURE";
            if (rnsMsgPayload == null) {
                type = "NON_SECURE";
            }

            bundle.putBoolean("isMultiCast", false);
            bundle.putString("rnsMsg", rnsMsgPayload);
            bundle.putString("type", type);
            dispatchBundle(bundle);
        } catch (Exception ignored) {
        }
    }
}

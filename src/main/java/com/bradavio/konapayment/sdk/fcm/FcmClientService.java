/*
 * Handles Firebase Cloud Messaging callbacks for the SDK. onCreate fetches a payload dispatcher
 * from the ServiceFactory singleton. onMessageReceived serialises each non-empty data payload to
 * JSON and passes it to that dispatcher, while notification payloads are only logged. onNewToken
 * delays topic registration and token upload until KonaPaySdk reports that it is initialized,
 * using a one-shot init listener when needed.
 */
package com.bradavio.konapayment.sdk.fcm;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.callback.InitCompleteCallback;
import com.bradavio.konapayment.sdk.common.DebugLogger;
import com.bradavio.konapayment.sdk.remote.contract.PayloadDispatcher;
import com.bradavio.konapayment.sdk.auth.impl.ServiceFactory;

import java.util.Map;

public class FcmClientService extends FirebaseMessagingService {

  /**
   * Set in onCreate, which the service lifecycle runs before any message callback, so
   * onMessageReceived can use it directly.
   */
  private PayloadDispatcher rnsPayloadDispatcher;
  private String tag = FcmClientService.class.getSimpleName();


  @Override public void onCreate() {
    super.onCreate();
    rnsPayloadDispatcher = ServiceFactory.getInstance().getRnsPayloadDispatcher();
  }

  /**
   * Called when message is received.
   *
   * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
   */
  @Override public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);

    DebugLogger.debugLog(tag, "From: " + remoteMessage.getFrom());
    // Check if message contains a data payload.
    if (remoteMessage != null && remoteMessage.getData().size() > 0) {
      DebugLogger.debugLog(tag, "Message data payload: " + remoteMessage.getData());
      // Only the data map reaches the dispatcher; the notification part of a message is never
      // forwarded.
      rnsPayloadDispatcher.dispatchPayload(toJsonString(remoteMessage.getData()));
    }

    // Check if message contains a notification payload.
    if (remoteMessage.getNotification() != null) {
      DebugLogger.debugLog(tag,
          "Message Notification Body: " + remoteMessage.getNotification().getBody());
    }
  }

  /**
   * Gson turns the string map into a flat JSON object; for example, key type with value sync
   * becomes {"type":"sync"}.
   */
  private String toJsonString(Map<String, String> data){
    Gson gson = new Gson();
    return gson.toJson(data);

  }


  /**
   * Called when the FCM token is updated. Registers topics and sends the token once the SDK
   * is initialized.
   */
  @Override public void onNewToken(String token) {
    // Null or empty tokens are ignored, and neither registration path runs for them.
    if (!TextUtils.isEmpty(token)) {
      if (KonaPaySdk.getInstance().isSdkInitialized()) {
        registerTopicsAndSendToken();
      } else {
        //sdk initialization required.
        KonaPaySdk.getInstance().addSdkInitListener(new InitCompleteCallback() {
          @Override public void onInitComplete(int resultCode) {
            KonaPaySdk.getInstance().removeSdkInitListener(this);
            if (resultCode == 0) {
              registerTopicsAndSendToken();
            }
          }
        });
      }
    }
  }

  private void registerTopicsAndSendToken() {
    // The check is repeated because both onNewToken paths lead here. Any exception from
    // registration is printed and swallowed, so it does not propagate out of the messaging
    // callback.
    if (KonaPaySdk.getInstance().isSdkInitialized()) {
      try {
        KonaPaySdk.getInstance().getKonaPaymentServiceProvider()
            .registerRnsTopicListAndSendFcmTokenToServerIfRequired();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}

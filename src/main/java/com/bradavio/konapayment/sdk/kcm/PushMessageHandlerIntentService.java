/*
 * Processes push-message intents on the JobIntentService worker thread and first waits up to about
 * 31 seconds for the SDK to initialize. Multicast payloads are routed by notificationType: APK
 * updates are parsed from JSON, wallet suspend, resume and clear commands go to the messaging
 * service, and any other type is forwarded to the app as an unknown notification. Other payloads
 * are routed by their "type" extra: SECURE hands the cipher text to a remote session, and
 * NON_SECURE fetches the message. Notifications for the app are sent with LocalBroadcastManager,
 * using the app's package name as the intent action.
 */
package com.bradavio.konapayment.sdk.kcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.auth.impl.ServiceFactory;
import com.bradavio.konapayment.sdk.card2.NotificationAction;
import com.bradavio.konapayment.sdk.exceptions.SDKNotInitializedException;
import com.bradavio.konapayment.sdk.model.data.KonaPayNotificationMessage;
import com.bradavio.konapayment.sdk.model.data.ApkVersionInfo;
import com.bradavio.konapayment.sdk.utils.Logger;

import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageHandlerIntentService extends JobIntentService {
  private final String TAG = PushMessageHandlerIntentService.class.getSimpleName();
  private final int DELAY = 1000;
  private final int TOTAL_WAIT_TIME = 30000;
  private int waitedTime;

  /**
   * Convenience method for enqueuing work in to this service.
   */
  public static void enqueueWork(Context context, Intent work) {
    // JobIntentService requires the same job ID, here 110, for every enqueue of this service, and
    // the ID must not clash with other jobs in the app.
    enqueueWork(context, PushMessageHandlerIntentService.class, 110, work);
  }

  private void onHandleIntent(final Intent intent) {
    Bundle payload = intent.getExtras();
    Logger.logMethodName(TAG);
    if (KonaPaySdk.getInstance().isSdkInitialized()) {
      processRnsPushMessage(payload);
    } else {
      // The wait counter is reset for each new payload; the worker thread waits here so the job
      // stays active until the payload is processed or the time budget runs out.
      waitedTime = 0;
      // The check passes at 0, 1000, … 30000 ms, so the loop sleeps up to 31 times, about 31
      // seconds, before the final check below.
      while (!KonaPaySdk.getInstance().isSdkInitialized() && waitedTime <= TOTAL_WAIT_TIME) {
        try {
          Thread.sleep(DELAY);
        } catch (InterruptedException e) {
          // Restores the interrupt flag and stops waiting; the final initialization check still
          // decides whether the payload is processed.
          Thread.currentThread().interrupt();
          break;
        }
        waitedTime = waitedTime + DELAY;
      }
      if (KonaPaySdk.getInstance().isSdkInitialized()) {
        processRnsPushMessage(payload);
      } else {
        Logger.debugLog(TAG, "Waiting time for SDK initialization exceed, Can't process rnsPush");
      }
    }
  }

  private void processApkUpdatePushMessage(String payload) {
    String versionCode;
    String versionName;
    boolean forceRequired;
    try {
      JSONObject json = new JSONObject(payload);
      versionCode = json.getString("versionCode");
      versionName = json.getString("versionName");
      forceRequired = json.getBoolean("forceUpdate");
    } catch (JSONException e) {
      Logger.debugLog(TAG, "Invalid JSON data");
      return;
    }

    // The JSON value is read as a string, so non-numeric codes such as "abc" are rejected here
    // before anything is stored.
    if (!NumberUtils.isNumber(versionCode)) {
      Logger.debugLog(TAG, "Invalid version code format: " + versionCode);
      return;
    }

    Logger.generalLog(TAG, "Apk update message received . Version Code :" + versionName + " ForceRequire :"+forceRequired);

    /**
     * Apk update push notifications that are not forced are ignored.
     */

    if(forceRequired) {
      try {
        ApkVersionInfo updateData = new ApkVersionInfo();
        updateData.setVersionName(versionName);
        updateData.setVersionCode(versionCode);
        // Records the version code as the minimum required APK version before the app is notified.
        KonaPaySdk.getInstance().getKonaPaymentDataProvider().setMinimumRequiredApkVersion(versionCode);

        KonaPayNotificationMessage notifyObject = new KonaPayNotificationMessage();
        notifyObject.setNotificationType(NotificationAction.ACTION_APK_UPDATE_MESSAGE);
        notifyObject.setMessage(versionCode);
        notifyObject.setData(updateData);
        sendMessageToApplication(notifyObject);
      } catch (SDKNotInitializedException e) {
        Logger.printStackTrace(e);
      }
    }
  }


  private void processDefaultNotice(String type, String data){
    KonaPayNotificationMessage messageToApplication = new KonaPayNotificationMessage();
    messageToApplication.setNotificationType(NotificationAction.ACTION_UNKNOWN);
    messageToApplication.setOriginalNotificationType(type);
    messageToApplication.setData(data);
    sendMessageToApplication(messageToApplication);
  }

  private void processDirectNotification(Bundle payload){
    // A payload without notificationType, or with an empty one, is dropped without a message to
    // the app.
    if(payload.containsKey("notificationType")) {
      String type = payload.getString("notificationType");
      // notificationData may be absent, and then null is passed on unchanged.
      String data = payload.getString("notificationData");

      if(!TextUtils.isEmpty(type)) {
        switch (type) {
          case "APK_UPDATE":
            processApkUpdatePushMessage(data);
            break;
          case "CLEAR_WALLET_DATA":
          case "SUSPEND_WALLET" :
          case "RESUME_WALLET" :
            ServiceFactory.getInstance().getMessagingService().processDirectNf(type, data);
            break;
          default:
            processDefaultNotice(type, data);
            break;
        }
      }
    }
  }

  private void processRnsPushMessage(Bundle rnsPush) {
    try {
      // getBoolean returns false for a missing key, so payloads without this flag take the RNS
      // path.
      boolean isMultiCast = rnsPush.getBoolean("isMultiCast");
      if(isMultiCast){
        processDirectNotification(rnsPush);
        return;
      }
      String rnsPushType = rnsPush.getString("type");
      // A missing type throws here, and the catch below only logs it.
      if (rnsPushType.equals("SECURE")) {
        String cipherText = rnsPush.getString("rnsMsg");
        ServiceFactory.getInstance().getMessagingService().openRemoteSession(cipherText);
      } else if (rnsPushType.equals("NON_SECURE")) {
        ServiceFactory.getInstance().getMessagingService().retrieveRnsMessageNonSecurely();
      } else {
        Logger.debugLog(TAG, "Unknown RNS message type " + rnsPushType);
      }
    } catch (Exception exception) {
      Logger.debugLog(TAG, exception.getLocalizedMessage());
    }
  }

  @Override
  protected void onHandleWork(final Intent intent) {
    onHandleIntent(intent);
  }

  public void sendMessageToApplication(KonaPayNotificationMessage data) {
    Logger.logMethodName(TAG, data.toString());
    // Apps receive these notifications by registering a local receiver for their own package name
    // as the action.
    Intent addendumIntent =
      new Intent(KonaPaySdk.getInstance().getApplicationContext().getPackageName());
    addendumIntent.putExtra("konapayment_notification_msg", data);
    LocalBroadcastManager
      .getInstance(KonaPaySdk.getInstance().getApplicationContext())
      .sendBroadcast(addendumIntent);
  }
}

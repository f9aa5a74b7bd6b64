/*
 * Follows a direct FCM push that announces an app update, from FcmClientService to the broadcast
 * the app receives. The SDK is started with a debug wallet. Two local-broadcast receivers store
 * the intermediate KCM message intent and the final app intent into a shared array, and the main
 * looper is idled after each stage so queued broadcasts are delivered. The captured KCM intent is
 * then handed to PushMessageHandlerIntentService. Its broadcast must carry an APK-update
 * notification whose message is the version code from the payload. An @After hook clears the SDK
 * singletons, as in the init test.
 */
package com.bradavio.konapayment.sdk.kcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradavio.konapay.provider.ActiveAndroidContentProvider;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.PaymentConfig;
import com.bradavio.konapayment.sdk.auth.impl.ServiceFactory;
import com.bradavio.konapayment.sdk.callback.HeaderProvider;
import com.bradavio.konapayment.sdk.card2.NotificationAction;
import com.bradavio.konapayment.sdk.fcm.FcmClientService;
import com.bradavio.konapayment.sdk.model.data.DataBundle;
import com.bradavio.konapayment.sdk.model.data.KonaPayNotificationMessage;
import com.bradavio.konapayment.sdk.transaction.TransactionManager;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMessageFlowTest {

    /** KonaPaySdk and its service factory are process singletons: drop them so the next test in this sandbox starts anew. */
    @After
    public void releaseSdk() throws Exception {
        // Clears the static instance fields of both classes, so the next test does not reuse this
        // SDK.
        for (Class<?> singleton : new Class<?>[] {KonaPaySdk.class, ServiceFactory.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    public void directFcmApkUpdateReachesTheApp() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        KonaPaySdk sdk = KonaPaySdk.getInstance();
        ShadowBuild.setFingerprint("bradavio/konapay/device:15/AP3A.240905.015/1234567:user/release-keys");
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a1be07d4c38");
        Robolectric.setupContentProvider(ActiveAndroidContentProvider.class);
        sdk.setWallet(new PaymentConfig() {
            @Override public TransactionManager getTransactionManager(String code, boolean fromMerchant) {
                return null;
            }
            @Override public HeaderProvider getRequestHeaderCallback() {
                return rqUid -> new HashMap<>();
            }
            @Override public boolean isDebugBuild() {
                return true;
            }
            @Override public void setCustomerSegment(String customerSegment) {
            }
        });
        // Started the same way a debug app would start it, on loopback URLs.
        sdk.initSDK(application, new DataBundle("http://127.0.0.1:8089/", "tcp://127.0.0.1:1883", null, null), "MCS");
        Context context = sdk.getApplicationContext();
        // Slot 0 is filled by the KCM_MSG_RECEIVED receiver and slot 1 by the receiver on the bare
        // package name.
        final Intent[] received = new Intent[2];
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(context);
        broadcasts.registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent intent) {
                received[0] = intent;
            }
        }, new IntentFilter(context.getPackageName() + ".konapayment.sdk.KCM_MSG_RECEIVED"));
        broadcasts.registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent intent) {
                received[1] = intent;
            }
        }, new IntentFilter(context.getPackageName()));

        FcmClientService fcm = Robolectric.buildService(FcmClientService.class).create().get();
        // rnsMsg is JSON whose notificationData field is itself a JSON string, hence the double
        // escaping; the versionCode 42 inside it is what the last assertion expects back.
        fcm.onMessageReceived(new RemoteMessage.Builder("sender-1@fcm.googleapis.com")
                .addData("type", "DIRECT")
                .addData("rnsMsg", "{\"notificationType\":\"APK_UPDATE\",\"notificationData\":"
                        + "\"{\\\"versionCode\\\":\\\"42\\\",\\\"versionName\\\":\\\"4.2\\\",\\\"forceUpdate\\\":true}\"}")
                .build());
        // LocalBroadcastManager delivers through the main looper, so idling runs the queued
        // delivery that sets received[0].
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(received[0]);

        PushMessageHandlerIntentService handler =
                Robolectric.buildService(PushMessageHandlerIntentService.class).create().get();
        // Called directly instead of being enqueued, so the work runs on the test thread before
        // the next line.
        handler.onHandleWork(received[0]);
        // Delivers the broadcast the handler sent to the package-name filter, filling received[1].
        shadowOf(Looper.getMainLooper()).idle();

        KonaPayNotificationMessage message = (KonaPayNotificationMessage)
                received[1].getSerializableExtra("konapayment_notification_msg");
        assertEquals(NotificationAction.ACTION_APK_UPDATE_MESSAGE, message.getNotificationType());
        assertEquals("42", message.getMessage());
    }
}

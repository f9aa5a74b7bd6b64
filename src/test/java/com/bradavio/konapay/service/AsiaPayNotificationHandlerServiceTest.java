/*
 * Hands pushes straight to AsiaPayNotificationHandlerService.onHandleIntent and checks where each
 * one ends up. An APK update message sets the version upgrade event with its text. A wallet
 * suspend push, sent after the SDK has initialized with no wallet registered, starts
 * CheckUserStatusActivity. push wraps a message with the given action under the extra key the
 * service reads.
 */
package com.bradavio.konapay.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.konapay.model.FloatingMessage;
import com.bradavio.konapay.model2.ForceUpdateType;
import com.bradavio.konapay.ui.KonaPayAppCompatActivity;
import com.bradavio.konapay.ui.checkuserstatus.CheckUserStatusActivity;
import com.bradavio.konapayment.sdk.card2.NotificationAction;
import com.bradavio.konapayment.sdk.model.data.KonaPayNotificationMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push handed to the handler service ends where the code sends it. */
@RunWith(RobolectricTestRunner.class)
public class AsiaPayNotificationHandlerServiceTest {

    private static Intent push(NotificationAction action) {
        KonaPayNotificationMessage message = new KonaPayNotificationMessage();
        message.setNotificationType(action);
        return new Intent().putExtra("konapayment_notification_msg", message);
    }

    @Test
    public void anApkUpdatePushRaisesTheVersionUpgradeEvent() {
        AsiaPayNotificationHandlerService service = Robolectric.setupService(AsiaPayNotificationHandlerService.class);

        service.onHandleIntent(push(NotificationAction.ACTION_APK_UPDATE_MESSAGE).putExtra("API_RESPONSE_MESSAGE", "Update to 2.0"));
        // The event is read only after the main looper is idled, so anything the handler posted
        // there has already run.
        shadowOf(Looper.getMainLooper()).idle();

        // The two messages are compared with equals, so both the update type and the text must
        // match.
        assertEquals(new FloatingMessage(ForceUpdateType.VERSION_UPGRADE, "Update to 2.0"),
                KonaPayAppCompatActivity.versionUpgradeEvent.getValue());
    }

    @Test
    public void aWalletSuspendPushOpensTheStatusCheckWhenNoWalletIsRegistered() throws InterruptedException {
        // The application initializes the SDK as it starts; no wallet is registered yet (VOID).
        for (int i = 0; i < 200 && !DfsSdk.getInstance().isInitialized(); i++) {
            // Polls up to 200 times at 50 ms, about 10 s, so the service is created only after the
            // application's SDK start-up has finished.
            Thread.sleep(50);
        }
        AsiaPayNotificationHandlerService service = Robolectric.setupService(AsiaPayNotificationHandlerService.class);

        service.onHandleIntent(push(NotificationAction.ACTION_WALLET_SUSPEND));

        // getNextStartedActivity returns null when nothing was started, so a missing start fails
        // with a NullPointerException rather than an assertion message.
        assertEquals(CheckUserStatusActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}

package com.bradavio.konapay.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.bradavio.konapay.model.FloatingMessage;
import com.bradavio.konapay.model2.ForceUpdateType;
import com.bradavio.konapay.ui.KonaPayAppCompatActivity;
import com.bradavio.konapayment.sdk.card2.NotificationAction;
import com.bradavio.konapayment.sdk.model.data.KonaPayNotificationMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A push handed to the handler service ends where the code sends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(new FloatingMessage(ForceUpdateType.VERSION_UPGRADE, "Update to 2.0"),
                KonaPayAppCompatActivity.versionUpgradeEvent.getValue());
    }

    // Wallet suspend -> openLoginScreen(): needs DfsSdk initialized (getLocalDataRepository().getApplicationState());
    // start it as the SDK init test does, then assert shadowOf(application).getNextStartedActivity() is
    // LoginActivity (registered wallet) or CheckUserStatusActivity (ApplicationState.VOID).
}

/*
 * Answers OkHttp authentication challenges by fetching a new X-Auth token from the backend service
 * and retrying the failed request with it. Returning null makes OkHttp give up and hand the
 * challenged response to the caller. That happens for login URLs and when no new token comes back.
 * It also happens on the fifth consecutive challenge, which additionally cancels all running calls
 * and broadcasts a logout notice to the host app.
 */
package com.bradavio.konapayment.sdk.interceptor;

import android.content.Intent;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.exceptions.SDKNotInitializedException;
import com.bradavio.konapayment.sdk.card2.NotificationAction;
import com.bradavio.konapayment.sdk.model.data.KonaPayNotificationMessage;
import com.bradavio.konapayment.sdk.storage.BackendService;
import com.bradavio.konapayment.sdk.map.facade.MapSdk;
import com.bradavio.konapayment.sdk.utils.Logger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {
    private static final String TAG = "a";

    /**
     * Looked up from the SDK on first use, then reused by this instance.
     */
    BackendService serviceProvider;

    // After five consecutive failures all calls are cancelled and the wallet is logged out.
    private static int consecutiveFailureCount = 0;

    @Override
    public Request authenticate(Route route, Response response) {
        Logger.logMethodName("Called interceptor: " + TAG);

        HttpUrl url = response.request().url();
        String reqString = url.toString();

        // Challenges on /api/login URLs are not retried and do not count toward the failure limit.
        if (reqString.contains("/api/login")) {
            return null;
        }

        // The count is static, so every TokenAuthenticator instance shares it. Example: four
        // challenges that return no token leave it at 4, and the fifth triggers the logout without
        // asking for a token.
        consecutiveFailureCount++;
        if (consecutiveFailureCount == 5) {
            MapSdk.getInstance().cancelAllRunningCalls();
            consecutiveFailureCount = 0;
            sendLogoutBroadcast();
            return null;
        }
        Logger.logMethodName(TAG);
        if (serviceProvider == null) {
            try {
                serviceProvider = KonaPaySdk.getInstance().getKonaPaymentServiceProvider();
            } catch (SDKNotInitializedException e) {
                Logger.printStackTrace(e);
            }
        }
        String newXAuthToken = serviceProvider.getNewXAuthToken();
        // The count is reset only when a token actually comes back. Without a token the challenged
        // response is handed back to the caller.
        if (newXAuthToken != null) {
            KonaPaySdk.getInstance().setXAuthToken(newXAuthToken);
            consecutiveFailureCount = 0;
        } else {
            return null;
        }
        Request.Builder builder = response.request().newBuilder();

        // Removing first ensures the retried request carries only the new token; addHeader alone
        // would keep the old one beside it.
        builder.removeHeader("X-KM-AUTH-TOKEN");
        builder.addHeader("X-KM-AUTH-TOKEN", newXAuthToken);

        return builder.build();
    }

    /**
     * Broadcasts ACTION_WALLET_LOG_OUT on a local intent whose action is the host app's package
     * name, the same channel EncryptionInterceptor uses.
     */
    private void sendLogoutBroadcast() {
        KonaPayNotificationMessage publicMessage = new KonaPayNotificationMessage();
        publicMessage.setNotificationType(NotificationAction.ACTION_WALLET_LOG_OUT);

        String packageName = KonaPaySdk.getInstance().getApplicationContext().getPackageName();
        Intent intent = new Intent(packageName);
        intent.putExtra("konapayment_notification_msg", publicMessage);

        LocalBroadcastManager.getInstance(KonaPaySdk.getInstance().getApplicationContext()).sendBroadcast(intent);
    }
}

/*
 * Robolectric tests of KonaPaySdk.initSDK. One checks that a successful start reports status 0 to
 * its listener, builds its components and sets the URLs in MapUrls, and yields a local store that
 * round-trips data. The other checks that a start which throws because no wallet is set can be
 * repeated on the same instance once a wallet is given. Both use device() to prepare what the SDK
 * reads from the device and debugWallet() for its configuration. An @After hook clears the SDK
 * singletons through reflection between tests.
 */
package com.bradavio.konapayment.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.provider.Settings;

import com.bradavio.konapay.provider.ActiveAndroidContentProvider;
import com.bradavio.konapayment.sdk.auth.impl.ServiceFactory;
import com.bradavio.konapayment.sdk.callback.HeaderProvider;
import com.bradavio.konapayment.sdk.model.data.DataBundle;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;
import com.bradavio.konapayment.sdk.transaction.TransactionManager;
import com.bradavio.konapayment.sdk.utils.MapUrls;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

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
public class KonaPaySdkInitTest {

    /** KonaPaySdk and its service factory are process singletons: drop them so the next test in this sandbox starts anew. */
    @After
    public void releaseSdk() throws Exception {
        // Nulls the static field named instance on both classes, so the tests do not share the
        // object a previous test initialised.
        for (Class<?> singleton : new Class<?>[] {KonaPaySdk.class, ServiceFactory.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    public void initSdkBuildsComponentsAndLocalStorage() throws Exception {
        Application application = device();
        KonaPaySdk sdk = KonaPaySdk.getInstance();
        // -1 means the listener was never called, which is kept apart from the expected status 0.
        final int[] initResult = {-1};
        // The listener stores the status code it receives in initResult[0].
        sdk.addSdkInitListener(statusCode -> initResult[0] = statusCode);
        sdk.setWallet(debugWallet());

        sdk.initSDK(application,
                new DataBundle("http://127.0.0.1:8089/", "tcp://127.0.0.1:1883", null, null), "MCS");

        // Nothing turns the looper before this check, so the listener must have been called from
        // within initSDK itself.
        assertEquals(0, initResult[0]);
        assertTrue(sdk.isSdkInitialized());
        assertNotNull(sdk.component());
        assertNotNull(sdk.getMobilePlatformDao());
        // The base URL and the last initSDK argument ("MCS") must both be copied into MapUrls'
        // static fields.
        assertEquals("http://127.0.0.1:8089/", MapUrls.baseUrl);
        assertEquals("MCS", MapUrls.defaultValue);

        // Writes a user record and reads it back, which shows the storage built during init
        // actually works.
        LocalDataStore localData = sdk.getKonaPaymentDataProvider();
        UserInfo userInfo = new UserInfo();
        userInfo.setMobileNumber("01700000000");
        localData.saveUserBasicData(userInfo);
        assertEquals("01700000000", localData.getUserBasicData().getMobileNumber());
        assertNotNull(sdk.getKonaPaymentServiceProvider());
    }

    @Test
    public void initSdkSucceedsWhenRetriedAfterAFailedInit() throws Exception {
        Application application = device();
        KonaPaySdk sdk = KonaPaySdk.getInstance();
        DataBundle serverInfo = new DataBundle("http://127.0.0.1:8089/", "tcp://127.0.0.1:1883", null, null);
        // No wallet set yet: the first init fails part way.
        try {
            // This call is expected to throw NullPointerException; if it returns, fail() reports
            // it.
            sdk.initSDK(application, serverInfo, "MCS");
            fail("init without a wallet succeeded");
        } catch (NullPointerException expected) {
        }
        // The retry runs on the same instance, so it must get past whatever the failed first
        // attempt left behind.
        sdk.setWallet(debugWallet());

        sdk.initSDK(application, serverInfo, "MCS");

        assertTrue(sdk.isSdkInitialized());
        assertNotNull(sdk.getKonaPaymentDataProvider());
    }

    /** The application, given what the SDK reads of a device at start. */
    private static Application device() {
        // Sets the build fingerprint and Android id the SDK reads, then registers the
        // ActiveAndroid content provider so the app database is open before the SDK uses it.
        Application application = RuntimeEnvironment.getApplication();
        ShadowBuild.setFingerprint("bradavio/konapay/device:15/AP3A.240905.015/1234567:user/release-keys");
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a1be07d4c38");
        Robolectric.setupContentProvider(ActiveAndroidContentProvider.class);
        return application;
    }

    /** The wallet the app hands the SDK, in a debug build. */
    private static PaymentConfig debugWallet() {
        // No transaction manager is supplied, isDebugBuild is true, and the header provider
        // answers with a single X-KM-RqUID header holding the id it is given.
        return new PaymentConfig() {
            @Override public TransactionManager getTransactionManager(String code, boolean fromMerchant) {
                return null;
            }
            @Override public HeaderProvider getRequestHeaderCallback() {
                return rqUid -> Collections.<String, String>singletonMap("X-KM-RqUID", rqUid);
            }
            @Override public boolean isDebugBuild() {
                return true;
            }
            @Override public void setCustomerSegment(String customerSegment) {
            }
        };
    }
}

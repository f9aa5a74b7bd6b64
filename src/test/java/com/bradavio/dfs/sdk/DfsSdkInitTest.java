/*
 * Two Robolectric checks of the payment SDK side. The first initializes DfsSdk the way the app
 * does, with settings read from resources, and expects it to report initialized with status 0. The
 * second checks that a minor-unit amount keeps a dot decimal sign and comma grouping even when the
 * default locale is German.
 */
package com.bradavio.dfs.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.bradavio.dfs.sdk.text.DisplayFormatter;
import com.bradavio.konapay.provider.ActiveAndroidContentProvider;
import com.bradavio.konapay.provider.HeaderProvider;
import com.bradavio.konapay.provider.SdkConfig;
import com.bradavio.konapay.service.SharedPreferencesStore;
import com.bradavio.konapay.util.ConfigDecryptor;
import com.bradavio.konapayment.sdk.card2.UserType;
import com.bradavio.konapayment.sdk.model.data.DataBundle;
import com.bradavio.mercantile.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DfsSdkInitTest {

    /** Initialized as the app does it (KonaPayApplication), with this machine's backend setting. */
    @Test
    public void initBuildsTheWallet() {
        Application app = RuntimeEnvironment.getApplication();
        // The build fingerprint and ANDROID_ID are fixed before the provider starts and init runs,
        // so anything reading them during init sees fixed values.
        ShadowBuild.setFingerprint("bradavio/konapay/device:15/AP3A.240905.015/1234567:user/release-keys");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a1be07d4c38");
        // The app's manifest starts this provider, which opens the payment SDK's tables.
        Robolectric.setupContentProvider(ActiveAndroidContentProvider.class);
        // One key resource is used for all three config values below.
        String key = app.getString(R.string.backend_config_key);
        String baseUrl = ConfigDecryptor.Companion.decryptConfigProperty(app.getString(R.string.backend_base_url), key);
        String secondUrl = ConfigDecryptor.Companion.decryptConfigProperty(app.getString(R.string.backend_second_url), key);
        String sdkKey = ConfigDecryptor.Companion.decryptConfigProperty(app.getString(R.string.backend_sdk_key), key);
        HeaderProvider headerProvider = new HeaderProvider(app, new SharedPreferencesStore(app));
        DfsSdk dfsSdk = DfsSdk.getInstance();

        // The DataBundle's third argument is null; the PIN length comes from an integer resource.
        dfsSdk.init(app, new DataBundle(baseUrl, secondUrl, null, app.getString(R.string.gcm_defaultSenderId)),
                sdkKey, UserType.CUSTOMER, new SdkConfig(headerProvider, false),
                app.getResources().getInteger(R.integer.pin_length));

        assertTrue(dfsSdk.isInitialized());
        // Beyond isInitialized, the test also expects status 0 from getInitStatus.
        assertEquals(0, dfsSdk.getInitStatus());
    }

    /** A card log's amount in minor units (currency 0050) on a device whose language writes a decimal comma. */
    @Test
    public void minorUnitAmountKeepsItsDecimalSignInACommaLocale() {
        // The default locale is global to the JVM, so it is restored in finally even when the
        // assertion fails.
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // "123456" is read as minor units and becomes 1234.56. Under Locale.GERMANY a default
            // format would print "1.234,56", but the expected text is "1,234.56".
            assertEquals("1,234.56", DisplayFormatter.formatAsDisplayAmount("123456", "0050"));
        } finally {
            Locale.setDefault(device);
        }
    }
}

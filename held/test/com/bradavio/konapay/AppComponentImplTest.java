package com.bradavio.konapay.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.konapay.KonaPayApplication;
import com.bradavio.konapay.provider.ActiveAndroidContentProvider;
import com.bradavio.konapay.provider.HeaderProvider;
import com.bradavio.konapay.provider.SdkConfig;
import com.bradavio.konapayment.sdk.card2.UserType;
import com.bradavio.konapayment.sdk.model.data.DataBundle;
import org.robolectric.shadows.ShadowBuild;
import com.bradavio.konapay.service.SharedPreferencesStore;
import com.bradavio.konapay.ui.login.LoginActivity;
import dagger.android.AndroidInjection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The component fills KonaPayApplication and, through AndroidInjection and the application's
 * DispatchingAndroidInjector, an activity's fields. Needs DfsSdk initialized first (the session
 * manager takes the SDK's WalletApi), as KonaPayApplication only injects after a successful SDK init.
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentImplTest {

    @Test
    public void injectsTheApplicationAndAnActivity() {
        KonaPayApplication app = (KonaPayApplication) RuntimeEnvironment.getApplication();
        ShadowBuild.setFingerprint("bradavio/konapay/device:15/AP3A.240905.015/1234567:user/release-keys");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a1be07d4c38");
        Robolectric.setupContentProvider(ActiveAndroidContentProvider.class);
        DfsSdk.getInstance().init(app, new DataBundle("http://127.0.0.1:8080/", "http://127.0.0.1:8080/", null, "dfs-test"),
                "DFS", UserType.CUSTOMER, new SdkConfig(new HeaderProvider(app, new SharedPreferencesStore(app)), false), 4);
        AppComponentImpl.builder().application(app).build().inject(app);
        assertNotNull(app.dispatchingActivityInjector);
        assertTrue(app.preferenceRepository instanceof SharedPreferencesStore);

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).get();
        AndroidInjection.inject(activity);
        assertNotNull(activity.viewModelFactory);
        assertSame(app.remoteConfig, activity.remoteConfig);
        assertSame(app.uiSessionManager, activity.uiSessionManager);
        assertNotNull(activity.secureKeyboard);
    }
}

/*
 * Uses the manifest's KonaPayApplication, waits for its start-up to finish, then checks the fields
 * its component injected into the application and, through AndroidInjection, into a LoginActivity.
 */
package com.bradavio.konapay.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bradavio.konapay.KonaPayApplication;
import com.bradavio.konapay.service.SharedPreferencesStore;
import com.bradavio.konapay.ui.login.LoginActivity;
import dagger.android.AndroidInjection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application's onCreate initializes the SDK and then builds the component, which fills the
 * application and, through AndroidInjection and the application's DispatchingAndroidInjector, an
 * activity's fields.
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentImplTest {

    @Test
    public void injectsTheApplicationAndAnActivity() throws InterruptedException {
        KonaPayApplication app = (KonaPayApplication) RuntimeEnvironment.getApplication();
        // Start-up reports its status off the test thread, so the test polls up to 200 times at 50
        // ms, about 10 s, before requiring SUCCESS.
        for (int i = 0; i < 200 && !"SUCCESS".equals(KonaPayApplication.Companion.getAppInitStatus()); i++) {
            Thread.sleep(50);
        }
        assertEquals("SUCCESS", KonaPayApplication.Companion.getAppInitStatus());
        assertNotNull(app.dispatchingActivityInjector);
        assertTrue(app.preferenceRepository instanceof SharedPreferencesStore);

        // get() without create() never runs onCreate, so only the explicit inject call below fills
        // the activity's fields.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).get();
        AndroidInjection.inject(activity);
        assertNotNull(activity.viewModelFactory);
        // assertSame shows the activity holds the very remoteConfig and uiSessionManager instances
        // the application holds, not new copies.
        assertSame(app.remoteConfig, activity.remoteConfig);
        assertSame(app.uiSessionManager, activity.uiSessionManager);
        assertNotNull(activity.secureKeyboard);
    }
}

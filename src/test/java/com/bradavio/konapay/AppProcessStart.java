package com.bradavio.konapay;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import java.util.Arrays;
import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Stand-in for the platform's start of the app's process: as a device does, the content providers
 * of the manifest (the payment SDK's tables among them) are created before the manifest's
 * application runs onCreate; the host calls onCreate alone. Other application classes a test names
 * start as the host starts them.
 */
@Implements(Instrumentation.class)
public class AppProcessStart extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
        // Only the manifest's application class gets its providers created. Other application
        // classes named by a test go straight to onCreate.
        if (app.getClass().getName().equals(app.getApplicationInfo().className)) {
            ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            // A package without providers yields a null array.
            providers = providers == null ? new ProviderInfo[0] : providers;
            // Higher initOrder first, as the platform orders them.
            Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
            for (ProviderInfo provider : providers) {
                // Each provider needs a no-argument constructor. A missing class or a failing
                // constructor aborts the application start with that exception.
                ContentProviderController.of((ContentProvider) Class.forName(provider.name)
                        .getDeclaredConstructor().newInstance()).create(provider);
            }
        }
        // Runs after every provider exists, so onCreate can use their tables.
        app.onCreate();
    }
}

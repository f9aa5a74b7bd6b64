package com.bradavio.konapay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradavio.konapay.ui.checkuserstatus.CheckUserStatusActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the manifest's application, then its launcher, then the screen the launcher routes to, printed with its
 * texts. README: {@code mvn -q test -Dtest=LaunchTest}.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends BackendReplacement {

    @Test
    @SuppressWarnings("unchecked")
    public void startsFromTheLauncher() throws Exception {
        // The cast holds because no @Config replaces the manifest's application.
        KonaPayApplication app = (KonaPayApplication) RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        // The launcher is resolved from the manifest, so a change of launcher activity needs no
        // change here.
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity splash = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        print(splash);

        Intent next = null;
        // Up to 300 rounds, each sleeping 50 ms of real time and advancing the main looper 100 ms:
        // at least 15 s real and 30 s simulated. The sleep lets background work run, and the
        // idling lets delayed posts fire.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        // The SDK init status is part of the failure message, since the splash opens no screen
        // without it.
        assertNotNull("the splash opens no screen (sdkInitStatus " + KonaPayApplication.Companion.getSdkInitStatus() + ")", next);
        assertEquals(CheckUserStatusActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        // Idling first lets posted UI updates fill the texts before they are printed.
        shadowOf(getMainLooper()).idle();
        assertTrue(print(screen) > 0);
    }

    private static int print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        return printTexts(activity.getWindow().getDecorView());
    }

    private static int printTexts(View view) {
        int count = 0;
        // A view that is not VISIBLE hides its whole subtree, so none of its texts are counted.
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
            count++;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}

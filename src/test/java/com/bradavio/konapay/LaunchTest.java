/*
 * Drives the app's start through Robolectric against the backend replacement. One test resolves
 * the manifest's launcher activity, runs it until it starts another screen, and expects
 * CheckUserStatusActivity. The other starts the notification resolver service with a
 * received-transfer notice and expects LoginActivity right away. Both build the opened screen and
 * print its visible texts, with print and printTexts returning how many texts they found.
 */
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

import com.bradavio.dfs.sdk.model2.KonaPayNotification;
import com.bradavio.dfs.sdk.model2.TransferPushContent;
import com.bradavio.konapay.model.TransactionTypes;
import com.bradavio.konapay.service.AsiaPayActivityIntentResolverService;
import com.bradavio.konapay.ui.checkuserstatus.CheckUserStatusActivity;
import com.bradavio.konapay.ui.login.LoginActivity;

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
        // The cast only succeeds if the manifest names KonaPayApplication as the application.
        KonaPayApplication app = (KonaPayApplication) RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        // The launcher is only known by class name at run time, hence the unchecked cast.
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity splash = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        print(splash);

        Intent next = null;
        // The loop runs at most 300 rounds. Each round sleeps 50 ms of real time, for background
        // threads, and advances the main looper 100 ms. That gives up to about 15 s of real time
        // and 30 s of looper time.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        // The failure message carries the SDK init status so a stalled start can be told apart.
        assertNotNull("the splash opens no screen (sdkInitStatus " + KonaPayApplication.Companion.getSdkInitStatus() + ")", next);
        assertEquals(CheckUserStatusActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from the intent itself, so its extras reach the activity.
        Activity screen = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        shadowOf(getMainLooper()).idle();
        // Passes only if at least one visible TextView holds text.
        assertTrue(print(screen) > 0);
    }

    /**
     * A money-received notice tapped as the process starts: its resolver opens the login at once,
     * while the application's start (SDK init, then injection) still runs in the background.
     */
    @Test
    public void noticeTappedAtStartOpensTheLogin() {
        KonaPayApplication app = (KonaPayApplication) RuntimeEnvironment.getApplication();
        // The extras name the target as the notification list and carry a P2P receive notice.
        Intent tap = new Intent(app, AsiaPayActivityIntentResolverService.class)
                .putExtra("ACTIVITY_NAME", "NOTIFICATION_LIST_ACTIVITY")
                .putExtra("PUSH_NF_CONTENT", new KonaPayNotification(TransactionTypes.INSTANCE.getP2P_RECEIVE(),
                        new TransferPushContent("150", "01711000001", "WALLET", "TRX1", "850", 0L)));
        Robolectric.buildService(AsiaPayActivityIntentResolverService.class, tap).create().startCommand(0, 1);
        // The next activity is read without running the looper, so the resolver has to start the
        // login within onStartCommand.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(print(login) > 0);
    }

    private static int print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        return printTexts(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first over the view tree. A view that is not VISIBLE contributes 0, and so does its
     * whole subtree. For example, a visible layout holding two non-empty TextViews and one GONE
     * TextView counts 2.
     */
    private static int printTexts(View view) {
        int count = 0;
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

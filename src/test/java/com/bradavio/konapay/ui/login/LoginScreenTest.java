/*
 * Each test signs in against the backend replacement through SignedInWallet.signIn, then drives
 * the screen and waits with idleUntil for an asynchronous outcome: the next started activity, an
 * alert dialog or a balance text. The login tests call LoginActivity's view model directly instead
 * of typing on the keyboard. The Home tests build HomeActivity from an intent and wait for its
 * dashboard views before clicking.
 */
package com.bradavio.konapay.ui.login;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.KARIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.PIN;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.ui.home.HomeActivity;
import com.bradavio.mercantile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Sign-in on a device that holds the customer's wallet, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest extends BackendReplacement {

    @Test
    public void theRightPinOpensHome() {
        // The same "1234" is submitted below as the right PIN, so the two strings must stay equal.
        signIn(server, KARIM, "1234");
        // As the device change's OTP screen ends once the card is downloaded (OtpViewModel.reDownloadCard).
        DfsSdk.getInstance().getLocalDataRepository().saveApplicationState(ApplicationState.BASIC_CARD_DOWNLOADED);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The number field shows the wallet's number, bound from LoginViewModel.formattedMobileNo.
        assertEquals(screen.viewModel.getFormattedMobileNo().get(),
                ((TextView) screen.findViewById(R.id.mobile_no_input_view)).getText().toString());

        // Submitting through the view model skips the secure keyboard; the check finishes
        // asynchronously, which is why the next line waits.
        screen.viewModel.onSubmit("1234");

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line can still take it.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home opens on its dashboard: the cards and the service menu.
        HomeActivity homeScreen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The dashboard's views can be absent right after setup, so they are polled for rather
        // than looked up once.
        idleUntil(() -> homeScreen.findViewById(R.id.item_send_money) != null);
        assertFalse(homeScreen.isFinishing());
        // The wallet card's balance, tapped, shows as the other pages show balances.
        homeScreen.findViewById(R.id.tap_balance_holder).performClick();
        TextView balance = homeScreen.findViewById(R.id.balance_tv);
        idleUntil(() -> "5,000 ৳".equals(balance.getText().toString()));
    }

    @Test
    public void aWrongPinShowsTheAttemptsLeft() {
        signIn(server, KARIM, "1234");
        DfsSdk.getInstance().getLocalDataRepository().saveApplicationState(ApplicationState.BASIC_CARD_DOWNLOADED);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // "4321" differs from the PIN signed in with, so the login fails and the alert's message
        // must match the expected text character for character, including the attempt count.
        screen.viewModel.onSubmit("4321");

        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Wrong PIN. 2 attempt(s) left.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void homeTurnedShowsTheBalance() {
        // Home is opened directly rather than through LoginActivity, so no application state is
        // saved first.
        signIn(server, KARIM, PIN);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        idleUntil(() -> controller.get().findViewById(R.id.item_send_money) != null);
        // Turning the device makes Home anew with the dashboard it had; its balance still shows.
        HomeActivity homeScreen = controller.recreate().get();
        idleUntil(() -> homeScreen.findViewById(R.id.tap_balance_holder) != null);
        homeScreen.findViewById(R.id.tap_balance_holder).performClick();
        TextView balance = homeScreen.findViewById(R.id.balance_tv);
        idleUntil(() -> "5,000 ৳".equals(balance.getText().toString()));
    }
}

/*
 * Test fixture that signs a customer in through the wallet SDK and then opens the home screen
 * under Robolectric. signIn makes each SDK call only after the previous one has finished. After
 * every call it waits in idleUntil until that call's callback has set its slot in a shared boolean
 * array, and any failure callback throws an AssertionError. openHome runs signIn with the fixed
 * PIN, builds HomeActivity the way the login screen launches it, and throws away the activity
 * starts Home queued. idleUntil is the common wait: it turns the main looper in 50 ms steps and
 * fails the test if the condition never holds.
 */
package com.bradavio.konapay.ui.transaction;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import bankstub.BankServer;

import android.content.Intent;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.callback.StatusCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.card2.PaymentBrand;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.ActivationRequest;
import com.bradavio.konapay.ui.home.HomeActivity;
import com.bradavio.mercantile.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The signed-in customer the transfer screen tests start from, and the main looper they wait on. */
public final class SignedInWallet {

    public static final String RAHIM = "01711000001";
    public static final String KARIM = "01711000002";
    /** The PIN the backend replacement seeds its active customers with. */
    public static final String PIN = "1234";

    private SignedInWallet() {
    }

    /**
     * As the device-change sign-in: the number's wallet status, login, the activation OTP, then the
     * wallet card downloaded.
     */
    public static WalletApi signIn(BankServer server, String msisdn, String pin) {
        // The provider may not exist yet when a test starts, so the looper is turned until it
        // does; the calls below would throw on null otherwise.
        idleUntil(() -> DfsSdk.getInstance().getDfsServiceProvider() != null);
        WalletApi wallet = DfsSdk.getInstance().getDfsServiceProvider();
        // One flag per step, each set by its own callback: 4 account status, 0 login, 1
        // device-change token, 2 activation, 3 card download. An array is used because the
        // anonymous callbacks can only write through an effectively final reference.
        boolean[] step = new boolean[5];
        wallet.checkUserAccountStatus(msisdn, "CU", new StatusCallback() {
            @Override
            public void onStatusReceiveSuccess(String state, PaymentBrand brand) {
                // The state and brand are ignored; reaching success is all the sign-in needs.
                step[4] = true;
            }

            @Override
            public void onStatusReceiveFailure(String code, String message) {
                // Stops the sign-in with the backend's code and message instead of leaving
                // idleUntil to time out.
                throw new AssertionError(code + " " + message);
            }
        });
        idleUntil(() -> step[4]);
        wallet.login(msisdn, pin, new LoginCallback() {
            @Override
            public void onSuccess(TokenPair tokenPair, String userType) {
                step[0] = true;
            }

            @Override
            public void onFailure(int code, String reason, String message, int attemptsLeft) {
                throw new AssertionError(reason + " " + message);
            }
        });
        idleUntil(() -> step[0]);
        wallet.generateDeviceChangeToken(done(step, 1));
        idleUntil(() -> step[1]);
        // The OTP is taken from the backend replacement for this number, so activation only works
        // with the same server the caller passed in.
        wallet.initializeWallet(new ActivationRequest(server.otpFor(msisdn), true), done(step, 2));
        idleUntil(() -> step[2]);
        wallet.redownloadCard(new StringResultCallback() {
            @Override
            public void onSuccess(String cardNumber, String status) {
                step[3] = true;
            }

            @Override
            public void onFailure(String code, String message) {
                throw new AssertionError(code + " " + message);
            }
        });
        idleUntil(() -> step[3]);
        // The provider returned is the same instance the steps above ran on, now signed in.
        return wallet;
    }

    /**
     * Signed in, then Home opened as LoginActivity opens it, on its dashboard; the terms page Home
     * opens once on a device is left behind.
     */
    public static HomeActivity openHome(BankServer server, String msisdn) {
        // Uses the fixed PIN, so msisdn must be one of the active customers the backend
        // replacement seeds with it.
        signIn(server, msisdn, PIN);
        // FROM_LOGIN_PAGE is the extra the login screen sets; setup() takes the activity through
        // create, start and resume before get().
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HomeActivity.class).putExtra("FROM_LOGIN_PAGE", true)).setup().get();
        // Waits until the dashboard holding the send-money item is laid out, so callers can act on
        // it at once.
        idleUntil(() -> home.findViewById(R.id.item_send_money) != null);
        // Each getNextStartedActivity call removes one queued intent, so looping until null
        // discards every start Home made, the terms page included, and later checks see only what
        // the test triggers.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        return home;
    }

    /**
     * Shared shape for the steps that use VoidCallback: success sets step[index], failure fails
     * the test.
     */
    private static VoidCallback done(boolean[] step, int index) {
        return new VoidCallback() {
            @Override
            public void onSuccess() {
                step[index] = true;
            }

            @Override
            public void onFailure(String code, String message) {
                throw new AssertionError(code + " " + message);
            }
        };
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier condition) {
        // 200 rounds of 50 ms give the 10 s limit; the condition is tested before each round, so
        // one that already holds costs no waiting.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // idleFor moves the paused looper's clock forward and runs what falls due; the real
            // sleep gives background threads wall-clock time too.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checks once more after the last round, so a condition reached during the final idle
        // still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}

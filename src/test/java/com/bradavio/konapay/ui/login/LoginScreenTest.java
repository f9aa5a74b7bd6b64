package com.bradavio.konapay.ui.login;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.KARIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import bankstub.BackendSettings;
import bankstub.BankServer;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.ui.home.HomeActivity;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.mercantile.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign-in on a device that holds the customer's wallet, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    private static BankServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BankServer().start(BackendSettings.PORT, BackendSettings.BROKER_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void theRightPinOpensHome() {
        WalletApi wallet = signIn(server, KARIM, "1234");
        // As the device change's OTP screen ends once the card is downloaded (OtpViewModel.reDownloadCard).
        DfsSdk.getInstance().getLocalDataRepository().saveApplicationState(ApplicationState.BASIC_CARD_DOWNLOADED);
        // The app takes PINs of pin_length (4) digits; the seeded PIN has 5, so it is changed first.
        boolean[] changed = new boolean[1];
        wallet.changePin("1234", "2580", new VoidCallback() {
            @Override
            public void onSuccess() {
                changed[0] = true;
            }

            @Override
            public void onFailure(String code, String message) {
                throw new AssertionError(code + " " + message);
            }
        });
        idleUntil(() -> changed[0]);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The number field shows the wallet's number, bound from LoginViewModel.formattedMobileNo.
        assertEquals(screen.viewModel.getFormattedMobileNo().get(),
                ((TextView) screen.findViewById(R.id.mobile_no_input_view)).getText().toString());

        screen.viewModel.onSubmit("2580");

        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

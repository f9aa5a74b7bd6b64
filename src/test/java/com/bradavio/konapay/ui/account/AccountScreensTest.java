package com.bradavio.konapay.ui.account;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import bankstub.BackendSettings;
import bankstub.BankServer;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.ui.limit.LimitV2Activity;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.card2.AccountType;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.model.data.ActivationRequest;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;
import com.bradavio.mercantile.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A signed-in customer's bank accounts and limits, each screen against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private static final String RAHIM = "01711000001";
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
    public void accountListShowsTheBankAccounts() {
        signIn();
        Intent intent = AccountListActivity.newIntent(ApplicationProvider.getApplicationContext(),
                AccountType.CORE_BANKING_ACCOUNT.name());
        AccountListActivity screen = Robolectric.buildActivity(AccountListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.accounts_rv);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("1101000000001", screen.mAdapter.getItem(0).getPlainAccountNo());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void limitScreenFetchesTheCardLimits() {
        DigitizedCard card = signIn().getAllActiveCards().get(0);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LimitV2Activity.class)
                .putExtra("SOURCE", card);
        LimitV2Activity screen = Robolectric.buildActivity(LimitV2Activity.class, intent).setup().get();
        idleUntil(() -> !screen.limitViewModel.getTypeBasedLimitList().isEmpty());
        RecyclerView rows = screen.findViewById(R.id.limit_list_rv);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(screen.limitViewModel.getTypeBasedLimitList().size(), rows.getAdapter().getItemCount());
    }

    /** As the device-change sign-in: login, the activation OTP, then the wallet card downloaded. */
    private static WalletApi signIn() {
        WalletApi wallet = DfsSdk.getInstance().getDfsServiceProvider();
        boolean[] step = new boolean[4];
        wallet.login(RAHIM, "12345", new LoginCallback() {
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
        wallet.initializeWallet(new ActivationRequest(server.otpFor(RAHIM), true), done(step, 2));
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
        return wallet;
    }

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
    private static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}

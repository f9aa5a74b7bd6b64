package com.bradavio.konapay.ui.account;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.RAHIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bankstub.BackendSettings;
import bankstub.BankServer;

import com.bradavio.konapayment.sdk.card2.AccountType;
import com.bradavio.mercantile.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in customer's bank accounts, listed against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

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
        signIn(server, RAHIM, "1234");
        Intent intent = AccountListActivity.Companion.newIntent(RuntimeEnvironment.getApplication(),
                AccountType.CORE_BANKING_ACCOUNT.name());
        AccountListActivity screen = Robolectric.buildActivity(AccountListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.accounts_rv);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("1101000000001", screen.mAdapter.getItem(0).getPlainAccountNo());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}

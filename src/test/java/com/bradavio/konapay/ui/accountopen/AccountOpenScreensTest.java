package com.bradavio.konapay.ui.accountopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import bankstub.BackendSettings;
import bankstub.BankServer;

import com.bradavio.konapay.model.BankAccountOpeningData;
import com.bradavio.konapay.ui.home.HomeActivity;
import com.bradavio.konapay.ui.tutorial.TutorialActivity;
import com.bradavio.konapay.ui.transaction.SignedInWallet;
import com.bradavio.mercantile.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account-opening form, submitted from its preview page to the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountOpenScreensTest {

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
    public void previewSubmitsTheFormAndOpensTheSuccessPage() {
        HomeActivity home = SignedInWallet.openHome(server, SignedInWallet.RAHIM);
        // Home's accounts tab (its tips open the first time), then its account-opening action.
        home.findViewById(R.id.navigation_accounts).performClick();
        SignedInWallet.idleUntil(() -> home.findViewById(R.id.account_open_action_view) != null);
        assertEquals(TutorialActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.account_open_action_view).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(AccountOpenActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(AccountOpenActivity.class, open).setup();

        BankAccountOpeningData form = new BankAccountOpeningData();
        form.setName("Rahim Uddin");
        form.setContactNo(SignedInWallet.RAHIM);
        form.setDob("1990/01/15");
        form.setIssueDate("2015/03/02");
        form.setNomineeName("Karima Begum");
        form.setNomineeDateOfBirth("1992/06/20");
        form.setBranch("001");
        form.setBranchName("Dhaka Main Branch");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountOpenPreviewActivity.class)
                .putExtra("BANK_ACCOUNT_OPENING_DATA", form);
        AccountOpenPreviewActivity screen = Robolectric.buildActivity(AccountOpenPreviewActivity.class, intent).setup().get();
        assertEquals("6/6", ((TextView) screen.findViewById(R.id.page_number_tv)).getText().toString());

        screen.findViewById(R.id.next_button).performClick();
        SignedInWallet.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AccountOpenSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The success page shows the new account, its number in Latin digits.
        AccountOpenSuccessActivity success = Robolectric.buildActivity(AccountOpenSuccessActivity.class, next).setup().get();
        assertTrue(((TextView) success.findViewById(R.id.tv_account_number)).getText().toString().matches("1101\\d{9}"));
        assertEquals("Dhaka Main Branch", ((TextView) success.findViewById(R.id.tv_branch_name)).getText().toString());
    }

}

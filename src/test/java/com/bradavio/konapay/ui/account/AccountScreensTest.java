/*
 * Drives the bank-account list and mini-statement screens under Robolectric after signing in as
 * RAHIM with PIN 1234 against the backend replacement's server. The statement test first posts two
 * transfers straight through the SDK's platform DAO, one from the wallet to the account and one
 * back, so the statement holds one In line and one Out line. It then follows the screens as a user
 * would: the mini statement, a click on its first row, and the transaction history pager. The code
 * never asserts right after setup; it waits on conditions through idleUntil until lists and
 * callbacks have filled in.
 */
package com.bradavio.konapay.ui.account;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.RAHIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.ui.transactionhistory.TransactionHistoryActivity;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.card2.AccountType;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.requests.FundTransferRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.mercantile.R;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in customer's bank accounts, listed against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends BackendReplacement {

    @Test
    public void accountListShowsTheBankAccounts() {
        signIn(server, RAHIM, "1234");
        // The account type travels as the enum's name string, which is the form newIntent takes.
        Intent intent = AccountListActivity.Companion.newIntent(RuntimeEnvironment.getApplication(),
                AccountType.CORE_BANKING_ACCOUNT.name());
        AccountListActivity screen = Robolectric.buildActivity(AccountListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.accounts_rv);
        // Both checks are needed before reading row 0, because getItem(0) on a missing adapter or
        // an empty list would fail instead of waiting.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // This is the same account number the statement test sends money into and out of.
        assertEquals("1101000000001", screen.mAdapter.getItem(0).getPlainAccountNo());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void bankAccountStatementListsItsLinesInInAndOut() {
        signIn(server, RAHIM, "1234");
        // one line each way on the bank account
        transfer(KonaPaySdk.getInstance().getMobilePlatformDao()::fundTransferW2A, null, "1101000000001", "000000015000");
        // The account-to-wallet transfer names its source by the PAR form of the same account. The
        // wallet-to-account call above passes null, so its par property is a JSON null.
        transfer(KonaPaySdk.getInstance().getMobilePlatformDao()::fundTransferA2W, "PAR1101000000001", RAHIM, "000000004000");
        Intent intent = AccountMiniStatementActivity.Companion.newIntent(RuntimeEnvironment.getApplication(),
                AccountType.CORE_BANKING_ACCOUNT.name());
        AccountMiniStatementActivity screen = Robolectric.buildActivity(AccountMiniStatementActivity.class, intent)
                .setup().get();
        RecyclerView list = screen.findViewById(R.id.accounts_list);
        // getChildAt(0) returns null until at least one row is laid out, so the click waits for
        // it.
        idleUntil(() -> list.getChildCount() > 0);
        // Robolectric records the activity this click starts instead of launching it, so the
        // history screen is built by hand from getNextStartedActivity.
        list.getChildAt(0).findViewById(R.id.content).performClick();
        TransactionHistoryActivity statement = Robolectric.buildActivity(TransactionHistoryActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ViewPager pages = statement.findViewById(R.id.tx_list_view_pager);
        // The 000000015000 transfer into the account is expected as 150 on the In page, and the
        // 000000004000 one out as 40 on the Out page.
        assertEquals("150", onlyLineOf(pages, 1));
        assertEquals("40", onlyLineOf(pages, 2));
    }

    /** The amount of the one line on the statement page (1 In, 2 Out) the user swipes to. */
    private static String onlyLineOf(ViewPager pages, int page) {
        // The page is made current before its fragment's view is read; requireView throws
        // IllegalStateException while the fragment has no view.
        pages.setCurrentItem(page);
        RecyclerView lines = ((FragmentPagerAdapter) pages.getAdapter()).getItem(page).requireView()
                .findViewById(R.id.tx_log_recycler_view);
        // A count of exactly one on each page also shows that the two transfers landed on
        // different pages.
        idleUntil(() -> lines.getVisibility() == View.VISIBLE && lines.getChildCount() == 1);
        return ((TextView) lines.getChildAt(0).findViewById(R.id.amount_tv)).getText().toString();
    }

    /** A transfer as the SDK's backend client sends it: the app's own payment stops at its blank tx-data keys. */
    private static void transfer(BiConsumer<FundTransferRequest, ApiGateWayCallback<TxResponse>> send,
            String sourcePar, String destination, String bcdAmount) {
        JsonObject txData = new JsonObject();
        txData.addProperty("par", sourcePar);
        txData.addProperty("amountTransaction", bcdAmount);
        FundTransferRequest request = new FundTransferRequest();
        request.setDestinationAccountNo(destination);
        request.setTxData(txData);
        // A one-element array lets the anonymous callback set a flag that the idleUntil lambda
        // reads, since captured locals must be effectively final.
        boolean[] done = new boolean[1];
        send.accept(request, new ApiGateWayCallback<TxResponse>() {
            @Override
            public void onSuccess(TxResponse response, Response apiKitResponse) {
                done[0] = true;
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                // Any gateway failure ends the test with the gateway's own message.
                throw new AssertionError(response.getMessage());
            }
        });
        // Waits for onSuccess, so the next transfer or screen cannot start before this one has
        // been booked.
        idleUntil(() -> done[0]);
    }
}

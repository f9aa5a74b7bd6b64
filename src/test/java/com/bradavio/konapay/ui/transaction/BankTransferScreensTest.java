/*
 * Both tests sign in as RAHIM, wrap the first active card in a SourceData and open
 * BankSelectionActivity for BEFTN with it as the source. The first test waits until the bank
 * list's adapter holds at least one row. The second first saves a recipient account through
 * SaveAccountActivity under the nickname "Karim". It then switches the selection screen to its
 * second tab and waits for the saved-account row that shows that nickname.
 */
package com.bradavio.konapay.ui.transaction;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.PIN;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.RAHIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.bradavio.dfs.sdk.data.BankInfo;
import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.model.SourceData;
import com.bradavio.konapay.model2.ActionType;
import com.bradavio.konapay.ui.beftnfundtransfer.BankSelectionActivity;
import com.bradavio.konapay.ui.beftnfundtransfer.SaveAccountActivity;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;
import com.bradavio.mercantile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bank transfer (BEFTN): the receiving bank list from the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class BankTransferScreensTest extends BackendReplacement {

    @Test
    public void beftnBankSelectionListsTheBanks() {
        // get(0) needs the signed-in wallet to hold at least one active card; an empty list throws
        // IndexOutOfBoundsException.
        DigitizedCard card = signIn(server, RAHIM, PIN).getAllActiveCards().get(0);
        SourceData source = new SourceData();
        source.setDigitizedCardInfo(card);
        // The recipient type travels as the enum constant's name, and the source as a serialized
        // extra built from the card above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankSelectionActivity.class)
                .putExtra("RECIPIENT_TYPE", ActionType.BEFTN.name()).putExtra("SOURCE", source);
        BankSelectionActivity screen = Robolectric.buildActivity(BankSelectionActivity.class, intent).setup().get();
        RecyclerView banks = screen.findViewById(R.id.bank_list_rv);
        // The adapter can still be null right after setup, so both checks are polled together; any
        // non-zero row count passes, and nothing about the rows is asserted.
        idleUntil(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() > 0);
    }

    @Test
    public void savedBankAccountIsListedOnBankSelection() {
        DigitizedCard card = signIn(server, RAHIM, PIN).getAllActiveCards().get(0);
        BankInfo recipient = new BankInfo("Sonali Bank", null, "Dhaka", "Motijheel", "200270522",
                "Karim Ahmed", "0012345678901", "0522", "200");
        SaveAccountActivity save = Robolectric.buildActivity(SaveAccountActivity.class, SaveAccountActivity.Companion
                .newInstance(RuntimeEnvironment.getApplication(), recipient, ActionType.BEFTN.name())).setup().get();
        ((EditText) save.findViewById(R.id.et_account_name)).setText("Karim");
        // No wait follows the save; the saved-account list built below is polled instead until a
        // row appears.
        save.findViewById(R.id.progress_btn).performClick();
        SourceData source = new SourceData();
        source.setDigitizedCardInfo(card);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankSelectionActivity.class)
                .putExtra("RECIPIENT_TYPE", ActionType.BEFTN.name()).putExtra("SOURCE", source);
        BankSelectionActivity screen = Robolectric.buildActivity(BankSelectionActivity.class, intent).setup().get();
        ((TabLayout) screen.findViewById(R.id.bank_selection_tab_view)).getTabAt(1).view.performClick();
        // The list is reached through the tab clicked on the line above, index 1; getTabAt returns
        // null if the layout has fewer than two tabs.
        RecyclerView saved = screen.findViewById(R.id.saved_account_recycler_view);
        // Child views are polled rather than the adapter's count, because the assertion reads the
        // first bound row's nickname view.
        idleUntil(() -> saved.getChildCount() > 0);
        assertEquals("Karim", ((TextView) saved.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());
    }
}

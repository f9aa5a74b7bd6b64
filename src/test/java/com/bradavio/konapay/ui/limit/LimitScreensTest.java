/*
 * Robolectric tests of the card limit screen for a signed-in customer. Both sign in, take the
 * first active card and open LimitV2Activity with it in the SOURCE extra, then wait until the view
 * model holds the fetched limits. One checks that the list shows one row per limit. The other
 * posts a fetch failure and checks a daily LimitFragment added afterwards.
 */
package com.bradavio.konapay.ui.limit;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.RAHIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.model2.LimitPeriod;
import com.bradavio.konapay.ui.event.MessageEvent;
import com.bradavio.konapay.ui.event.UiEvent;
import com.bradavio.konapayment.sdk.card2.AccountType;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;
import com.bradavio.mercantile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in customer's card limits, fetched against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LimitScreensTest extends BackendReplacement {

    @Test
    public void limitScreenFetchesTheCardLimits() {
        // get(0) assumes the signed-in customer has at least one active card.
        DigitizedCard card = signIn(server, RAHIM, "1234").getAllActiveCards().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LimitV2Activity.class)
                .putExtra("SOURCE", card);
        LimitV2Activity screen = Robolectric.buildActivity(LimitV2Activity.class, intent).setup().get();
        // The test waits for the view model before looking at the adapter, which is filled from
        // it.
        idleUntil(() -> !screen.limitViewModel.getTypeBasedLimitList().isEmpty());
        RecyclerView rows = screen.findViewById(R.id.limit_list_rv);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // One row is expected for each entry of the type-based limit list.
        assertEquals(screen.limitViewModel.getTypeBasedLimitList().size(), rows.getAdapter().getItemCount());
    }

    @Test
    public void dailyLimitTabShowsNoDataWhenTheFetchFails() {
        DigitizedCard card = signIn(server, RAHIM, "1234").getAllActiveCards().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LimitV2Activity.class)
                .putExtra("SOURCE", card);
        LimitV2Activity screen = Robolectric.buildActivity(LimitV2Activity.class, intent).setup().get();
        idleUntil(() -> !screen.limitViewModel.getTypeBasedLimitList().isEmpty());
        // The limit fetch fails; the daily tab, on the host whose view model it observes, shows no data
        screen.limitViewModel.getMessageBroadCasterForLimitApi().setValue(new MessageEvent(UiEvent.DATA_FETCH_FAILED, null));
        // The failure event is already set before this fragment exists.
        LimitFragment daily = LimitFragment.Companion.newInstance(LimitPeriod.DAILY, AccountType.BASIC_CARD);
        // commitNow adds the fragment synchronously, so its view binding exists for the assertions
        // right after.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, daily).commitNow();
        assertEquals(View.VISIBLE, daily.getViewBinding().G.getVisibility());
        assertEquals(View.GONE, daily.getViewBinding().C.getVisibility());
    }
}

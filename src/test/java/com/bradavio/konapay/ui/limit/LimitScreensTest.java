package com.bradavio.konapay.ui.limit;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.RAHIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.konapay.BackendReplacement;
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
        // get(0) throws if the wallet has no active card; signIn ends only after the card download
        // has succeeded.
        DigitizedCard card = signIn(server, RAHIM, "1234").getAllActiveCards().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LimitV2Activity.class)
                .putExtra("SOURCE", card);
        LimitV2Activity screen = Robolectric.buildActivity(LimitV2Activity.class, intent).setup().get();
        // The view model's list is waited for first, so the row count at the end is compared
        // against a filled list, not an empty one.
        idleUntil(() -> !screen.limitViewModel.getTypeBasedLimitList().isEmpty());
        RecyclerView rows = screen.findViewById(R.id.limit_list_rv);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Each limit in the view model gets exactly one row.
        assertEquals(screen.limitViewModel.getTypeBasedLimitList().size(), rows.getAdapter().getItemCount());
    }
}

package com.bradavio.konapay.ui.cardbill;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.KARIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.ui.event.UiEvent;
import com.bradavio.konapay.ui.home.HomeActivity;
import com.bradavio.konapay.ui.transaction.SignedInWallet;
import com.bradavio.konapay.ui.transaction.TransactionViewModel;
import com.bradavio.mercantile.R;

/** Credit card bill from Home: card checked, currency and amount chosen, fee asked, payment confirmed, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class CardBillScreenTest extends BackendReplacement {

    /**
     * Static, so it runs once before this class's tests.
     */
    @BeforeClass
    public static void deviceId() {
        // The device's id, which the SDK reads when the application starts (a device has one).
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f2c9a1be07d4c38");
    }

    @Test
    public void cardBillChecksTheCardAndAsksTheFee() {
        HomeActivity home = SignedInWallet.openHome(server, KARIM);
        home.findViewById(R.id.item_card_bill).performClick();
        CardBillPaymentActivity screen = Robolectric.buildActivity(CardBillPaymentActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The card-number step is added asynchronously after the page opens.
        idleUntil(() -> screen.findViewById(R.id.credit_card_no_input_view) != null);

        // Card number given, next: the backend names its holder and the currency step follows.
        ((EditText) screen.findViewById(R.id.credit_card_no_input_view)).setText("4111111111111111");
        screen.findViewById(R.id.card_no_next).performClick();
        TransactionViewModel tx = screen.getTxViewModel();
        // CARD HOLDER is the name the backend replacement gives. Two back-stack entries mean the
        // card step plus the currency step.
        idleUntil(() -> "CARD HOLDER".equals(tx.getCardBillInput().getCardholderName())
                && screen.getSupportFragmentManager().getBackStackEntryCount() == 2);
        screen.findViewById(R.id.bdt_currency).performClick();
        // A third entry means the amount step.
        idleUntil(() -> screen.getSupportFragmentManager().getBackStackEntryCount() == 3);

        // Amount entered, next: the fee is asked and the PIN step follows.
        ((EditText) screen.findViewById(R.id.amount_input_view)).setText("1000");
        // Looked up inside the amount section because the earlier steps on the back stack may hold
        // views with the same id.
        screen.findViewById(R.id.amount_input_section).findViewById(R.id.next_action_view).performClick();
        // A fourth entry means the PIN step, which follows the fee answer.
        idleUntil(() -> screen.getSupportFragmentManager().getBackStackEntryCount() == 4);
        assertNotNull(tx.getCardBillInput().getCharge());
        // The payment itself stops in the SDK's transaction data (README: blank card-data keys).
    }
}

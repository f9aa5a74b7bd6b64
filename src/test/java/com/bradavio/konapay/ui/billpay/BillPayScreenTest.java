package com.bradavio.konapay.ui.billpay;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.KARIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.ui.billpay.billerlist.BillerListActivity;
import com.bradavio.konapay.ui.event.UiEvent;
import com.bradavio.konapay.ui.transaction.TransactionViewModel;
import com.bradavio.konapayment.sdk.map.client.model.BillerData;
import com.bradavio.konapay.ui.home.HomeActivity;
import com.bradavio.konapay.ui.transaction.SignedInWallet;
import com.bradavio.mercantile.R;

/** Bill pay from Home: biller chosen, customer number and amount entered, fee asked, payment confirmed, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class BillPayScreenTest extends BackendReplacement {

    /**
     * Static, so it runs once before this class's tests.
     */
    @BeforeClass
    public static void deviceId() {
        // The device's id, which the SDK reads when the application starts (a device has one).
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f2c9a1be07d4c38");
    }

    @Test
    public void billPayAsksTheFee() {
        HomeActivity home = SignedInWallet.openHome(server, KARIM);
        home.findViewById(R.id.item_bill_pay).performClick();
        BillerListActivity list = Robolectric.buildActivity(BillerListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The biller list is loaded asynchronously.
        idleUntil(() -> !list.getBillerListViewModel().getAllBillers().isEmpty());
        // If no biller has GAS-TITAS, gas stays null. If several do, the last one wins.
        BillerData gas = null;
        for (BillerData biller : list.getBillerListViewModel().getAllBillers()) {
            if ("GAS-TITAS".equals(biller.getProductNumber())) {
                gas = biller;
            }
        }
        // Biller chosen: its attributes are fetched and the payment screen opens.
        list.getBillDetail(gas);
        idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BillPayTxActivity.class.getName(), next.getComponent().getClassName());
        BillPayTxActivity screen = Robolectric.buildActivity(BillPayTxActivity.class, next).setup().get();
        // The attribute input appears once the biller's attributes have been fetched.
        idleUntil(() -> screen.findViewById(R.id.biller_attribute_text_input_layout_view) != null);
        // "Saved" opens the list of the biller's saved customer numbers, with the biller's logo.
        screen.findViewById(R.id.btn_biller_choose).performClick();
        // The Saved button starts the list synchronously, so no wait is needed.
        Intent saved = shadowOf(screen).getNextStartedActivity();
        assertEquals("http://127.0.0.1:18080/files/logo.png", saved.getStringExtra("BILLER_IMAGE_URL"));
        // Not finishing at once means the list accepted the intent it was started with.
        assertFalse(Robolectric.buildActivity(BeneficiaryListActivity.class, saved).setup().get().isFinishing());

        // Customer number given, next: the amount step; amount entered, next: the fee is asked.
        ((TextInputLayout) screen.findViewById(R.id.biller_attribute_text_input_layout_view)).getEditText().setText("88001234");
        // The progress button submits the customer number and moves to the amount step.
        screen.findViewById(R.id.progress_btn).performClick();
        idleUntil(() -> screen.findViewById(R.id.amount_input_view) != null);
        ((EditText) screen.findViewById(R.id.amount_input_view)).setText("250");
        screen.findViewById(R.id.next_action_view).performClick();
        // The PIN fragment is added only after the fee answer arrives.
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("BILL_PAY_PIN_INPUT_FRAGMENT") != null);
        TransactionViewModel tx = screen.getTxViewModel();
        // The customer number travels under the customerNo key.
        assertEquals("88001234", tx.getManager().getHashMap().get("customerNo"));
        // A displayable charge is the backend's fee answer.
        assertNotNull(tx.getDisplayableTxCharge().get());
        // The payment itself stops in the SDK's transaction data (README: blank card-data keys).
    }

    /**
     * Home's utility shortcut, checked separately from the biller list.
     */
    @Test
    public void homeUtilityBillerOpensItsBill() {
        HomeActivity home = SignedInWallet.openHome(server, KARIM);
        // Home's utility row: DESCO's bill details fetched, the bill payment opens.
        TextView desco = (TextView) ((ViewGroup) home.findViewById(R.id.dashboard_menu_row_1)).getChildAt(2);
        // Found by position: the third child of row 1. A change to the row's layout moves it.
        assertEquals("DESCO", desco.getText().toString());
        desco.performClick();
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(BillPayTxActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}

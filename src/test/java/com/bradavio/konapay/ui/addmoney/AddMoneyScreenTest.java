package com.bradavio.konapay.ui.addmoney;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.KARIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import bankstub.BackendSettings;
import bankstub.BankServer;

import com.bradavio.konapay.model2.ActionType;
import com.bradavio.konapay.ui.success.TransactionSuccessActivity;
import com.bradavio.konapay.util.UiHelper;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;
import com.bradavio.mercantile.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Add money from a card: amount entered, the recharge started at the bank, paid through the card gateway. */
@RunWith(RobolectricTestRunner.class)
public class AddMoneyScreenTest {

    private static BankServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The device's id, which the SDK reads when the application starts (a device has one).
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f2c9a1be07d4c38");
        server = new BankServer().start(BackendSettings.PORT, BackendSettings.BROKER_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void cardRechargeIsStartedThenPaid() {
        DigitizedCard card = signIn(server, KARIM, "1234").getAllActiveCards().get(0);
        // The wallet card is the customer's main card, as the home screen keeps it.
        UiHelper.Companion.saveMainCardId(card.getCardId(), RuntimeEnvironment.getApplication());
        AddMoneyOtherSourceAmountInputActivity screen =
                Robolectric.buildActivity(AddMoneyOtherSourceAmountInputActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.amount_input_view)).setText("500");
        screen.findViewById(R.id.next_action_view).performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TransactionSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ActionType.ADD_MONEY_EXTERNAL_RECHARGE.name(), next.getStringExtra("RECIPIENT_TYPE"));
    }
}

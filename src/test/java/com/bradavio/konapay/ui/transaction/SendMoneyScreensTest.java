package com.bradavio.konapay.ui.transaction;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.KARIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.PIN;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.RAHIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import bankstub.BackendSettings;
import bankstub.BankServer;

import com.bradavio.konapay.model.SourceData;
import com.bradavio.konapay.model2.ActionType;
import com.bradavio.konapay.model2.FundTransferDestination;
import com.bradavio.konapay.ui.event.UiEvent;
import com.bradavio.konapay.ui.fundtransfer.TransferSourceChooserActivity;
import com.bradavio.konapay.ui.recipient.RecipientPickerActivity;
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

/** Send money: the transfer chooser, then the amount and fee steps, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyScreensTest {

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
    public void walletToWalletAmountAsksTheFee() {
        DigitizedCard card = signIn(server, KARIM, PIN).getAllActiveCards().get(0);
        // The card the customer picked as main card (the chooser's card picker saves it so).
        UiHelper.Companion.saveMainCardId(card.getCardId(), RuntimeEnvironment.getApplication());

        // The transfer chooser's wallet-to-wallet row opens the recipient picker for W2W.
        Intent chooserIntent = new Intent(RuntimeEnvironment.getApplication(), TransferSourceChooserActivity.class)
                .putExtra("KEY_MAIN_CARD", card)
                .putExtra("FUND_TRANSFER_DESTINATION_TYPE", FundTransferDestination.TO_ANYWHERE);
        TransferSourceChooserActivity chooser =
                Robolectric.buildActivity(TransferSourceChooserActivity.class, chooserIntent).setup().get();
        chooser.findViewById(R.id.transfer_row_w2w).performClick();
        Intent picked = shadowOf(chooser).getNextStartedActivity();
        assertEquals(RecipientPickerActivity.class.getName(), picked.getComponent().getClassName());
        assertEquals(ActionType.FUND_TRANSFER_W2W.name(), picked.getStringExtra("RECIPIENT_TYPE"));

        SourceData source = new SourceData();
        source.setDigitizedCardInfo(card);
        SourceData recipient = new SourceData();
        recipient.setAccountNumber(RAHIM);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionActivity.class)
                .putExtra("RECIPIENT_TYPE", ActionType.FUND_TRANSFER_W2W.name())
                .putExtra("SOURCE", source).putExtra("RECIPIENT", recipient);
        TransactionActivity screen = Robolectric.buildActivity(TransactionActivity.class, intent).setup().get();
        idleUntil(() -> screen.findViewById(R.id.amount_input_view) != null);

        // Amount entered, next: the backend's fee step issues the trxId the transfer will send and
        // the screen moves on to the PIN step with the charge shown. (The transfer itself stops in
        // the SDK's transaction data, whose card data keys the source leaves blank: see README.)
        ((EditText) screen.findViewById(R.id.amount_input_view)).setText("150");
        screen.findViewById(R.id.next_action_view).performClick();
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("PIN_INPUT_FRAGMENT") != null);
        TransactionViewModel tx = screen.getTxViewModel();
        assertEquals("150", tx.getTxAmount().get());
        assertEquals(UiEvent.GET_FEE_COMMISSION_BALANCE_SUCCESS, tx.getMessageBroadcaster().getValue().getEventType());
        assertTrue(tx.getTrxId().startsWith("TRX"));
        assertNotNull(tx.getDisplayableTxCharge().get());
    }
}

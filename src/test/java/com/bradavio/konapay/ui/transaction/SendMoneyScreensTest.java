package com.bradavio.konapay.ui.transaction;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.KARIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.RAHIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.EditText;

import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.model.DfsEmvMerchantQrData;
import com.bradavio.konapay.model2.ActionType;
import com.bradavio.konapay.ui.dialog.CardPickerDialog;
import com.bradavio.konapay.ui.event.UiEvent;
import com.bradavio.konapay.ui.fundtransfer.TransferSourceChooserActivity;
import com.bradavio.konapay.ui.recipient.RecipientPickerActivity;
import com.bradavio.konapay.ui.barcode.BarcodeScannerActivity;
import com.bradavio.konapay.ui.home.HomeActivity;
import com.bradavio.konapay.ui.mobileoperator.NewMnoSelectionActivity;
import com.bradavio.mercantile.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Home's send money, top-up and merchant pay: to the fee/PIN step or the operator, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyScreensTest extends BackendReplacement {

    @Test
    public void walletToWalletAmountAsksTheFee() {
        HomeActivity home = SignedInWallet.openHome(server, KARIM);
        // Home's send money opens the transfer chooser from the main card; its wallet-to-wallet row
        // opens the recipient picker for W2W, and the number typed there the amount step.
        home.findViewById(R.id.item_send_money).performClick();
        TransferSourceChooserActivity chooser = Robolectric.buildActivity(TransferSourceChooserActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        chooser.findViewById(R.id.transfer_row_w2w).performClick();
        Intent picked = shadowOf(chooser).getNextStartedActivity();
        assertEquals(ActionType.FUND_TRANSFER_W2W.name(), picked.getStringExtra("RECIPIENT_TYPE"));
        TransactionActivity screen = Robolectric.buildActivity(TransactionActivity.class, pickRecipient(picked, RAHIM)).setup().get();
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

    @Test
    public void cardPickerIsShownAgainWhenTheChooserIsRecreated() {
        HomeActivity home = SignedInWallet.openHome(server, KARIM);
        home.findViewById(R.id.item_send_money).performClick();
        ActivityController<TransferSourceChooserActivity> chooser = Robolectric.buildActivity(
                TransferSourceChooserActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        chooser.get().findViewById(R.id.card_selection_container).performClick();
        shadowOf(getMainLooper()).idle();
        // Turned while the picker shows: the system builds the chooser and its picker anew.
        chooser.recreate();
        shadowOf(getMainLooper()).idle();
        assertNotNull(chooser.get().getSupportFragmentManager().findFragmentByTag(CardPickerDialog.class.getName()));
    }

    @Test
    public void topUpNumberAsksTheOperator() {
        HomeActivity home = SignedInWallet.openHome(server, KARIM);
        home.findViewById(R.id.item_top_up).performClick();
        Intent next = pickRecipient(shadowOf(home).getNextStartedActivity(), "01911000009");
        assertEquals(NewMnoSelectionActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(NewMnoSelectionActivity.class, next).setup();
    }

    @Test
    public void merchantQrOpensThePaymentToTheMerchant() {
        HomeActivity home = SignedInWallet.openHome(server, KARIM);
        home.findViewById(R.id.item_merchant_pay).performClick();
        Intent scan = shadowOf(home).getNextStartedActivity();
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, scan).setup().get();
        // An EMV merchant QR: payload format, static, tag 45 (the bank's merchant account 51),
        // category, currency, country, name, city, then its CRC (CRC-16/CCITT-FALSE, tag 63).
        scanner.onScan("000201" + "010211" + "4533" + "0020com.bradavio.konapay" + "5105" + "12345"
                + "52045411" + "5303050" + "5802BD" + "5909Rina Shop" + "6005Dhaka" + "63041A45");
        shadowOf(getMainLooper()).idle();
        shadowOf(home).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        TransactionActivity screen = Robolectric.buildActivity(TransactionActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Rina Shop", screen.getTxViewModel().getReceiverName().get());
        idleUntil(() -> screen.findViewById(R.id.amount_input_view) != null);
        ((EditText) screen.findViewById(R.id.amount_input_view)).setText("120");
        screen.findViewById(R.id.next_action_view).performClick();
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("PIN_INPUT_FRAGMENT") != null);
    }

    @Test
    public void merchantQrCarriesTheMerchantPhoto() {
        HomeActivity home = SignedInWallet.openHome(server, KARIM);
        home.findViewById(R.id.item_merchant_pay).performClick();
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The merchant QR above with a tag 88 template, whose sub-tag 05 is the merchant's photo URL,
        // and its CRC for that
        scanner.onScan("000201" + "010211" + "4533" + "0020com.bradavio.konapay" + "5105" + "12345"
                + "52045411" + "5303050" + "5802BD" + "5909Rina Shop" + "6005Dhaka" + "8818" + "0514files/logo.png"
                + "6304A305");
        shadowOf(getMainLooper()).idle();
        DfsEmvMerchantQrData merchant = (DfsEmvMerchantQrData) shadowOf(scanner).getResultIntent()
                .getSerializableExtra("BARCODE_SCAN_RESULT");
        assertEquals("files/logo.png", merchant.getPhotoUrl());
    }

    @Test
    @Config(qualifiers = "land")
    public void merchantPayScannerLeavesALineBarcodeUnread() throws Exception {
        HomeActivity home = SignedInWallet.openHome(server, KARIM);
        home.findViewById(R.id.item_merchant_pay).performClick();
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // A camera frame (landscape, so the scanner reads it unturned) holding a CODE_128 barcode,
        // which Home's QR-only merchant pay scanner doesn't read
        BitMatrix bars = new Code128Writer().encode("12345678", BarcodeFormat.CODE_128, 400, 100);
        byte[] frame = new byte[400 * 100 * 3 / 2];
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 400; x++) {
                frame[y * 400 + x] = (byte) (bars.get(x, y) ? 0 : 255);
            }
        }
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(400, 100);
        camera.setParameters(parameters);
        scanner.barcodeViewWrapper.getScannerView().onPreviewFrame(frame, camera);
        shadowOf(getMainLooper()).idle();
        assertFalse(ShadowToast.showedToast(scanner.getString(R.string.scanner_invalid_merchant_qr_code)));
    }

    /** The recipient picker the intent opens, the number typed and next tapped: the screen it opens. */
    private static Intent pickRecipient(Intent picker, String number) {
        assertEquals(RecipientPickerActivity.class.getName(), picker.getComponent().getClassName());
        RecipientPickerActivity screen = Robolectric.buildActivity(RecipientPickerActivity.class, picker).setup().get();
        ((EditText) screen.findViewById(R.id.recipient_number_input_view)).setText(number);
        screen.findViewById(R.id.next_screen_indicator_img_btn).performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }
}

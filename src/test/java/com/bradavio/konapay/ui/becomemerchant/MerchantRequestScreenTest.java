/*
 * Checks the become-a-merchant flow under Robolectric against the backend replacement. KARIM signs
 * in and the store name and address are sent as a merchant request. The verification success page
 * then opens, flagged as coming from a merchant request. The QR check ties the generator to the
 * parser: the code string from BecomeMerchantViewModel2 goes straight into a
 * BarcodeScannerViewModel set for merchant payment. The test expects a scan-success event carrying
 * the store name that was sent.
 */
package com.bradavio.konapay.ui.becomemerchant;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.KARIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.lifecycle.ViewModelProvider;

import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.model.DfsEmvMerchantQrData;
import com.bradavio.konapay.ui.barcode.BarcodeScannerViewModel;
import com.bradavio.konapay.ui.event.ContentType;
import com.bradavio.konapay.ui.event.UiEvent;
import com.bradavio.konapay.ui.success.VerificationSuccessActivity;
import com.bradavio.mercantile.R;

/** Become a merchant: store name and address entered, the request sent, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MerchantRequestScreenTest extends BackendReplacement {

    /**
     * Static setup, run once before the tests of this class.
     */
    @BeforeClass
    public static void deviceId() {
        // The device's id, which the SDK reads when the application starts (a device has one).
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f2c9a1be07d4c38");
    }

    @Test
    public void merchantRequestIsSentThenShownPending() {
        signIn(server, KARIM, "1234");
        BecomeMerchantActivity screen = Robolectric.buildActivity(BecomeMerchantActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.merchant_store_name_input_view)).setText("Karim Store");
        ((EditText) screen.findViewById(R.id.merchant_present_address_input_view)).setText("House 12, Road 5, Dhaka");
        // This only shows that the filled inputs count as valid; the request itself is sent
        // through the view model, not the button.
        assertTrue(screen.findViewById(R.id.progress_btn).isEnabled());
        screen.mViewModel.sendMerchantRequest("Karim Store", "House 12, Road 5, Dhaka");
        // Waits for the success screen to start, without taking the intent off the queue.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VerificationSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The extra defaults to false, so true means the success page was told it follows a
        // merchant request.
        assertTrue(next.getBooleanExtra("IS_FROM_MERCHANT_REQUEST", false));

        // The merchant's QR page renders a code the merchant-payment scanner reads (CRC checked), with the shop's name.
        QRGenerateActivity qr = Robolectric.buildActivity(QRGenerateActivity.class).setup().get();
        // The download button is enabled only once the QR data is there, so getValue below is not
        // null.
        idleUntil(() -> qr.findViewById(R.id.btn_download_qr).isEnabled());
        // A ViewModelProvider on the same owner returns the instance the activity already holds
        // for this class, so this is the code the page shows.
        String code = new ViewModelProvider(qr).get(BecomeMerchantViewModel2.class).getMQRData().getValue().getQrData();
        BarcodeScannerViewModel scanner = new BarcodeScannerViewModel(qr.getApplication(), ContentType.MERCHANT_PAYMENT);
        scanner.onScanRawQrCode(code);
        // A scan-success event means the parser accepted the code, including its CRC.
        assertEquals(UiEvent.QR_CODE_SCAN_SUCCESS, scanner.getMessageEventSender().getValue().getEventType());
        // The event's fourth argument holds the parsed QR data, cast here to read the merchant
        // name.
        assertEquals("Karim Store", ((DfsEmvMerchantQrData) scanner.getMessageEventSender().getValue().getArg4()).getMerchantName());
    }
}

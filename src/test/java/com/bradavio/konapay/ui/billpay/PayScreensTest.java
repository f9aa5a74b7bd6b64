package com.bradavio.konapay.ui.billpay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import com.google.android.material.textfield.TextInputLayout;

import bankstub.BackendSettings;
import bankstub.BankServer;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.ui.becomemerchant.BecomeMerchantActivity;
import com.bradavio.konapay.ui.billpay.billerlist.BillerListActivity;
import com.bradavio.konapay.ui.bkash.AddBeneficiaryBkashActivity;
import com.bradavio.konapay.ui.bkash.AddBeneficiaryOtpActivity;
import com.bradavio.konapay.ui.bkash.BkashActivity;
import com.bradavio.konapay.ui.cardbill.CardBillPaymentActivity;
import com.bradavio.konapay.ui.event.UiEvent;
import com.bradavio.konapay.ui.success.VerificationSuccessActivity;
import com.bradavio.konapay.ui.transaction.TransactionViewModel;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.map.client.model.BillerData;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.ActivationRequest;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;
import com.bradavio.mercantile.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bill pay, credit card bill payment, bKash beneficiaries and the merchant request, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {

    private static final String KARIM = "01711000002";
    private BankServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BankServer().start(BackendSettings.PORT, BackendSettings.BROKER_PORT);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void billPayAsksTheFeeThenPays() {
        signIn(KARIM);
        BillerListActivity list = Robolectric.buildActivity(BillerListActivity.class).setup().get();
        idleUntil(() -> !list.getBillerListViewModel().getAllBillers().isEmpty());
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
        idleUntil(() -> screen.findViewById(R.id.biller_attribute_text_input_layout_view) != null);

        // Customer number given, next: the amount step; amount entered, next: the fee is asked.
        ((TextInputLayout) screen.findViewById(R.id.biller_attribute_text_input_layout_view)).getEditText().setText("88001234");
        screen.findViewById(R.id.progress_btn).performClick();
        idleUntil(() -> screen.findViewById(R.id.amount_input_view) != null);
        ((EditText) screen.findViewById(R.id.amount_input_view)).setText("250");
        screen.findViewById(R.id.next_action_view).performClick();
        idleUntil(() -> fragment(screen, "BILL_PAY_PIN_INPUT_FRAGMENT") != null);
        TransactionViewModel tx = screen.getTxViewModel();
        assertEquals("88001234", tx.getManager().getHashMap().get("customerNo"));
        assertNotNull(tx.getDisplayableTxCharge().get());

        // PIN given, payment confirmed: the backend settles the bill.
        tx.setTxInputPin("12345");
        screen.callTxApi();
        idleUntil(() -> event(tx) == UiEvent.BILL_PAY_SUCCESS);
        assertNotNull(tx.getTxSuccessResponse().getTrxReferenceNumber());
    }

    @Test
    public void cardBillChecksTheCardAsksTheFeeThenPays() {
        DigitizedCard card = signIn(KARIM).getAllActiveCards().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardBillPaymentActivity.class)
                .putExtra("DIGITIZED_CARD", card);
        CardBillPaymentActivity screen = Robolectric.buildActivity(CardBillPaymentActivity.class, intent).setup().get();
        idleUntil(() -> screen.findViewById(R.id.credit_card_no_input_view) != null);

        // Card number given, next: the backend names its holder and the currency step follows.
        ((EditText) screen.findViewById(R.id.credit_card_no_input_view)).setText("4111111111111111");
        screen.findViewById(R.id.card_no_next).performClick();
        TransactionViewModel tx = screen.getTxViewModel();
        idleUntil(() -> "CARD HOLDER".equals(tx.getCardBillInput().getCardholderName())
                && screen.getSupportFragmentManager().getBackStackEntryCount() == 2);
        screen.findViewById(R.id.bdt_currency).performClick();
        idleUntil(() -> screen.getSupportFragmentManager().getBackStackEntryCount() == 3);

        // Amount entered, next: the fee is asked and the PIN step follows.
        ((EditText) screen.findViewById(R.id.amount_input_view)).setText("1000");
        screen.findViewById(R.id.amount_input_section).findViewById(R.id.next_action_view).performClick();
        idleUntil(() -> screen.getSupportFragmentManager().getBackStackEntryCount() == 4);
        assertNotNull(tx.getCardBillInput().getCharge());

        // PIN given, payment confirmed.
        tx.getCardBillInput().setPin("12345");
        screen.callTxApi();
        idleUntil(() -> event(tx) == UiEvent.CREDIT_CARD_BILL_PAYMENT_SUCCESS);
        assertNotNull(tx.getTxSuccessResponse().getTrxReferenceNumber());
    }

    @Test
    public void bkashBeneficiaryIsCheckedThenSavedWithTheOtp() {
        signIn(KARIM);
        AddBeneficiaryBkashActivity add = Robolectric.buildActivity(AddBeneficiaryBkashActivity.class).setup().get();
        // Number given: the backend confirms the bKash account and names it; display name given, next.
        ((EditText) add.findViewById(R.id.edtBkashAcNo)).setText("01911000003");
        idleUntil(add::isBkashNumberFound);
        ((EditText) add.findViewById(R.id.edtBkashDisplayName)).setText("Rahim bKash");
        add.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(AddBeneficiaryOtpActivity.class.getName(), next.getComponent().getClassName());

        // The OTP screen asks for a code; the code the backend sent saves the beneficiary.
        AddBeneficiaryOtpActivity otp = Robolectric.buildActivity(AddBeneficiaryOtpActivity.class, next).setup().get();
        idleUntil(() -> server.otpFor(KARIM) != null);
        otp.bkashViewModel.getOtp().set(server.otpFor(KARIM));
        otp.bkashViewModel.verifyOtpAndSubmit("01911000003");
        idleUntil(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(BkashActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void merchantRequestIsSentThenShownPending() {
        signIn(KARIM);
        BecomeMerchantActivity screen = Robolectric.buildActivity(BecomeMerchantActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.merchant_store_name_input_view)).setText("Karim Store");
        ((EditText) screen.findViewById(R.id.merchant_present_address_input_view)).setText("House 12, Road 5, Dhaka");
        assertTrue(screen.findViewById(R.id.progress_btn).isEnabled());
        screen.mViewModel.sendMerchantRequest("Karim Store", "House 12, Road 5, Dhaka");
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VerificationSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IS_FROM_MERCHANT_REQUEST", false));
    }

    private static Fragment fragment(BillPayTxActivity screen, String tag) {
        return screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static UiEvent event(TransactionViewModel tx) {
        return tx.getMessageBroadcaster().getValue() == null ? null : tx.getMessageBroadcaster().getValue().getEventType();
    }

    /** As the device-change sign-in: login, the activation OTP, then the wallet card downloaded. */
    private WalletApi signIn(String msisdn) {
        WalletApi wallet = DfsSdk.getInstance().getDfsServiceProvider();
        boolean[] step = new boolean[4];
        wallet.login(msisdn, "12345", new LoginCallback() {
            @Override
            public void onSuccess(TokenPair tokenPair, String userType) {
                step[0] = true;
            }

            @Override
            public void onFailure(int code, String reason, String message, int attemptsLeft) {
                throw new AssertionError(reason + " " + message);
            }
        });
        idleUntil(() -> step[0]);
        wallet.generateDeviceChangeToken(done(step, 1));
        idleUntil(() -> step[1]);
        wallet.initializeWallet(new ActivationRequest(server.otpFor(msisdn), true), done(step, 2));
        idleUntil(() -> step[2]);
        wallet.redownloadCard(new StringResultCallback() {
            @Override
            public void onSuccess(String cardNumber, String status) {
                step[3] = true;
            }

            @Override
            public void onFailure(String code, String message) {
                throw new AssertionError(code + " " + message);
            }
        });
        idleUntil(() -> step[3]);
        return wallet;
    }

    private static VoidCallback done(boolean[] step, int index) {
        return new VoidCallback() {
            @Override
            public void onSuccess() {
                step[index] = true;
            }

            @Override
            public void onFailure(String code, String message) {
                throw new AssertionError(code + " " + message);
            }
        };
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    private static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}

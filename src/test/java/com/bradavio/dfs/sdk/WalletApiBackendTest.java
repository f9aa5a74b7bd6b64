/*
 * Drives one customer's wallet through the SDK against the bank backend replacement that the base
 * class starts: status check, login, device change, activation with the server's OTP, card
 * download, balance and a transfer fee quote. Every SDK call is asynchronous, so each goes through
 * await. await hands the call a one-shot consumer and idles the main looper until a callback
 * answers. It turns a failure callback into a thrown AssertionError. initSdk must run first,
 * because the wallet it returns comes from the SDK singleton only after init reports status 0.
 */
package com.bradavio.dfs.sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;

import com.bradavio.dfs.sdk.callback.FeeCommissionListener;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.provider.ActiveAndroidContentProvider;
import com.bradavio.konapay.provider.HeaderProvider;
import com.bradavio.konapay.provider.SdkConfig;
import com.bradavio.konapay.service.SharedPreferencesStore;
import com.bradavio.konapay.util.ConfigDecryptor;
import com.bradavio.konapayment.sdk.callback.BalanceInfoCallback;
import com.bradavio.konapayment.sdk.callback.StatusCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.card2.UserType;
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo;
import com.bradavio.konapayment.sdk.map.client.model.requests.FeeCommissionRequestV2;
import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.model.data.ActivationRequest;
import com.bradavio.konapayment.sdk.model.data.DataBundle;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;
import com.bradavio.mercantile.R;
import com.google.firebase.FirebaseApp;

import java.math.BigDecimal;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** A customer's wallet on this device, through DfsSdk's WalletApi against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletApiBackendTest extends BackendReplacement {

    /**
     * KARIM is the number that logs in, owns the card and sends; RAHIM appears only as the
     * transfer's destination.
     */
    private static final String RAHIM = "01711000001";
    private static final String KARIM = "01711000002";

    @Test
    public void loginBalanceAndTransferFee() {
        WalletApi wallet = initSdk();

        // CheckUserStatusViewModel: the seeded number is an active wallet.
        String status = (String) await(done -> wallet.checkUserAccountStatus(KARIM, "CU", new StatusCallback() {
            @Override
            public void onStatusReceiveSuccess(String state, com.bradavio.konapayment.sdk.card2.PaymentBrand brand) {
                // The state string becomes the awaited result, so the String cast holds. A failure
                // arrives as an AssertionError, which await rethrows before any cast runs.
                done.accept(state);
            }

            @Override
            public void onStatusReceiveFailure(String code, String message) {
                done.accept(new AssertionError(code + " " + message));
            }
        }));
        // Only an ACTIVE status lets the run go on to login.
        assertEquals("ACTIVE", status);

        // DeviceChangeViewModel: login, device-change token; OtpViewModel.changeDevice: initializeWallet, redownloadCard.
        assertNotNull(await(done -> wallet.login(KARIM, "1234", new LoginCallback() {
            @Override
            public void onSuccess(TokenPair tokenPair, String userType) {
                // userType is the awaited value, so assertNotNull checks that the success path
                // answered with a non-null type.
                done.accept(userType);
            }

            @Override
            public void onFailure(int code, String reason, String message, int attemptsLeft) {
                // attemptsLeft is not checked; any login failure ends the test with its reason and
                // message.
                done.accept(new AssertionError(reason + " " + message));
            }
        })));
        await(done -> wallet.generateDeviceChangeToken(voidCallback(done)));
        // server.otpFor asks the backend replacement started for this class for KARIM's OTP, so
        // the code activation checks comes from the same server that issued it.
        await(done -> wallet.initializeWallet(new ActivationRequest(server.otpFor(KARIM), true), voidCallback(done)));
        await(done -> wallet.redownloadCard(new StringResultCallback() {
            @Override
            public void onSuccess(String cardNumber, String status) {
                // The card number is the awaited result but goes unused; the cards are read back
                // from the SDK afterwards.
                done.accept(cardNumber);
            }

            @Override
            public void onFailure(String code, String message) {
                done.accept(new AssertionError(code + " " + message));
            }
        }));

        // HomeActivity/DashboardViewModel: the main card's balance.
        DigitizedCard card = wallet.getAllActiveCards().get(0);
        // get(0) above throws if redownloadCard left no active card. BigDecimal.equals compares
        // scale as well as value, so the backend must report the balance with two decimals:
        // 5000.00 passes, while 5000 or 5000.0 would fail.
        assertEquals(new BigDecimal("5000.00"), balance(wallet, card));

        // TransactionViewModel: the fee step issues the trxId the W2W transfer sends.
        FeeCommissionRequestV2 feeRequest = new FeeCommissionRequestV2();
        // The amount is sent as a string. The source PAR and service id come from the downloaded
        // card, so the fee is quoted for that card.
        feeRequest.setAmount("150.00");
        feeRequest.setSourceUserName(KARIM);
        feeRequest.setSourcePar(card.getPar());
        feeRequest.setDestUserName(RAHIM);
        feeRequest.setTransactionType("P2P");
        feeRequest.setServiceId(card.getServiceId());
        feeRequest.setFtMode("W2W");
        FeeCommissionResponse fee = (FeeCommissionResponse) await(done -> wallet.getFeeCommissionBalanceV2(feeRequest,
                new FeeCommissionListener() {
                    @Override
                    public void onNewBalance(FeeCommissionResponse response) {
                        done.accept(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        done.accept(new AssertionError(code + " " + message));
                    }
                }));
        // Only the trxId's prefix is checked; substring throws if the id has fewer than three
        // characters, which also fails the test.
        assertEquals("TRX", fee.getTrxId().substring(0, 3));
    }

    /** As KonaPayApplication.initializeSDK: this machine's setting, decrypted by ConfigDecryptor. */
    private static WalletApi initSdk() {
        // The test runs on a plain Application (see @Config), so the app's own start-up does not
        // run and this method repeats the steps the SDK needs.
        Application app = RuntimeEnvironment.getApplication();
        // Fixed build fingerprint and ANDROID_ID, set before the SDK is initialized, so it sees
        // the same device values on every run.
        ShadowBuild.setFingerprint("bradavio/konapay/device:15/AP3A.240905.015/1234567:user/release-keys");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a1be07d4c38");
        // As the app starts: FirebaseApp (KonaPayApplication's component) and the provider that opens the SDK's tables.
        FirebaseApp.initializeApp(app);
        Robolectric.setupContentProvider(ActiveAndroidContentProvider.class);
        // The key is read first because all three backend values below are stored encrypted under
        // it and decrypted with ConfigDecryptor.
        String key = app.getString(R.string.backend_config_key);
        String baseUrl = ConfigDecryptor.Companion.decryptConfigProperty(app.getString(R.string.backend_base_url), key);
        String certificateId = ConfigDecryptor.Companion.decryptConfigProperty(app.getString(R.string.backend_second_url), key);
        String sdkKey = ConfigDecryptor.Companion.decryptConfigProperty(app.getString(R.string.backend_sdk_key), key);
        // HeaderProvider is built over a SharedPreferencesStore for the same application and
        // reaches the SDK through SdkConfig.
        HeaderProvider headerProvider = new HeaderProvider(app, new SharedPreferencesStore(app));
        headerProvider.getApiRequestHeaderProviderCallback();
        // DataBundle takes the decrypted base URL, the second decrypted value, null, and the GCM
        // sender id; the PIN length is read from an integer resource.
        DfsSdk.getInstance().init(app, new DataBundle(baseUrl, certificateId, null, app.getString(R.string.gcm_defaultSenderId)),
                sdkKey, UserType.CUSTOMER, new SdkConfig(headerProvider, false), app.getResources().getInteger(R.integer.pin_length));
        // A non-zero init status fails here, so a failed init is reported at its source rather
        // than by the first wallet call.
        assertEquals(0, DfsSdk.getInstance().getInitStatus());
        return DfsSdk.getInstance().getDfsServiceProvider();
    }

    /**
     * Asks the SDK for the card's balance and parses availableBalance as a BigDecimal; a
     * non-numeric value throws NumberFormatException.
     */
    private static BigDecimal balance(WalletApi wallet, DigitizedCard card) {
        BalanceInfo info = (BalanceInfo) await(done -> wallet.getKonaPayBalance(card, new BalanceInfoCallback() {
            @Override
            public void onSuccess(BalanceInfo balanceInfo) {
                done.accept(balanceInfo);
            }

            @Override
            public void onFailure(String code, String message) {
                done.accept(new AssertionError(code + " " + message));
            }
        }));
        return new BigDecimal(info.getAvailableBalance());
    }

    /**
     * Adapts a callback with no result to await. Success answers with the marker "ok" so the
     * result is non-null; failure answers with an AssertionError, which await rethrows.
     */
    private static VoidCallback voidCallback(Consumer<Object> done) {
        return new VoidCallback() {
            @Override
            public void onSuccess() {
                done.accept("ok");
            }

            @Override
            public void onFailure(String code, String message) {
                done.accept(new AssertionError(code + " " + message));
            }
        };
    }

    /** Starts a call and runs the main looper until its callback answers (10 s at most). */
    private static Object await(Consumer<Consumer<Object>> call) {
        // A one-element array lets the lambda store the answer; the latch signals it and also
        // makes the stored value visible to this thread.
        Object[] result = new Object[1];
        CountDownLatch latch = new CountDownLatch(1);
        // The call starts right here. If it answers at once, the latch is already down and the
        // loop below never idles.
        call.accept(value -> {
            result[0] = value;
            latch.countDown();
        });
        try {
            // Up to 1000 rounds of a 10 ms wait, about 10 s in all. Each round that times out
            // idles the main looper, running work posted there, where callbacks can be delivered.
            // If the callback runs during the third idle, the fourth wait returns true and ends
            // the loop.
            for (int i = 0; i < 1000 && !latch.await(10, TimeUnit.MILLISECONDS); i++) {
                shadowOf(getMainLooper()).idle();
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // A call that never answered fails with the message "callback answered" instead of
        // returning null.
        assertEquals("callback answered", 0, latch.getCount());
        // Failure callbacks deliver an AssertionError as their value; throwing it here fails the
        // test with the SDK's code and message.
        if (result[0] instanceof AssertionError) {
            throw (AssertionError) result[0];
        }
        return result[0];
    }
}

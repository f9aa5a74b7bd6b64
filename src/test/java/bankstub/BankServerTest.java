/*
 * Runs the SDK's MobilePlatformDao against an in-process BankServer under Robolectric. One server
 * serves all tests, and each test gets a fresh client that adds the login token. Every call waits
 * on the main looper until its callback fires. The tests cover a wallet-to-wallet transfer after a
 * fee lookup, a transfer refused for exceeding the balance, and a large transfer that completes
 * only after OTP verification.
 */
package bankstub;

import static org.junit.Assert.assertEquals;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDaoFactory;
import com.bradavio.konapayment.sdk.map.client.model.requests.BalanceInquiryRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.FundTransferRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.LoginRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TxOtpVerificationRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.BalanceInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.LoginBaseResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxOtpVerificationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Header;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginApiCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.google.gson.JsonObject;

import java.util.Collections;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import org.robolectric.shadows.ShadowLooper;

/** The replacement answers the SDK's own Retrofit client (MobilePlatformDao) as the jobs use it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BankServerTest {

    /**
     * The server is static and started once for the class, so balances moved by one test stay
     * moved for the next. Two of the tests compare against a balance read within the same test.
     */
    private static BankServer server;
    private MobilePlatformDao dao;
    /**
     * login sets this, and the interceptor reads it at each request, so a later login switches the
     * header for the rest of the test.
     */
    private String token;
    /**
     * Slot 0 receives a call's success data and slot 1 its failure response. call clears both
     * before each request.
     */
    private final Object[] result = new Object[2];

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BankServer().start(0, 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void client() {
        Interceptor auth = chain -> chain.proceed(token == null
                ? chain.request() : chain.request().newBuilder().header("X-KM-AUTH-TOKEN", token).build());
        // The base URL's port is swapped for the one the server reports. The second interceptor
        // passes requests on unchanged. Authenticator.NONE makes OkHttp return a 401 as is instead
        // of retrying it.
        dao = new MobilePlatformDaoFactory().getMobilePlatformDao(BackendSettings.baseUrl().replace(
                ":" + BackendSettings.PORT, ":" + server.port()), auth, chain -> chain.proceed(chain.request()),
                Authenticator.NONE);
    }

    @Test
    public void loginBalanceAndTransferMoveTheBalance() {
        login("01711000002");
        assertEquals("5000.00", balance("PAR01711000002"));
        FeeCommissionResponse fee = (FeeCommissionResponse) call(cb -> dao.getFeeCommissionBalanceV2("01711000002",
                "01711000001", null, null, null, null, "W2W", "150.00", null, null, null, null, cb));
        // Amounts are sent as 12 digits with two implied decimals, so 000000015000 is 150.00.
        // 5000.00 minus 150.00 gives the 4850.00 asserted below, which shows the looked-up fee is
        // not taken from this balance.
        TxResponse tx = (TxResponse) call(cb -> dao.fundTransferW2W(w2w("01711000001", "000000015000",
                fee.getTrxId()), cb));
        assertEquals("SUCCESS", tx.getTrxStatus());
        assertEquals("4850.00", balance("PAR01711000002"));
    }

    @Test
    public void overBalanceIsRefused() {
        login("01711000002");
        String before = balance("PAR01711000002");
        // 000000900000 is 9000.00, above the 5000.00 starting balance. The success data stays
        // null, and the refusal is read from result[1].
        call(cb -> dao.fundTransferW2W(w2w("01711000001", "000000900000", null), cb));
        assertEquals("40_0001_001", ((ApiGateWayResponse) result[1]).getReason());
        assertEquals(before, balance("PAR01711000002"));
    }

    @Test
    public void largeTransferWaitsForItsOtp() {
        login("01711000001");
        TxResponse tx = (TxResponse) call(cb -> dao.fundTransferW2W(w2w("01711000003", "000001200000", null), cb));
        assertEquals("TWO_FACTOR_AUTH_REQUIRED", tx.getTrxStatus());
        // The balance is read after the pending answer, so the final check shows that the 12000.00
        // is deducted only on OTP verification.
        String before = balance("PAR01711000001");
        TxOtpVerificationRequest otp = new TxOtpVerificationRequest();
        otp.setTrxReferenceNumber(tx.getTrxReferenceNumber());
        otp.setOtpReferenceNo(tx.getOtpParameters().getOtpReferenceNumber());
        // The OTP comes from the stub bank's map, keyed by the msisdn, then TRX:, then the
        // reference number.
        otp.setOtp(server.bank.otps.get("01711000001/TRX:" + tx.getTrxReferenceNumber()));
        TxOtpVerificationResponse done = (TxOtpVerificationResponse) call(cb -> dao.verifyTxOtp("api/kona-pay", otp, cb));
        assertEquals("SUCCESS", done.getTrxStatus());
        // 12_000_00L is 12000.00 in minor units, matching the 000001200000 amount.
        assertEquals(Bank.money(Bank.minor(before) - 12_000_00L), balance("PAR01711000001"));
    }

    private void login(String msisdn) {
        LoginRequest request = new LoginRequest();
        request.setUsername(msisdn);
        request.setPassword(Bank.sha256("1234"));
        // The token is cleared so the wait below ends on this login's token, not an earlier one.
        token = null;
        dao.login(request, new LoginApiCallback<LoginBaseResponse>() {
            @Override
            public void onSuccess(LoginBaseResponse data, Response response) {
                // The token is taken from the response header, matching the name without regard to
                // case. If no such header arrives, the token stays null until the wait runs out.
                for (Header h : response.getHeaders()) {
                    if ("X-KM-AUTH-TOKEN".equalsIgnoreCase(h.getName())) {
                        token = h.getValue();
                    }
                }
            }

            @Override
            public void onFailure(LoginBaseResponse error, ApiError retrofitError) {
                throw new AssertionError(error.getMessage());
            }
        });
        // Waits up to 10 seconds. If no token arrives, the test carries on without the header.
        long deadline = System.currentTimeMillis() + 10_000;
        while (token == null && System.currentTimeMillis() < deadline) {
            idle();
        }
    }

    /** Retrofit answers on the main looper: run it until the answer came. */
    private static void idle() {
        ShadowLooper.idleMainLooper();
        try {
            // The 5 ms pause lets work off the test thread progress before the looper runs again.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private String balance(String par) {
        JsonObject item = new JsonObject();
        item.addProperty("par", par);
        BalanceInquiryRequest request = new BalanceInquiryRequest();
        request.setParList(Collections.singletonList(item));
        // Sends a one-entry PAR list and returns the balance string of the first entry in the
        // response.
        return ((BalanceInquiryResponse) call(cb -> dao.getBalanceList(request, cb))).getBalanceList().get(0).getBalance();
    }

    private static FundTransferRequest w2w(String to, String bcdAmount, String trxId) {
        JsonObject txData = new JsonObject();
        txData.addProperty("amountTransaction", bcdAmount);
        FundTransferRequest request = new FundTransferRequest();
        request.setDestinationAccountNo(to);
        request.setTxData(txData);
        request.setTrxId(trxId);
        return request;
    }

    /**
     * The raw ApiGateWayCallback lets one lambda type fit every dao method, whatever its response
     * type.
     */
    @SuppressWarnings("rawtypes")
    private interface Call {
        void run(ApiGateWayCallback callback);
    }

    private Object call(Call call) {
        result[0] = null;
        result[1] = null;
        call.run(new ApiGateWayCallback<Object>() {
            @Override
            public void onSuccess(Object data, Response response) {
                result[0] = data;
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                result[1] = response;
            }
        });
        long deadline = System.currentTimeMillis() + 10_000;
        // Stops at the first answer of either kind, or after 10 seconds. On failure or timeout the
        // return value is null.
        while (result[0] == null && result[1] == null && System.currentTimeMillis() < deadline) {
            idle();
        }
        return result[0];
    }
}

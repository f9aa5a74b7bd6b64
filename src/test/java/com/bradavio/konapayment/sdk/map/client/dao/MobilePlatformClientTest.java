/*
 * Exercises the SDK's REST client against an in-process HTTP server on a loopback port the system
 * picks. The server records the last request's headers and body in fields and always answers with
 * the same JSON success. Each test makes its call through call(), which turns the main looper
 * until the callback runs, and then checks what reached the server. One test checks the headers
 * the interceptors add. The other checks that a cash-in body is sent as a PKCS7 envelope that the
 * key kept beside the signing certificate can open.
 */
package com.bradavio.konapayment.sdk.map.client.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import app.crypto.EnvelopedDataDecoder;

import com.bradavio.konapay.provider.ActiveAndroidContentProvider;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.PaymentConfig;
import com.bradavio.konapayment.sdk.SdkCertificateIds;
import com.bradavio.konapayment.sdk.callback.HeaderProvider;
import com.bradavio.konapayment.sdk.card2.UserType;
import com.bradavio.konapayment.sdk.common.HexConverter;
import com.bradavio.konapayment.sdk.auth.impl.ServiceFactory;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.interceptor.EncryptionInterceptor;
import com.bradavio.konapayment.sdk.interceptor.HeaderInterceptor;
import com.bradavio.konapayment.sdk.interceptor.TokenAuthenticator;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.MapSdkInitData;
import com.bradavio.konapayment.sdk.map.client.model.requests.CashInRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.map.facade.MapSdk;
import com.bradavio.konapayment.sdk.model.data.DataBundle;
import com.bradavio.konapayment.sdk.transaction.TransactionManager;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/**
 * The SDK's REST client (MobilePlatformDaoFactory with the header and encryption interceptors)
 * against a server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MobilePlatformClientTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read by the test after call() returns.
     */
    private Headers receivedHeaders;
    private byte[] receivedBody;
    /**
     * Filled by call(): slot 0 holds the success data, slot 1 the failure response.
     */
    private Object[] result;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks the system for a free port, which baseUrl reads back; a backlog of 0 means
        // the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A single context at the root, so whatever path the DAO requests gets this handler.
        server.createContext("/", exchange -> {
            receivedHeaders = exchange.getRequestHeaders();
            receivedBody = readAll(exchange.getRequestBody());
            // Fixed success body; the tests assert on what the server received, not on this data.
            byte[] reply = "{\"codeList\":[],\"trxStatus\":\"SUCCESS\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length must match the bytes written below, otherwise the client never
            // sees a complete response.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Stops at once, with no delay, so the port is released before the next test.
        server.stop(0);
    }

    @Test
    public void requestCarriesTheInterceptorHeaders() throws Exception {
        // A device's build fingerprint (the SDK reads its first 32 characters) and Android id.
        ShadowBuild.setFingerprint("bradavio/konapay/generic_x86_64:15/AP3A.241005.015/12345678:user/release-keys");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f2a9c01d4e3b7a8");
        KonaPaySdk sdk = KonaPaySdk.getInstance();
        sdk.setWallet(new PaymentConfig() {
            @Override
            public TransactionManager getTransactionManager(String transactionCode, boolean fromMerchant) {
                return null;
            }

            @Override
            public HeaderProvider getRequestHeaderCallback() {
                return url -> Collections.singletonMap("X-Wallet-Header", "wallet");
            }

            @Override
            public boolean isDebugBuild() {
                return false;
            }

            @Override
            public void setCustomerSegment(String customerSegment) {
            }
        });
        // The X-KM-AppCode header checked below must carry this type's code.
        sdk.setApplicationType(UserType.CUSTOMER);
        // The SDK is set up once per process (another test may have done it already); the app's
        // ActiveAndroid provider opens the database first.
        if (!sdk.isSdkInitialized()) {
            Robolectric.setupContentProvider(ActiveAndroidContentProvider.class);
            sdk.initSDK(RuntimeEnvironment.getApplication(), new DataBundle(baseUrl(), null, null, "test"), "");
        }
        // The client as SdkServiceModule builds it.
        MobilePlatformDao dao = new MobilePlatformDaoFactory().getMobilePlatformDao(baseUrl(),
                new HeaderInterceptor(sdk.getRequestHeaderProviderCallback()), new EncryptionInterceptor(),
                new TokenAuthenticator());

        // getAllBankList is used only as a request that passes through all three interceptors; its
        // data just has to be non-null.
        call(cb -> dao.getAllBankList("BEFTN", cb));

        assertNotNull(result[0]);
        // The user agent only has to start with ANDROID/; the rest is not checked.
        assertTrue(receivedHeaders.getFirst("X-KM-User-Agent").startsWith("ANDROID/"));
        // Without an MPA id the device fingerprint identifies the wallet.
        String mpaId = KonaPaymentDaoFactory.getInstance().getWalletPropertiesDao().getMpaId();
        assertEquals(mpaId, receivedHeaders.getFirst("X-KM-User-MpaId"));
        // Expects the fingerprint header, as hex, only when there is no MPA id, and no fingerprint
        // header when there is one.
        assertEquals(mpaId == null ? CryptoUtil.convertToHex(ServiceFactory.getInstance().getMobileDeviceInfoService()
                .getDeviceFingerPrint()) : null, receivedHeaders.getFirst("X-KM-DEVICE-FGP"));
        assertEquals(UserType.CUSTOMER.getCode(), receivedHeaders.getFirst("X-KM-AppCode"));
        assertEquals("wallet", receivedHeaders.getFirst("X-Wallet-Header"));
    }

    @Test
    public void cashInGoesOutAsPkcs7Envelope() throws Exception {
        // Set again because test order is not fixed and this test may run before the other one.
        KonaPaySdk.getInstance().setApplicationType(UserType.CUSTOMER);
        // MapSdk holds the session manager whose store gives the secure component certificate.
        MapSdkInitData initData = new MapSdkInitData();
        initData.setContext(RuntimeEnvironment.getApplication());
        initData.setBaseUrl(baseUrl());
        initData.setCredentialService(new CertificateOnlyKeyStore());
        // A pass-through request interceptor: this call adds no extra headers.
        initData.setRequestInterceptor(chain -> chain.proceed(chain.request()));
        initData.setInterceptor(new EncryptionInterceptor());
        initData.setAuthenticatorInterceptor(new TokenAuthenticator());
        MapSdk.getInstance().initMapSdk(initData);
        // A DAO of its own: MapSdk keeps the adapter of its first initialisation.
        MobilePlatformDao dao = new MobilePlatformDaoFactory().getMobilePlatformDao(baseUrl(),
                initData.getRequestInterceptor(), initData.getInterceptor(), initData.getAuthenticatorInterceptor());

        // The account number must come back as destinationAccountNo once the envelope is opened.
        CashInRequest request = new CashInRequest("01711000001", null);
        call(cb -> dao.cashIn(request, cb));

        assertNotNull(result[0]);
        assertEquals("PKCS7", receivedHeaders.getFirst("X-KM-Encryption-Algorithm"));
        // The body is JSON whose data field holds the envelope as hex; opening it with the server
        // key must give back the request JSON.
        JsonObject envelope = JsonParser.parseString(new String(receivedBody, StandardCharsets.UTF_8)).getAsJsonObject();
        byte[] opened = new EnvelopedDataDecoder(HexConverter.convertHexStringToBytes(envelope.get("data").getAsString()))
                .getPkcs7DecryptEnvelopedData(serverKey());
        assertEquals("01711000001", JsonParser.parseString(new String(opened, StandardCharsets.UTF_8))
                .getAsJsonObject().get("destinationAccountNo").getAsString());
    }

    /**
     * Built from the port the server was actually bound to, so it is only valid after setUp.
     */
    private String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Hands out the secure component certificate (raw/sign_cert) as the wallet's session store does. */
    private static class CertificateOnlyKeyStore implements SessionKeyStore {
        @Override public byte[] getConfKey() { return null; }
        @Override public byte[] getMacKey() { return null; }
        @Override public byte[] getWalletPrivateKey() { return null; }
        @Override public String getSessionId() { return null; }
        @Override public void saveSessionId(String sessionId) { }
        @Override public void deleteSessionId() { }

        @Override
        public byte[] getSecureComponentCertificate() {
            // Reads the raw resource again on every call; an IOException fails the test.
            try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(SdkCertificateIds.sign_cert)) {
                return readAll(in);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The private key of raw/sign_cert, which the bank backend replacement keeps beside it. */
    private static byte[] serverKey() throws Exception {
        // The path is relative to the working directory, so it resolves only when the tests run
        // from a directory that contains stubs/backend/bankstub.
        String pem = new String(Files.readAllBytes(Paths.get("stubs/backend/bankstub/server-key.pem")), StandardCharsets.US_ASCII);
        // Removes the BEGIN and END armour lines; the MIME decoder skips the line breaks in the
        // PEM text and yields the DER key bytes.
        return Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies in 4 KB chunks and stops when read returns -1 at end of stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @SuppressWarnings("rawtypes")
    private interface Call {
        void run(ApiGateWayCallback callback);
    }

    /** Runs the call and waits, turning the main looper, until its callback has run. */
    private void call(Call call) {
        // A new array for each call, so a result left over from an earlier call cannot satisfy the
        // assertions.
        result = new Object[2];
        final boolean[] done = new boolean[1];
        call.run(new ApiGateWayCallback<Object>() {
            @Override
            public void onSuccess(Object data, Response response) {
                result[0] = data;
                done[0] = true;
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                result[1] = response;
                done[0] = true;
            }
        });
        // A 10 s wall-clock limit. On timeout call() simply returns, and the test then fails on
        // result[0] being null.
        long end = System.currentTimeMillis() + 10000;
        while (!done[0] && System.currentTimeMillis() < end) {
            // Runs whatever has been posted to the main looper, where the callback may be
            // delivered; yield gives the HTTP threads a turn.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}

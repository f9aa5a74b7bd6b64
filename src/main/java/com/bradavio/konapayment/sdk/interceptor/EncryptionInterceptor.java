/*
 * Adds request headers, encrypts request bodies for secure URLs, decrypts their replies and reacts
 * to reason codes in error bodies, for each call through intercept. The route is chosen by
 * substring matches on the full URL. URLs containing /secure-filter/ or /rm/, or matching an
 * encryptedPaths entry, take a synchronized encrypt, send and decrypt sequence, and other URLs are
 * sent unencrypted. Except for 200 replies on encryptedPaths, the reply body is read into bytes,
 * passed to handleResponseError and put back as a fresh body, since a body can be read only once.
 * Notices reach the host app as local broadcasts whose action is its package name.
 */
package com.bradavio.konapayment.sdk.interceptor;

import android.content.Intent;

import com.google.gson.Gson;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.card2.NotificationAction;
import com.bradavio.konapayment.sdk.exceptions.SDKNotInitializedException;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.common.BaseResponse;
import com.bradavio.konapayment.sdk.map.client.common.ExecutionStatus;
import com.bradavio.konapayment.sdk.map.client.common.ServerConstructionResponse;
import com.bradavio.konapayment.sdk.map.client.common.StatusCodeData;
import com.bradavio.konapayment.sdk.map.client.common.StatusType;
import com.bradavio.konapayment.sdk.map.client.common.WalletMinVersionErrorInfo;
import com.bradavio.konapayment.sdk.model.data.ContentMessage;
import com.bradavio.konapayment.sdk.model.data.KonaPayNotificationMessage;
import com.bradavio.konapayment.sdk.model.data.VersionData;
import com.bradavio.konapayment.sdk.map.facade.MapSdk;
import com.bradavio.konapayment.sdk.initializer.MapGsonConverter;
import com.bradavio.konapayment.sdk.initializer.MapJsonConverter;
import com.bradavio.konapayment.sdk.securesession.SecureSessionManager;
import com.bradavio.konapayment.sdk.remote.contract.SessionService;
import com.bradavio.konapayment.sdk.utils.Logger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

public class EncryptionInterceptor implements Interceptor {

    public static final String TAG = "com.bradavio.konapayment.sdk.h0.b";

    /**
     * Substrings of the full URL for which intercept leaves out X-KM-AUTH-TOKEN even when a token
     * is held. Matching uses contains, so an entry also matches a URL that carries it followed by
     * a query string or further path.
     */
    private final List<String> noAuthPaths = new ArrayList<>(Arrays.asList(
            "/wallet/setNewPin",
            "/api/login",
            "/api/user/resendData",
            "/api/wallet/login",
            "/api/error_code_message",
            "/api/user/getTermsAndConditions",
            "/api/refreshToken",
            "/api/user/checkRegistrationId",
            "/api/wspSecurityQuestionsForWallet",
            "/api/user/register",
            "/api/external/agent/location",
            "/api/external/files/uploadFile"
    ));

    /**
     * Substrings that mark a call as encrypted. For these calls intercept adds the PKCS7 algorithm
     * header and uses the encrypted sequence, and encryptRequest applies the secure-component
     * cipher. A 200 reply on these paths is handed back without decryption.
     */
    private final List<String> encryptedPaths = new ArrayList<>(Arrays.asList(
            "/api/dfs/dpo/verify",
            "/api/dfs/dpo/redeem",
            "/api/dfs/dpo/change-status-by-range",
            "/api/dfs/dmo/create",
            "/api/dfs/dmo/verify",
            "/api/dfs/dmo/redeem",
            "/api/dfs/cash-in",
            "/api/dfs/cash-out",
            "/api/dfs/p2p",
            "/api/dfs/b2b-to-child",
            "/api/dfs/b2b-to-parent",
            "/api/dfs/topUp"
    ));

    /**
     * Builds a local 403 reply that is used instead of a network reply when the TLS handshake
     * fails with a CertificateException cause. The body is ApiGateWayResponse JSON with reason
     * 30_0000_001, and msg, the handshake exception message, is appended to its devMessage.
     */
    private Response createForbiddenResponse(final Request request, String msg) {
        ApiGateWayResponse response = new ApiGateWayResponse();
        response.setReason("30_0000_001");
        response.setMessage("Wallet is outdated. Please update your wallet");
        response.setDevMessage("Wallet is outdated. Please update your wallet." + msg);

        // The app is notified before the reply is returned, with an empty version code and name
        // and with the reason and message set just above.
        sendApkUpgradeMessageToApplication("", "", response);

        ResponseBody rb = ResponseBody.create(MediaType.parse("application/json"),
                new Gson().toJson(response, ApiGateWayResponse.class));

        return new Response.Builder()
                .request(request)
                .code(403)
                .protocol(Protocol.HTTP_1_1)
                .message("Forbidden")
                .headers(request.headers())
                .body(rb)
                .build();
    }

    /**
     * Stores version as the minimum required APK version, then broadcasts an
     * ACTION_APK_UPDATE_MESSAGE notice whose message is the version and whose data holds the
     * version code and name. The API_RESPONSE_CODE and API_RESPONSE_MESSAGE extras are added only
     * when reason is non-null. An SDKNotInitializedException from any call in the try ends the
     * method without a broadcast.
     */
    public void sendApkUpgradeMessageToApplication(String version, String versionName, String reason, String devMsg) {
        try {
            KonaPaySdk.getInstance().getKonaPaymentDataProvider().setMinimumRequiredApkVersion(version);
            VersionData versionData = new VersionData();
            versionData.setVersionCode(version);
            versionData.setVersionName(versionName);
            KonaPayNotificationMessage publicMessage = new KonaPayNotificationMessage();
            publicMessage.setNotificationType(NotificationAction.ACTION_APK_UPDATE_MESSAGE);
            publicMessage.setMessage(version);
            publicMessage.setData(versionData);

            Logger.logMethodName(TAG, publicMessage.toString());
            String packageName = KonaPaySdk.getInstance().getApplicationContext().getPackageName();
            Intent intent = new Intent(packageName);
            intent.putExtra("konapayment_notification_msg", publicMessage);

            if(reason != null) {
                intent.putExtra("API_RESPONSE_CODE", reason);
                intent.putExtra("API_RESPONSE_MESSAGE", devMsg);
            }

            LocalBroadcastManager.getInstance(KonaPaySdk.getInstance().getApplicationContext()).sendBroadcast(intent);
        } catch (SDKNotInitializedException e) {
        }
    }

    /**
     * Broadcasts an ACTION_SERVER_UNDER_CONSTRUCTION notice whose message is the title and whose
     * data is a ContentMessage with the title and contents. It uses the same package-name intent
     * as the upgrade notice.
     */
    public void sendServerUnderConstructionMessageToApplication(String title, String contents) {
        KonaPayNotificationMessage publicMessage = new KonaPayNotificationMessage();
        publicMessage.setNotificationType(NotificationAction.ACTION_SERVER_UNDER_CONSTRUCTION);
        publicMessage.setMessage(title);
        ContentMessage contentMessage = new ContentMessage();
        contentMessage.setTitle(title);
        contentMessage.setContents(contents);
        publicMessage.setData(contentMessage);

        Logger.logMethodName(TAG, publicMessage.toString());
        String packageName = KonaPaySdk.getInstance().getApplicationContext().getPackageName();
        Intent intent = new Intent(packageName);
        intent.putExtra("konapayment_notification_msg", publicMessage);

        LocalBroadcastManager.getInstance(KonaPaySdk.getInstance().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Takes the reason and message from response; the user-facing message, not devMessage, becomes
     * the API_RESPONSE_MESSAGE extra.
     */
    public void sendApkUpgradeMessageToApplication(String version, String versionName, ApiGateWayResponse response) {
        this.sendApkUpgradeMessageToApplication(version, versionName, response.getReason(), response.getMessage());
    }

    /**
     * Reads the whole request body into memory and returns a copy of the request with the
     * encrypted bytes as its body. The copy keeps the URL, method, headers and tag, and the new
     * body keeps the original content type. The request passed in must have a body.
     */
    private Request encryptRequest(final Request request) throws Exception {
        SecureSessionManager secureCommMgr = MapSdk.getInstance().getSecureCommunicationManager();

        Buffer requestBuffer = new Buffer();
        request.body().writeTo(requestBuffer);
        byte[] requestBytes = requestBuffer.readByteArray();
        byte[] encryptedBytes = new byte[0];

        String url = request.url().toString();

        boolean isEncrypted = isEncryptedPath(url);

        // /secure-filter/ is tested before /rm/, so a URL containing both uses the
        // secure-component cipher; encryptedPaths URLs use that cipher too.
        if (url.contains("/secure-filter/") || isEncrypted) {
            encryptedBytes = secureCommMgr.getEncryptedRequestBytesForSecureComponent(requestBytes);
        } else if (url.contains("/rm/")) {
            // When the session cannot do cryptographic work, /rm/ bodies go out as plain bytes.
            if (secureCommMgr.isCryptoGraphicOperationPossible()) {
                encryptedBytes = secureCommMgr.getSecureCommunicationRequestBytes(requestBytes);
            } else {
                encryptedBytes = requestBytes;
            }
        }
        Logger.debugLog(TAG + "Plain Request ", "\n" + new String(requestBytes));
        Logger.debugLog(TAG + "Encrypted Request: ", "\n" + new String(encryptedBytes));

        RequestBody body = RequestBody.create(request.body().contentType(), encryptedBytes);

        return new Request.Builder().url(request.url()).headers(request.headers())
                .method(request.method(), body)
                .tag(request.tag())
                .build();
    }

    /**
     * Reply that replaces a server 404 once handleServerResponse finds return status 999999. It is
     * a BaseResponse marked FAILED with reason 999999, sent with HTTP code 404.
     */
    private Response createServerUnderConstructionResponse(final Request request) {
        BaseResponse baseResponse = new BaseResponse();
        ExecutionStatus executionStatus = new ExecutionStatus();
        StatusCodeData statusCodeData = new StatusCodeData();
        statusCodeData.setReason("999999");
        statusCodeData.setMessage("Server Under Construction");
        executionStatus.setStatusCodeData(statusCodeData);
        executionStatus.setStatusType(StatusType.FAILED);
        baseResponse.setExecutionStatus(executionStatus);
        ResponseBody rb = ResponseBody.create(MediaType.parse("application/json"),
                new Gson().toJson(baseResponse, BaseResponse.class));
        return new Response.Builder()
                .request(request)
                .code(404)
                .protocol(Protocol.HTTP_1_1)
                .message("Forbidden")
                .headers(request.headers())
                .body(rb)
                .build();
    }

    /**
     * Decrypts a reply using the cipher chosen by the same URL rules as encryptRequest, then runs
     * handleResponseError on the plain bytes. It returns a reply identical to the source except
     * for its body. intercept calls this only for /secure-filter/ or /rm/ URLs outside
     * encryptedPaths; a URL with neither would leave responseBytes empty.
     */
    private Response decryptResponse(final Response encryptedSourceResponse) throws Exception {
        SecureSessionManager secureCommMgr = MapSdk.getInstance().getSecureCommunicationManager();
        byte[] responseBytes = new byte[0];
        // bytes() consumes the source body, which is why a new body is built from responseBytes
        // below.
        byte[] encryptedResponseBody = encryptedSourceResponse.body().bytes();

        final HttpUrl httpUrl = encryptedSourceResponse.request().url();
        String url = httpUrl.toString();
        if (url.contains("/secure-filter/")) {
            responseBytes = secureCommMgr.getDecryptedResponseForSecureComponent(encryptedResponseBody);
        } else if (url.contains("/rm/")) {
            if (secureCommMgr.isCryptoGraphicOperationPossible()) {
                responseBytes = secureCommMgr.getDecryptedResponseFromSecureCommunicationDataPacket(encryptedResponseBody);
            } else {
                responseBytes = encryptedResponseBody;
            }
        }

        Logger.debugLog(TAG + "Encrypted Response: ", "\n" + new String(encryptedResponseBody));
        Logger.debugLog(TAG + "Plain Response ", "\n" + new String(responseBytes));

        // Reason codes are read from the decrypted bytes, so they are acted on even when the error
        // body arrived encrypted.
        handleResponseError(encryptedSourceResponse.code(), responseBytes);
        Headers headers = encryptedSourceResponse.headers();

        ResponseBody body = ResponseBody
                .create(encryptedSourceResponse.body().contentType(),
                        responseBytes);

        return new Response.Builder()
                .request(encryptedSourceResponse.request())
                .protocol(encryptedSourceResponse.protocol())
                .code(encryptedSourceResponse.code())
                .message(encryptedSourceResponse.message())
                .handshake(encryptedSourceResponse.handshake())
                .headers(headers)
                .body(body)
                .networkResponse(encryptedSourceResponse.networkResponse())
                .cacheResponse(encryptedSourceResponse.cacheResponse())
                .priorResponse(encryptedSourceResponse.priorResponse())
                .build();
    }

    /**
     * Acts on reason codes in a non-200 JSON body. A 200 code or null bytes return at once, and
     * bytes that fail to parse as ApiGateWayResponse or parse to null are ignored. Reason
     * 30_0002_018 starts the missed wallet-suspend handling. Reason 30_0000_001 reparses the body
     * as WalletMinVersionErrorInfo and broadcasts an upgrade notice with its minimum version code
     * and name. A reason starting 50_ and ending _763 wipes the transaction key set. The two exact
     * reasons are matched ignoring case.
     */
    private void handleResponseError(final int responseCode, final byte[] responseBytes) {
        if (responseCode == 200 || responseBytes == null) {
            Logger.debugLog(TAG, "Http ResponseCode: " + responseCode + "responseBytes: " + responseBytes);
            return;
        }
        Logger.debugLog(TAG, "ResponseCode is " + responseCode);
        Logger.debugLog(TAG, "responseBytes is " + new String(responseBytes));

        MapJsonConverter converter = MapGsonConverter.getInstance();

        ApiGateWayResponse genericResponse;
        try {
            genericResponse = converter
                    .fromJson(new String(responseBytes), ApiGateWayResponse.class);
        } catch (Exception e) {
            return;
        }
        if (genericResponse == null) {
            return;
        }
        SessionService sessionManager = KonaPaySdk.getInstance().
                getKonaPaymentServices().getMessagingService();

        // A null reason becomes empty so startsWith and endsWith below cannot throw;
        // equalsIgnoreCase already returns false for null.
        String validationError = genericResponse.getReason() == null ? "" : genericResponse.getReason();

        if ("30_0002_018".equalsIgnoreCase(genericResponse.getReason())) {
            Logger.debugLog(TAG, "Wallet is suspended!");
            sessionManager.processMissedWalletSuspendPushed(null, null);
        } else if ("30_0000_001".equalsIgnoreCase(genericResponse.getReason())) {
            Logger.debugLog(TAG, "Wallet is downgraded. Need to update...!");
            final WalletMinVersionErrorInfo obj = converter.fromJson( new String( responseBytes), WalletMinVersionErrorInfo.class );
            sendApkUpgradeMessageToApplication(String.valueOf(obj.getMinReqVerCode()), obj.getMinReqVerName(), genericResponse);
        } else if (validationError.startsWith("50_")
                && validationError.endsWith("_763")) {
            // Example: 50_0001_763 starts with 50_ and ends with _763, so it wipes the key set,
            // while 51_0001_763 matches no branch and does nothing.
            sessionManager.wipeTransactionKeySet();
        }
    }

    /**
     * True when any entry occurs anywhere in the full URL string, query included; isNoAuthPath
     * applies the same test to noAuthPaths.
     */
    private boolean isEncryptedPath(final String url) {
        for (String path : encryptedPaths) {
            if (url.contains(path)) {
                return true;
            }
        }
        return false;
    }

    private boolean isNoAuthPath(final String url) {
        for (String path : noAuthPaths) {
            if (url.contains(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles 404 replies on the unencrypted route. If the body parses as a
     * ServerConstructionResponse with return status 999999, the app gets the under-construction
     * notice and the synthetic reply from createServerUnderConstructionResponse is returned.
     * Otherwise the reply is returned unchanged with a body rebuilt from responseBytes. A parse
     * failure or a null return status throws into the catch, which also returns the rebuilt reply.
     */
    private Response handleServerResponse(final Request request, final Response response, final byte[] responseBytes) {
        MapJsonConverter converter = MapGsonConverter.getInstance();
        final int responseCode = response.code();

        Response returningResponse;

        try {
            ServerConstructionResponse serverConstructionResponse = converter
                    .fromJson(new String(responseBytes), ServerConstructionResponse.class);

            if (serverConstructionResponse == null) {
                // The caller already consumed the original body, so every branch recreates it from
                // responseBytes.
                Response.Builder responseBuilder = response.newBuilder();
                ResponseBody body = ResponseBody.create(response.body()
                        .contentType(), responseBytes);
                responseBuilder.body(body);
                responseBuilder.code(responseCode);
                returningResponse = responseBuilder.build();
            } else {
                String title = serverConstructionResponse.getTitle();
                String contents = serverConstructionResponse.getContents();

                if (serverConstructionResponse.getReturn_status().equals("999999")) {
                    sendServerUnderConstructionMessageToApplication(title, contents);
                    returningResponse = createServerUnderConstructionResponse(request);
                } else {
                    Response.Builder responseBuilder = response.newBuilder();
                    ResponseBody body = ResponseBody.create(response.body()
                            .contentType(), responseBytes);
                    responseBuilder.body(body);
                    responseBuilder.code(responseCode);
                    returningResponse = responseBuilder.build();
                }
            }
        } catch (Exception e) {
            Response.Builder responseBuilder = response.newBuilder();
            ResponseBody body = ResponseBody.create(response.body()
                    .contentType(), responseBytes);
            responseBuilder.body(body);
            responseBuilder.code(responseCode);
            returningResponse = responseBuilder.build();
        }
        return returningResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Logger.logMethodName("Called interceptor: " + TAG);
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        Response response;
        String url = chain.request().url().toString();

        Logger.debugLog(TAG, url);

        // The token header is added only when a token is held and the URL matches no noAuthPaths
        // entry.
        String authKey = KonaPaySdk.getInstance().getXAuthToken();
        if (authKey != null && !isNoAuthPath(url)) {
            builder.addHeader("X-KM-AUTH-TOKEN", authKey);
        }

        if (isEncryptedPath(url)) {
            builder.addHeader("X-KM-Encryption-Algorithm", "PKCS7");
        }

        // The app code header goes on every request, encrypted or not.
        builder.addHeader("X-KM-AppCode", KonaPaySdk.getInstance().getDfsApplicationType().getCode());

        boolean isEncrypted = isEncryptedPath(url);

        // From here on, the rebuilt request with the headers above is what gets encrypted or sent.
        request = builder.build();

        // The auth token is left out of the logged headers.
        Logger.debugLog(TAG + "headers: ", "\n" + request.headers().newBuilder().removeAll("X-KM-AUTH-TOKEN").build().toString());

        // /rm/, /secure-filter/ and encryptedPaths URLs take the encrypted route; all other URLs
        // take the else branch.
        if (url.contains("/rm/") || url.contains("/secure-filter/") || isEncrypted) {

            Response encryptedResponse;

            // The lock on this interceptor spans encryption, the network call and reply handling.
            // Concurrent calls through one instance therefore pass through the secure session
            // manager one exchange at a time.
            synchronized (this) {
                Request encryptedRequest = null;
                try {

                    encryptedRequest = encryptRequest(request);

                } catch (Exception e) {
                    Logger.debugLog(TAG, "Exception during the process of request encryption!");
                    Logger.printStackTrace(e);
                }

                try {
                    encryptedResponse = chain.proceed(encryptedRequest);
                } catch (Exception e) {
                    // A failed send calls revertM2C on the session manager. A handshake failure
                    // caused by a CertificateException then becomes the local 403 from
                    // createForbiddenResponse, and any other failure is rethrown.
                    Logger.debugLog(TAG, "Exception during getting response(encrypted)");
                    SecureSessionManager secureCommMgr = MapSdk.getInstance().getSecureCommunicationManager();
                    secureCommMgr.revertM2C();

                    Logger.debugLog(TAG, e);
                    if(e instanceof SSLHandshakeException) {
                        SSLHandshakeException ssl = ( SSLHandshakeException ) e;
                        if ( ssl.getCause() != null && ssl.getCause() instanceof CertificateException) {
                            return createForbiddenResponse(request, ssl.getMessage());
                        }
                    }
                    throw e;
                }

                try {
                    // On encryptedPaths a 200 reply is returned as received, without decryption.
                    // Other codes have their body read, checked by handleResponseError and put
                    // back in a fresh body so the caller can still read it.
                    if (isEncrypted) {

                        int responseCode = encryptedResponse.code();

                        if (responseCode == 200) {
                            return encryptedResponse;
                        }

                        byte[] responseBytes = encryptedResponse.body().bytes();
                        handleResponseError(responseCode, responseBytes);
                        Response.Builder responseBuilder = encryptedResponse.newBuilder();
                        ResponseBody body = ResponseBody.create(encryptedResponse.body()
                                .contentType(), responseBytes);
                        responseBuilder.body(body);
                        responseBuilder.code(responseCode);
                        return responseBuilder.build();
                    }

                    // /secure-filter/ and /rm/ replies are decrypted whatever their status code.
                    return decryptResponse(encryptedResponse);
                } catch (Exception e) {
                    // Any failure while handling the reply falls back to the raw reply: its bytes
                    // are checked for reason codes and returned in a fresh body with the original
                    // code.
                    Logger.printStackTrace(e);

                    int responseCode = encryptedResponse.code();

                    // If bytes() already ran before the failure, the body is spent and an empty
                    // body is used instead.
                    byte[] responseBytes;
                    try {
                        responseBytes = encryptedResponse.body().bytes();
                    } catch (IllegalStateException | IOException ex) {
                        responseBytes = new byte[0];
                    }
                    handleResponseError(responseCode, responseBytes);
                    Response.Builder responseBuilder = encryptedResponse.newBuilder();
                    ResponseBody body = ResponseBody.create(encryptedResponse.body()
                            .contentType(), responseBytes);
                    responseBuilder.body(body);
                    responseBuilder.code(responseCode);
                    return responseBuilder.build();

                }
            }
        } else {

            // The unencrypted route reads the body once, checks it for reason codes and rebuilds
            // it; 404 replies go through handleServerResponse first.
            try {
                response = chain.proceed(request);

                final int responseCode = response.code();
                final byte[] responseBytes = response.body().bytes();

                handleResponseError(responseCode, responseBytes);

                if (responseCode == 404) {
                    return handleServerResponse(request, response, responseBytes);
                }

                Response.Builder responseBuilder = response.newBuilder();
                ResponseBody body = ResponseBody.create(response.body()
                        .contentType(), responseBytes);
                responseBuilder.body(body);
                responseBuilder.code(responseCode);
                return responseBuilder.build();
            } catch (SSLHandshakeException e ) {
                Logger.debugLog(TAG, e);
                if( e.getCause() != null && e.getCause() instanceof CertificateException) {
                    return createForbiddenResponse(request, e.getMessage());
                }
                throw e;
            }
        }
    }
}

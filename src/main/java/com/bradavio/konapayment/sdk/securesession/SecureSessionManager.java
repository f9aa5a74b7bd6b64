/*
 * Keeps one secure messaging session with the mobile platform server and uses it to wrap and
 * unwrap request and response payloads. A session is opened from a 54-byte notification message:
 * its MAC is checked, its body is decrypted into a validation period and a session ID, a
 * start-session call sends an auth code, and on success session keys are derived into a
 * SecureMessagingModel. If a session ID is already stored, a trigger call first fetches a fresh
 * message. The flags startInProgress, startRequested and closeInProgress, together with a callback
 * queue, coordinate overlapping start and close calls. Each encrypt or decrypt resets an alarm
 * whose broadcast closes the session.
 */
package com.bradavio.konapayment.sdk.securesession;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import app.crypto.EnvelopedDataDecoder;
import app.crypto.Pkcs7Encryptor;
import com.bradavio.konapayment.sdk.map.facade.MapSdk;
import com.bradavio.konapayment.sdk.common.DebugLogger;
import com.bradavio.konapayment.sdk.common.HexConverter;
import com.bradavio.konapayment.sdk.initializer.MapGsonConverter;
import com.bradavio.konapayment.sdk.initializer.MapJsonConverter;
import com.bradavio.konapayment.sdk.core.facade.crypto.DefaultSecureMessageCodec;
import com.bradavio.konapayment.sdk.core.facade.crypto.DefaultSessionCrypto;
import com.bradavio.konapayment.sdk.core.facade.crypto.SecureMessageCodec;
import com.bradavio.konapayment.sdk.core.facade.crypto.SessionCrypto;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.dao.SessionKeyStore;
import com.bradavio.konapayment.sdk.map.client.enums.SecureCommunicationResponseCode;
import com.bradavio.konapayment.sdk.map.client.model.SecureCommunicationServiceData;
import com.bradavio.konapayment.sdk.map.client.model.SecureMessagingModel;
import com.bradavio.konapayment.sdk.map.client.model.requests.SecureCommunicationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.SecureComponentRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.SessionCloseRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.SessionStartRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.TriggerSessionRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.SecureCommunicationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.SecureComponentResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TriggerSessionResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.SecureSessionCallBack;
import com.sylatix.api.exception.CryptoOperationFailedException;
import com.sylatix.api.exception.Pkcs7DecodingException;
import com.sylatix.api.exception.Pkcs7EncodingException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.Queue;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class SecureSessionManager {
    /**
     * Tag passed to every DebugLogger call in this class.
     */
    public static final String TAG = "com.bradavio.konapayment.sdk.j0.a.c.a";

    /**
     * Sent in every request, and its bytes feed the auth code; updateMpaId can replace it between
     * calls.
     */
    private String mpaId;
    private SessionKeyStore sessionStore;
    /**
     * Passed into auth code computation together with the MPA ID and session ID.
     */
    private byte[] deviceFingerprint;
    private MobilePlatformDao platformDao;
    /**
     * Null means no session; once set it holds the session ID, derived keys and the m2c/c2m
     * counters used by messageCodec.
     */
    private SecureMessagingModel sessionModel;
    /**
     * First 14 bytes of the notification message that opened the session; sent on close and reset
     * by clearSession.
     */
    private byte[] rnsMessageId;
    private SessionCrypto sessionCrypto;
    private MapJsonConverter jsonParser;
    private SecureMessageCodec messageCodec;
    /**
     * Starts at zero; closeSecureSession does nothing unless it is zero.
     */
    private int pendingRequestCount;
    private boolean closeInProgress;
    /**
     * True while a start is running, from processRnsMessage or a trigger call until success or any
     * failure branch clears it.
     */
    private boolean startInProgress;
    /**
     * True only for starts entered through startSecureSessionWithTriggerSession; it lets a queued
     * caller join that start and makes a failed start report instead of retrying.
     */
    private boolean startRequested;
    /**
     * The size-zero checks in startSecureSessionWithRnsMessage keep at most one callback here; it
     * is polled when a start finishes or a close succeeds.
     */
    private Queue<SecureSessionCallBack> pendingCallbacks;
    private SessionCloseReceiver closeReceiver;

    public SecureSessionManager(String mpaId, SessionKeyStore sessionStore, byte[] deviceFingerprint,
            MobilePlatformDao platformDao) {
        // Registers a receiver for the same action string that schedulePing broadcasts, so the
        // alarm lands in closeReceiver; MapSdk must already hold a context.
        this.mpaId = mpaId;
        this.sessionStore = sessionStore;
        this.deviceFingerprint = deviceFingerprint;
        this.platformDao = platformDao;
        sessionCrypto = new DefaultSessionCrypto();
        pendingCallbacks = new LinkedList<>();
        jsonParser = MapGsonConverter.getInstance();
        messageCodec = DefaultSecureMessageCodec.getInstance();
        pendingRequestCount = 0;
        closeInProgress = false;
        startInProgress = false;
        startRequested = false;

        closeReceiver = new SessionCloseReceiver();

        IntentFilter filter = new IntentFilter("CLOSE_SESSION_INTENT_ACTION");

        // The overload taking an export flag exists from API 33; with RECEIVER_NOT_EXPORTED other
        // apps cannot send this broadcast to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MapSdk.getInstance().getContext().registerReceiver(closeReceiver,
                    filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            MapSdk.getInstance().getContext().registerReceiver(closeReceiver, filter);
        }
    }

    /**
     * Checks run in order: an available session succeeds at once; a running start queues the
     * caller only if the queue is empty and the start is trigger-driven, otherwise the callback is
     * never called; a running close queues the caller, and that caller is started after the close
     * succeeds. A stored session ID sends the caller down the trigger path and ignores rnsMessage;
     * otherwise the given message is processed directly.
     */
    public synchronized void startSecureSessionWithRnsMessage(byte[] rnsMessage, SecureSessionCallBack callBack) {
        DebugLogger.logMethodName(TAG);

        if (isSecureSessionAvailable()) {
            DebugLogger.logMethodName(TAG, "Session already exists");
            callBack.onSessionStabilisedSuccessfully();
            return;
        }

        if (isStartSessionIsInProgress()) {
            // Example: a second caller arriving during a trigger-driven start is queued and later
            // told the outcome; a third finds one entry already queued and gets no callback.
            if (pendingCallbacks.size() == 0 && startRequested) {
                pendingCallbacks.add(callBack);
            }
            return;
        }

        if (pendingCallbacks.size() == 0 && closeInProgress) {
            pendingCallbacks.add(callBack);
            return;
        }

        // A stored ID means an earlier session was opened, so the server is asked for a new
        // message instead of using the one passed in.
        if (!TextUtils.isEmpty(sessionStore.getSessionId())) {
            startSecureSessionWithTriggerSession(callBack);
            return;
        }

        processRnsMessage(rnsMessage, callBack);
    }

    public boolean isCryptoGraphicOperationPossible() {
        // True as soon as a model exists, even during a close or start, unlike
        // isSecureSessionAvailable.
        return (sessionModel != null);
    }

    public boolean isStartSessionIsInProgress() {
        return startInProgress;
    }

    public boolean isSecureSessionAvailable() {
        return (sessionModel != null && !closeInProgress && !startInProgress);
    }

    public void updateMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    /**
     * Skips when requests are pending or no session exists. On success the stored ID is deleted,
     * the session cleared and any queued caller started by trigger; on failure the session is
     * cleared but the stored ID kept, so the next start goes through triggerSession.
     */
    public void closeSecureSession() {
        if (pendingRequestCount != 0) {
            return;
        }

        if (!isCryptoGraphicOperationPossible()) {
            return;
        }

        // While set, isSecureSessionAvailable returns false, new starts are queued or rejected,
        // and clearSession resets it in both outcomes.
        closeInProgress = true;

        SessionCloseRequest request = new SessionCloseRequest();
        request.setMpaId(mpaId);
        if (rnsMessageId != null) {
            request.setRnsMsgId(HexConverter.convertToHex(rnsMessageId));
        }

        platformDao.closeSession(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse data, Response response) {
                DebugLogger.debugLog(TAG, "Session closed");
                sessionStore.deleteSessionId();
                clearSession();
                // Resumes the caller queued by startSecureSessionWithRnsMessage while this close
                // was running.
                if (pendingCallbacks.size() != 0) {
                    startSecureSessionWithTriggerSession(pendingCallbacks.poll());
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse data, ApiError error) {
                DebugLogger.debugLog(TAG, "Session close fail");
                closeInProgress = false;
                clearSession();
            }
        });
    }

    /**
     * Unlike startSecureSessionWithRnsMessage, a running start or close fails the caller at once
     * rather than queueing it. Both flags stay set through processRnsMessage so that a failed
     * start-session call reports the failure instead of retrying.
     */
    public void startSecureSessionWithTriggerSession(SecureSessionCallBack callBack) {
        if (isSecureSessionAvailable()) {
            DebugLogger.logMethodName(TAG, "Session already exists");
            callBack.onSessionStabilisedSuccessfully();
            return;
        }

        if (isStartSessionIsInProgress() || closeInProgress) {
            DebugLogger.logMethodName(TAG, "Session is in progress");
            callBack.onFailure();
            return;
        }

        startInProgress = true;
        startRequested = true;

        triggerSession(new ApiGateWayCallback<TriggerSessionResponse>() {
            @Override
            public void onSuccess(TriggerSessionResponse data, Response response) {
                // The hex string must decode to exactly 54 bytes or processRnsMessage fails the
                // callback.
                byte[] rnsMessage = HexConverter.convertHexStringToBytes(data.getRnsMessage());
                processRnsMessage(rnsMessage, callBack);
            }

            @Override
            public void onFailure(ApiGateWayResponse data, ApiError error) {
                // reportFailure also fails any caller queued behind this start.
                startInProgress = false;
                startRequested = false;
                reportFailure(callBack);
            }
        });

    }

    /**
     * Parses the server JSON; on the success code the hex data is decoded and decrypted with the
     * current session, otherwise the session is closed and the raw bytes are returned unchanged,
     * so callers get either plaintext or the original JSON.
     */
    public byte[] getDecryptedResponseFromSecureCommunicationDataPacket(byte[] responseServerMessage)
            throws Exception {
        String responseString = new String(responseServerMessage);
        DebugLogger.debugLog(TAG, responseString);
        SecureCommunicationResponse response = jsonParser
                .fromJson(responseString, SecureCommunicationResponse.class);
        String responseCode = response.getServiceResponseCode();
        if (SecureCommunicationResponseCode.SUCCESS.getCode().equals(responseCode)) {
            byte[] encryptedMessage = HexConverter.convertHexStringToBytes(response.getServiceData().getData());
            // Each successful exchange pushes the close alarm another 1740 seconds out.
            schedulePing();
            return messageCodec.getResponseFromSecureMessageResponse(encryptedMessage, sessionModel);
        } else {
            // This close is skipped if requests are pending or no session exists.
            closeSecureSession();

            return responseServerMessage;
        }
    }

    /**
     * Encrypts with the current sessionModel, hex encodes the packet into JSON carrying the MPA
     * ID, and resets the close alarm.
     */
    public byte[] getSecureCommunicationRequestBytes(byte[] requestBytes) throws Exception {
        SecureCommunicationRequest request = new SecureCommunicationRequest();
        SecureCommunicationServiceData data = new SecureCommunicationServiceData();
        data.setMpaId(mpaId);
        byte[] packet = messageCodec
                .getSecureCommunicationEncryptedDataPacketFromBytes(requestBytes, sessionModel);
        data.setData(HexConverter.convertToHex(packet));
        request.setServiceData(data);
        schedulePing();
        return jsonParser.toJson(request).getBytes();
    }

    /**
     * Independent of the session: if the JSON has a data field it is hex decoded and the PKCS#7
     * enveloped data is decrypted with the wallet private key; with no data field the input bytes
     * are returned as given.
     */
    public byte[] getDecryptedResponseForSecureComponent(byte[] response)
            throws CryptoOperationFailedException, Pkcs7DecodingException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        String responseString = new String(response);
        DebugLogger.debugLog(TAG, responseString);
        SecureComponentResponse secureComponentResponse = jsonParser
                .fromJson(responseString, SecureComponentResponse.class);
        byte[] updatedResponse = response;
        if (secureComponentResponse != null && secureComponentResponse.getData() != null) {
            byte[] encryptedResponse = HexConverter.convertHexStringToBytes(secureComponentResponse.getData());
            EnvelopedDataDecoder enveloped = new EnvelopedDataDecoder(encryptedResponse);
            updatedResponse = enveloped.getPkcs7DecryptEnvelopedData(sessionStore.getWalletPrivateKey());
        }

        return updatedResponse;
    }

    /**
     * Envelopes the payload for the stored secure component certificate and returns JSON bytes
     * holding the MPA ID and hex data.
     */
    public byte[] getEncryptedRequestBytesForSecureComponent(byte[] pkcs7Data)
            throws CryptoOperationFailedException {
        SecureComponentRequest payload = new SecureComponentRequest();
        payload.setMpaId(mpaId);
        Pkcs7Encryptor encryptor = new Pkcs7Encryptor();
        byte[] encodedEnvelopedRequest = encryptor.getPkcs7EncodedEnvelopedData(pkcs7Data,
                sessionStore.getSecureComponentCertificate());
        payload.setData(HexConverter.convertToHex(encodedEnvelopedRequest));
        String requestJson = jsonParser.toJson(payload);
        return requestJson.getBytes();
    }

    /**
     * Lowers the session m2c counter by one, for example 5 becomes 4; does nothing when no session
     * exists.
     */
    public void revertM2C() {
        if (sessionModel != null) {
            int currentM2C = sessionModel.getM2c();
            DebugLogger.logMethodName(TAG, "reverting m2c: " + currentM2C);
            sessionModel.setM2c(--currentM2C);
        }
    }

    /** Tells the caller and the first queued caller that the session could not be set up. */
    private void reportFailure(SecureSessionCallBack callBack) {
        // Callers may pass null, in which case only the queued caller is told.
        if (callBack != null) {
            callBack.onFailure();
        }
        if (pendingCallbacks.size() != 0) {
            pendingCallbacks.poll().onFailure();
        }
    }

    /**
     * Leaves the stored session ID and both start flags untouched; callers manage those.
     */
    private void clearSession() {
        sessionModel = null;
        rnsMessageId = null;
        closeInProgress = false;
    }

    /**
     * The session ID is saved before keys are derived, so even if derivation fails the next start
     * goes through the trigger path with that ID. Each session key comes from the session ID and
     * one of the two long-term keys, and both counters start at zero.
     */
    private void establishSession(byte[] sessionID, byte[] rnsMessageIdentifier, byte[] validationPeriod,
            byte[] derivedInitSymmetricKey, byte[] derivedAuthSymmetricKey, SecureSessionCallBack callBack) {
        DebugLogger.debugLog("Session ID", "new swssion id :" + HexConverter.convertToHex(sessionID));
        sessionStore.saveSessionId(HexConverter.convertToHex(sessionID));
        byte[] sessionKeyMac = null;
        byte[] sessionKeyConf = null;

        try {
            sessionKeyConf = sessionCrypto.getSessionKey(sessionID, derivedInitSymmetricKey);
            sessionKeyMac = sessionCrypto.getSessionKey(sessionID, derivedAuthSymmetricKey);
        } catch (Exception e) {
            DebugLogger.debugLog(TAG, "Problem in key generation");
            startInProgress = false;
            startRequested = false;
            reportFailure(callBack);
            return;
        }

        rnsMessageId = rnsMessageIdentifier;

        sessionModel = new SecureMessagingModel();
        sessionModel.setM2c(0);
        sessionModel.setC2m(0);
        sessionModel.setRnsMessageId(rnsMessageIdentifier);
        sessionModel.setSessionId(sessionID);
        sessionModel.setSessionValidationPeriod(validationPeriod);
        sessionModel.setSessionKeyConf(sessionKeyConf);
        sessionModel.setSessionKeyMac(sessionKeyMac);
        startInProgress = false;
        startRequested = false;
        // The direct caller and at most one queued caller are told of success, then the close
        // alarm is armed.
        if (callBack != null) {
            callBack.onSessionStabilisedSuccessfully();
        }

        if (pendingCallbacks.size() != 0) {
            pendingCallbacks.poll().onSessionStabilisedSuccessfully();
        }

        schedulePing();
    }

    /**
     * Marks the start as running, checks the MAC, decrypts, computes the auth code and calls
     * start-session; establishSession runs only after the server accepts. Early failures here
     * notify only the direct caller, not a queued one.
     */
    private void processRnsMessage(byte[] rnsMessage, SecureSessionCallBack callBack) {
        startInProgress = true;
        byte[] derivedInitSymmetricKey = sessionStore.getConfKey();
        byte[] derivedAuthSymmetricKey = sessionStore.getMacKey();

        // message layout: 14-byte id, 32-byte encrypted buffer, 8-byte MAC
        if (rnsMessage.length != 54) {
            // A 14 + 32 + 8 split makes 54 bytes; any other length fails before any crypto runs.
            startInProgress = false;
            startRequested = false;
            DebugLogger.debugLog(TAG, "rns message invalid");
            if (callBack != null) {
                callBack.onFailure();
            }
            return;
        }

        DebugLogger.debugLog(TAG,
                "rns messageId " + HexConverter.convertToHex(Arrays.copyOfRange(rnsMessage, 0, 14)));
        // Bytes 14 to 45; copyOfRange excludes its end index.
        byte[] messageEncryptedBuffer = Arrays.copyOfRange(rnsMessage, 14, 46);
        DebugLogger.debugLog(TAG,
                "msg enc buffer " + HexConverter.convertToHex(messageEncryptedBuffer));
        byte[] messageAuthenticationCode = Arrays.copyOfRange(rnsMessage, 46, 54);

        DebugLogger.debugLog(TAG, "MPA ID " + mpaId);
        byte[] generatedCode = null;
        try {
            generatedCode = sessionCrypto
                    .getAESCBCMac(messageEncryptedBuffer, derivedAuthSymmetricKey);
        } catch (Exception e) {
            startInProgress = false;
            startRequested = false;
            DebugLogger.debugLog("Exception", e.getLocalizedMessage());
            if (callBack != null) {
                callBack.onFailure();
            }
            return;
        }
        DebugLogger.debugLog(TAG, "rns mac: " + HexConverter.convertToHex(messageAuthenticationCode)
                + " calculated mac: " + HexConverter.convertToHex(generatedCode));

        // Arrays.equals also fails when the computed MAC is not exactly 8 bytes long.
        if (!Arrays.equals(generatedCode, messageAuthenticationCode)) {
            DebugLogger.debugLog(TAG,
                    "mac does not match");
            startInProgress = false;
            startRequested = false;
            if (callBack != null) {
                callBack.onFailure();
            }
            return;
        }

        byte[] messagecDecrptedBuffer = null;

        try {
            messagecDecrptedBuffer = sessionCrypto
                    .getDecryptedRNSBuffer(messageEncryptedBuffer, derivedInitSymmetricKey);
        } catch (Exception e) {
            DebugLogger.debugLog("Exception", e.getLocalizedMessage());
            startInProgress = false;
            startRequested = false;
            if (callBack != null) {
                callBack.onFailure();
            }
            return;
        }

        DebugLogger.debugLog(TAG,
                "msg dec buffer " + HexConverter.convertToHex(messagecDecrptedBuffer));

        // From a 32-byte buffer, bytes 0 to 2 become the validation period and bytes 3 to 31 a
        // 29-byte session ID.
        byte[] sessionId = Arrays.copyOfRange(messagecDecrptedBuffer, 3, 32);
        final byte[] validationPeriod = Arrays.copyOfRange(messagecDecrptedBuffer, 0, 3);
        DebugLogger.debugLog(TAG, "session ID: " + HexConverter.convertToHex(sessionId));
        DebugLogger.debugLog(TAG, "device fingerPrint :" + HexConverter.convertToHex(deviceFingerprint));
        final byte[] authCode;
        try {
            // Combines the MPA ID bytes, the session ID and the device fingerprint; getBytes uses
            // the platform default charset.
            authCode = sessionCrypto.getAuthCode(mpaId.getBytes(), sessionId, deviceFingerprint);
        } catch (Exception e) {
            DebugLogger.debugLog("Exception", e.getLocalizedMessage());
            startInProgress = false;
            startRequested = false;
            if (callBack != null) {
                callBack.onFailure();
            }
            return;
        }
        DebugLogger.debugLog(TAG, "auth code: " + HexConverter.convertToHex(authCode));

        final SessionStartRequest request = new SessionStartRequest();
        request.setMpaId(mpaId);
        // Only the message ID and auth code are sent; the session ID and keys stay on the device.
        request.setRnsMsgId(HexConverter.convertToHex(Arrays.copyOfRange(rnsMessage, 0, 14)));
        request.setAuthCode(HexConverter.convertToHex(authCode));

        final byte[] sessionIdBytes = sessionId;
        final byte[] derivedInitSymmetricKeyBytes = derivedInitSymmetricKey;
        final byte[] derivedAuthSymmetricKeyBytes = derivedAuthSymmetricKey;

        platformDao.startSession(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse response, Response rawResponse) {
                DebugLogger.debugLog(TAG, "Session open successful");
                // The message ID goes to hex in the request and back to bytes here, giving the
                // same 14 bytes.
                establishSession(sessionIdBytes, HexConverter.convertHexStringToBytes(request.getRnsMsgId()),
                        validationPeriod,
                        derivedInitSymmetricKeyBytes, derivedAuthSymmetricKeyBytes, callBack);
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                DebugLogger.debugLog(TAG,
                        "Session open failure");
                // Read before the flags are cleared below, since clearing them erases which path
                // started this attempt.
                boolean triggerDriven = startRequested;
                startInProgress = false;
                startRequested = false;
                // A failed trigger-driven start reports onFailure; a failed direct start retries
                // once through a fresh trigger, with the flags cleared first so the in-progress
                // check there does not reject the retry.
                if (triggerDriven) {
                    reportFailure(callBack);
                    return;
                }
                startSecureSessionWithTriggerSession(callBack);
            }
        });
    }

    /**
     * With a stored session ID, that ID is enveloped for the secure component certificate and sent
     * hex encoded as lastSessionId; encryption exceptions are reported to the callback with null
     * arguments.
     */
    private void triggerSession(ApiGateWayCallback<TriggerSessionResponse> callback) {
        TriggerSessionRequest request = new TriggerSessionRequest();
        request.setMpaId(mpaId);
        String lastSessionID = sessionStore.getSessionId();
        if (!TextUtils.isEmpty(lastSessionID)) {
            DebugLogger.debugLog("SessionId", "Old session id is :" + lastSessionID);
            String encodedSessionID = "";
            byte[] pkcs7EncodedSessionId = new byte[0];
            try {
                Pkcs7Encryptor pkcs7Encryptor = new Pkcs7Encryptor();
                pkcs7EncodedSessionId = pkcs7Encryptor.getPkcs7EncodedEnvelopedData(
                        HexConverter.convertHexStringToBytes(lastSessionID),
                        sessionStore.getSecureComponentCertificate());
            } catch (CryptoOperationFailedException e) {
                DebugLogger.debugLog(TAG, e);
                callback.onFailure(null, null);
            } catch (Pkcs7EncodingException e) {
                DebugLogger.debugLog(TAG, e);
                callback.onFailure(null, null);
            } catch (IOException e) {
                DebugLogger.debugLog(TAG, e);
                callback.onFailure(null, null);
            }
            encodedSessionID = HexConverter.convertToHex(pkcs7EncodedSessionId);
            request.setLastSessionId(encodedSessionID);
        }
        platformDao.triggerSession(request, callback);
    }

    /**
     * Same action, request code 0 and FLAG_UPDATE_CURRENT make each call replace the earlier
     * pending intent, so only one close alarm is pending, firing 1740 seconds after the latest
     * call.
     */
    private void schedulePing() {

        Intent myIntent = new Intent("CLOSE_SESSION_INTENT_ACTION");
        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23, so older versions use FLAG_UPDATE_CURRENT alone.
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(MapSdk.getInstance().getContext(), 0, myIntent,
                flags);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, 1740);
        AlarmManager alarmManager = (AlarmManager) MapSdk.getInstance().getContext()
                .getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP can wake the device; from API 19 set may deliver the alarm later than the
        // given time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        DebugLogger.debugLog(TAG, "Next ping scheduled");
    }

    private class SessionCloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DebugLogger.debugLog(TAG, "SessionCloseBroadcastReceiver");
            // Closes the session when the alarm fires; the pending-request and no-session checks
            // still apply.
            closeSecureSession();
        }
    }

}

/*
 * Receives remote notifications for the wallet, applies them to local card and wallet state, and
 * tells the host app through a local broadcast. Messages arrive three ways: as an encrypted RNS
 * payload given to openRemoteSession and decoded by MapSdk, through a plain fetch by mpaId in
 * retrieveRnsMessageNonSecurely, or as a direct push type in processDirectNf. Both fetch paths
 * feed processRnsMessageList, which passes each message to handleRnsMessage to dispatch on its
 * notification type. Wallet-wide suspend and resume reuse handleServiceStatusChange for each card.
 * In this class every notice to the app goes through sendMessageToApplication, and the cached
 * mpaId is reloaded from WalletPropertiesDao before each remote fetch.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.RnsMessageDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.card2.NotificationAction;
import com.bradavio.konapayment.sdk.card2.ServiceState;
import com.bradavio.konapayment.sdk.card2.SuspendReason;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.RetrievedRNSMessage;
import com.bradavio.konapayment.sdk.map.client.model.ServiceStatusChangeMessage;
import com.bradavio.konapayment.sdk.map.client.model.SoftSeReplenishMessage;
import com.bradavio.konapayment.sdk.map.client.model.SoftSeWipeTransactionKeyMessage;
import com.bradavio.konapayment.sdk.map.client.model.requests.RetrieveRNSMessageRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.RetrieveRNSMessageResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.RetrieveMessageCallBack;
import com.bradavio.konapayment.sdk.map.facade.MapSdk;
import com.bradavio.konapayment.sdk.model.data.BoardingPassServiceData;
import com.bradavio.konapayment.sdk.model.data.ClearWalletPushData;
import com.bradavio.konapayment.sdk.model.data.DpCompleteData;
import com.bradavio.konapayment.sdk.model.data.ExtendExpiryData;
import com.bradavio.konapayment.sdk.model.data.KonaPayNotificationMessage;
import com.bradavio.konapayment.sdk.model.data.PushMessageWrapper;
import com.bradavio.konapayment.sdk.model.data.ServiceDetail;
import com.bradavio.konapayment.sdk.remote.contract.SessionService;
import com.bradavio.konapayment.sdk.timer.TimerManager;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.utils.MapUrls;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class NotificationHandler extends SdkComponentHolder implements SessionService {
    private static final String logTag = "z";
    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    NotificationQueueDao notificationQueueDao;
    @Inject
    com.bradavio.konapayment.sdk.remote.contract.RemoteManagementService walletCardService;
    @Inject
    WalletPropertiesDao walletPropertiesDao;
    @Inject
    JsonConverter jsonMapper;
    @Inject
    ServiceModelDao serviceModelDao;
    @Inject
    RnsMessageDao rnsMessageDao;
    @Inject
    DbModelHelper dbModelHelper;
    @Inject
    com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter pushService;
    /**
     * Cached wallet id, refreshed by loadMpaId. Only retrieveRnsMessageNonSecurely reads it, and
     * it skips the fetch when the id is null or empty.
     */
    private String mpaId;

    @Inject
    public NotificationHandler() {
        loadMpaId();
    }

    /**
     * Applies one status change to each card id in the message and skips ids with no stored
     * service. DELETE removes the card's TYPE_DELETE timer before the wipe. SUSPEND passes the
     * message purpose on as the reason. RESUME first requests new transaction keys, then resumes
     * the card and broadcasts a resume notice for that card. Any other type does nothing. The type
     * and the card list must not be null.
     */
    private void handleServiceStatusChange(ServiceStatusChangeMessage serviceStatusChangeMessage, String notificationType) {
        Logger.logMethodName(logTag, "CardId: " + serviceStatusChangeMessage.getCardIdList());
        for (String cardId : serviceStatusChangeMessage.getCardIdList()) {
            ServiceDetail sData = this.serviceModelDao.getServiceDataByCardId(cardId);
            if (sData != null) {
                Logger.logMethodName(logTag, "ServiceId: " + sData.getServiceId());
                if (notificationType.equals("DELETE")) {
                    TimerManager.getInstance().removeTimer(sData.getCardId(), "TYPE_DELETE");
                    this.walletCardService.remoteWipeService(sData.getCardId());
                } else if (notificationType.equals("SUSPEND")) {
                    this.walletCardService.suspendServiceByCardId(cardId, serviceStatusChangeMessage.getPurpose());
                    SuspendReason.LOST_PHONE.getCode().equals(serviceStatusChangeMessage.getPurpose());
                } else if (notificationType.equals("RESUME")) {
                    NotificationAction action = NotificationAction.ACTION_SERVICE_RESUME;
                    SoftSeReplenishMessage softSeReplenishMessage = new SoftSeReplenishMessage();
                    softSeReplenishMessage.setMpaId(serviceStatusChangeMessage.getMpaId());
                    softSeReplenishMessage.setCardId(cardId);
                    replenishTransactionKeys(softSeReplenishMessage, "RESUME");
                    this.walletCardService.resumeServiceByCardId(cardId);
                    KonaPayNotificationMessage notification = new KonaPayNotificationMessage();
                    notification.setNotificationType(action);
                    sendMessageToApplication(notification);
                }
            }
        }
    }

    /**
     * The KCM client service is stopped before the payload is parsed, so it stays stopped even
     * when the mpaId check fails. Data is cleared only when the payload's mpaId matches the one
     * stored now. A missing or different id leaves everything in place and sends nothing.
     */
    private void clearWalletData(String pushData) {
        KonaPaySdk.getInstance().stopKcmClientService();
        ClearWalletPushData clearWalletPushData = this.jsonMapper.fromJson(pushData, ClearWalletPushData.class);
        String pushMpaId = clearWalletPushData.getMpaId();
        if (pushMpaId != null && pushMpaId.equals(this.walletPropertiesDao.getMpaId())) {
            this.dbModelHelper.clearAllData();
            // Once the data is cleared, the secure session is closed before the app is told.
            MapSdk.getInstance().getSecureCommunicationManager().closeSecureSession();
            KonaPayNotificationMessage notification = new KonaPayNotificationMessage();
            notification.setNotificationType(NotificationAction.ACTION_CLEAR_WALLET_DATA);
            sendMessageToApplication(notification);
        }
    }

    /**
     * Maps the three card-status types to their app actions. Any other string, null included,
     * gives null.
     */
    private NotificationAction mapServiceAction(String notificationType) {
        if ("DELETE".equals(notificationType)) {
            return NotificationAction.ACTION_SERVICE_DELETE;
        }
        if ("RESUME".equals(notificationType)) {
            return NotificationAction.ACTION_SERVICE_RESUME;
        }
        if ("SUSPEND".equals(notificationType)) {
            return NotificationAction.ACTION_SERVICE_SUSPEND;
        }
        return null;
    }

    private void loadMpaId() {
        this.mpaId = this.walletPropertiesDao.getMpaId();
    }

    /**
     * The data is parsed twice: first the whole notification data as a wrapper, then the wrapper's
     * message element, read as a string, as the expiry payload. Without a card id nothing is
     * marked and nothing is broadcast. The raw notification type is sent as the message text.
     */
    private void handleExtendExpiry(RetrievedRNSMessage retrievedRNSMessage) {
        PushMessageWrapper pushMessage = this.jsonMapper.fromJson(retrievedRNSMessage.getNotificationData().toString(), PushMessageWrapper.class);
        ExtendExpiryData extendExpiryData = this.jsonMapper.fromJson(pushMessage.getMessage().getAsString(), ExtendExpiryData.class);
        if (extendExpiryData != null && extendExpiryData.getCardId() != null) {
            this.serviceModelDao.cardLifeExtendRequired(extendExpiryData.getCardId());
            KonaPayNotificationMessage notification = new KonaPayNotificationMessage();
            notification.setNotificationType(NotificationAction.ACTION_EXTEND_EXPIRE);
            notification.setMessage(retrievedRNSMessage.getNotificationType());
            notification.setData(extendExpiryData);
            sendMessageToApplication(notification);
        }
    }

    /**
     * Only the card id from the message is passed on, together with a true flag, the request type
     * and no callback. The mpaId set by callers is only logged here.
     */
    private void replenishTransactionKeys(SoftSeReplenishMessage softSeReplenishMessage, String requestType) {
        Logger.logMethodName(logTag, softSeReplenishMessage.toString());
        ServiceFactory.getInstance().getTransactionKeyReplenishmentService().replenishTransactionKey(softSeReplenishMessage.getCardId(), true, requestType, null);
    }

    /**
     * Dispatches on the exact, case-sensitive notification type, and a null type throws. Most
     * branches read the notification data as a JSON string that holds the payload's own JSON, so
     * it is parsed a second time. REQUEST_PUSH needs a JSON object, and the wallet-level types
     * pass on its raw JSON text. Any type that is not listed is sent to the app as ACTION_UNKNOWN,
     * with the type as the message.
     */
    private void handleRnsMessage(RetrievedRNSMessage retrievedRNSMessage) {
        Logger.logMethodName(logTag, retrievedRNSMessage.getNotificationType());
        Logger.logMethodName(logTag, retrievedRNSMessage.toString());
        if (retrievedRNSMessage.getNotificationType().equals("DP_COMPLETED")) {
            DpCompleteData dpCompleteData = this.jsonMapper.fromJson(retrievedRNSMessage.getNotificationData().getAsString(), DpCompleteData.class);
            TimerManager.getInstance().removeTimer(dpCompleteData.getAppRefId(), "TYPE_DP_COMPLETE");
            KonaPayNotificationMessage notification = new KonaPayNotificationMessage();
            notification.setNotificationType(NotificationAction.ACTION_DP_COMPLETE);
            notification.setData(dpCompleteData);
            sendMessageToApplication(notification);
        } else if (retrievedRNSMessage.getNotificationType().equals("REPLENISH")) {
            replenishTransactionKeys(this.jsonMapper.fromJson(retrievedRNSMessage.getNotificationData().getAsString(), SoftSeReplenishMessage.class), "REPLENISH");
        } else if (retrievedRNSMessage.getNotificationType().equals("WIPE_CARD_KEY_SET")) {
            // The payload is a JSON array, so a TypeToken carries the element type for parsing;
            // the raw List cast then passes the ArrayList of wipe messages on.
            wipeTransactionKeys((List) this.jsonMapper.fromJson(retrievedRNSMessage.getNotificationData().getAsString(), new TypeToken<ArrayList<SoftSeWipeTransactionKeyMessage>>() {
            }.getType()));
        } else if (retrievedRNSMessage.getNotificationType().equals("DELETE") || retrievedRNSMessage.getNotificationType().equals("SUSPEND") || retrievedRNSMessage.getNotificationType().equals("RESUME")) {
            // For these three types the app gets the per-card results from
            // handleServiceStatusChange plus one summary broadcast here. For example, RESUME for
            // two stored cards gives two ACTION_SERVICE_RESUME broadcasts from the loop and a
            // third from this step.
            handleServiceStatusChange(this.jsonMapper.fromJson(retrievedRNSMessage.getNotificationData().getAsString(), ServiceStatusChangeMessage.class), retrievedRNSMessage.getNotificationType());
            KonaPayNotificationMessage statusNotification = new KonaPayNotificationMessage();
            statusNotification.setNotificationType(mapServiceAction(retrievedRNSMessage.getNotificationType()));
            sendMessageToApplication(statusNotification);
        } else if (retrievedRNSMessage.getNotificationType().equals("REQUEST_PUSH")) {
            // The service returned by the wallet service is sent to the app as the notification
            // data.
            BoardingPassServiceData provisionBoardingPassService = this.walletCardService.provisionBoardingPassService(retrievedRNSMessage.getNotificationData().getAsJsonObject());
            KonaPayNotificationMessage boardingPassNotification = new KonaPayNotificationMessage();
            boardingPassNotification.setNotificationType(NotificationAction.ACTION_BOARDING_PASS_RECEIVED);
            boardingPassNotification.setData(provisionBoardingPassService);
            sendMessageToApplication(boardingPassNotification);
        } else if (retrievedRNSMessage.getNotificationType().equals("DELETE_ALL")) {
            // DELETE_ALL and RESET only notify the app; no local data is touched here.
            KonaPayNotificationMessage deleteAllNotification = new KonaPayNotificationMessage();
            deleteAllNotification.setNotificationType(NotificationAction.ACTION_DELETE_ALL);
            sendMessageToApplication(deleteAllNotification);
        } else if (retrievedRNSMessage.getNotificationType().equals("RESET")) {
            KonaPayNotificationMessage resetNotification = new KonaPayNotificationMessage();
            resetNotification.setNotificationType(NotificationAction.ACTION_RESET);
            sendMessageToApplication(resetNotification);
        } else if (retrievedRNSMessage.getNotificationType().equals("USER_DELETION")) {
            // user deletion needs no handling here
        } else {
            if (retrievedRNSMessage.getNotificationType().equals("EXTEND_EXPIRY")) {
                handleExtendExpiry(retrievedRNSMessage);
            } else if (retrievedRNSMessage.getNotificationType().equals("SUSPEND_WALLET")) {
                suspendWallet(retrievedRNSMessage.getNotificationType(), retrievedRNSMessage.getNotificationData().toString());
            } else if (retrievedRNSMessage.getNotificationType().equals("RESUME_WALLET")) {
                resumeWallet("RESUME_WALLET", retrievedRNSMessage.getNotificationData().toString());
            } else if (retrievedRNSMessage.getNotificationType().equals("CLEAR_WALLET_DATA")) {
                JsonElement notificationData = retrievedRNSMessage.getNotificationData();
                // Only an object payload is passed to clearWalletData for its mpaId check. Missing
                // data, JSON null, arrays and primitives are dropped with no broadcast.
                if (notificationData != null && notificationData.isJsonObject()) {
                    clearWalletData(notificationData.toString());
                }
            } else {
                KonaPayNotificationMessage unknownNotification = new KonaPayNotificationMessage();
                unknownNotification.setNotificationType(NotificationAction.ACTION_UNKNOWN);
                unknownNotification.setMessage(retrievedRNSMessage.getNotificationType());
                JsonElement unknownData = retrievedRNSMessage.getNotificationData();
                // Primitive data is sent as its plain string value, so a JSON string arrives
                // without quotes; objects and arrays are sent as JSON text. The data must not be
                // Java null at this point.
                unknownNotification.setData(unknownData.isJsonPrimitive() ? unknownData.getAsString() : unknownData.toString());
                sendMessageToApplication(unknownNotification);
            }
        }
    }

    /**
     * Resumes every card that is currently SUSPENDED, then tells the app the wallet resumed,
     * passing the caller's type and raw data. When MapUrls.defaultValue equals "5678", the
     * per-card resume, with its key requests and per-card broadcasts, is skipped, but the
     * wallet-level notice is still sent.
     */
    private void resumeWallet(String notificationType, String data) {
        KonaPayNotificationMessage notification = new KonaPayNotificationMessage();
        ArrayList<String> allCardIdByState = this.serviceModelDao.getAllCardIdByState(ServiceState.SUSPENDED);
        ServiceStatusChangeMessage serviceStatusChangeMessage = new ServiceStatusChangeMessage();
        serviceStatusChangeMessage.setCardIdList(allCardIdByState);
        if (!MapUrls.defaultValue.equals("5678")) {
            handleServiceStatusChange(serviceStatusChangeMessage, "RESUME");
        }
        notification.setNotificationType(NotificationAction.ACTION_WALLET_RESUME);
        notification.setMessage(notificationType);
        notification.setData(data);
        sendMessageToApplication(notification);
    }

    /**
     * Suspends every card that is currently ACTIVATED with the LOST_PHONE reason code, then sends
     * ACTION_WALLET_SUSPEND with the action's own name as the message and the data as given. With
     * no activated cards only the wallet notice is sent.
     */
    private void suspendWallet(String notificationType, Object data) {
        Logger.logMethodName(logTag);
        KonaPayNotificationMessage notification = new KonaPayNotificationMessage();
        ArrayList<String> allCardIdByState = this.serviceModelDao.getAllCardIdByState(ServiceState.ACTIVATED);
        ServiceStatusChangeMessage serviceStatusChangeMessage = new ServiceStatusChangeMessage();
        serviceStatusChangeMessage.setCardIdList(allCardIdByState);
        serviceStatusChangeMessage.setPurpose(SuspendReason.LOST_PHONE.getCode());
        handleServiceStatusChange(serviceStatusChangeMessage, "SUSPEND");
        notification.setNotificationType(NotificationAction.ACTION_WALLET_SUSPEND);
        notification.setMessage(NotificationAction.ACTION_WALLET_SUSPEND.toString());
        notification.setData(data);
        sendMessageToApplication(notification);
    }

    /**
     * The list must not be null. Entries with a null or empty card id are skipped; every other
     * entry wipes that card's keys, so a repeated id is wiped again.
     */
    private void wipeTransactionKeys(List<SoftSeWipeTransactionKeyMessage> list) {
        for (SoftSeWipeTransactionKeyMessage message : list) {
            String cardId = message.getCardId();
            Logger.logMethodName(logTag, cardId);
            if (cardId != null && !cardId.isEmpty()) {
                this.walletCardService.remoteWipeTransactionKeys(cardId);
            }
        }
    }

    /**
     * Expects a hex string whose first 28 characters are the message id. A shorter string throws
     * StringIndexOutOfBoundsException. The id is stored before decoding, so it is kept even when
     * retrieval fails. The whole string, id included, is converted to bytes for MapSdk, and the
     * results come back through the callback.
     */
    @Override
    public void openRemoteSession(String rnsMessage) {
        Logger.logMethodName(logTag);
        loadMpaId();
        Logger.logMethodName(logTag, "Secure communication ON");
        String rnsMessageId = rnsMessage.substring(0, 28);
        this.rnsMessageDao.saveRnsMessageId(rnsMessageId);
        Logger.logMethodName(logTag, "Rns message ID: " + rnsMessage.substring(0, 28) + " Saved.");
        Logger.logMethodName(logTag, "Rns message: " + rnsMessage);
        MapSdk.getInstance().processPushNotification(CryptoUtil.convertHexStringToBytes(rnsMessage), new RetrieveMessageCallBack() {
            @Override
            public void onMessageRetrieved(RetrieveRNSMessageResponse retrieveRNSMessageResponse, boolean success) {
                // A failed or empty retrieval is dropped without a log and without any notice to
                // the app.
                if (success && retrieveRNSMessageResponse != null && retrieveRNSMessageResponse.getRnsMessageResponseArrayList() != null) {
                    Logger.logMethodName(NotificationHandler.logTag, "retrieve message with secure communication is successful");
                    NotificationHandler.this.processRnsMessageList(retrieveRNSMessageResponse.getRnsMessageResponseArrayList());
                }
            }
        });
    }

    /**
     * Handles the three wallet-level push types that arrive without an RNS fetch. Matching is
     * exact and case sensitive, any other type is only logged, and a null pushType throws.
     */
    @Override
    public void processDirectNf(String pushType, String data) {
        // string switch compiled to a hash lookup: 0 = clear, 1 = suspend, 2 = resume
        char pushKind;
        // A matching hash alone is not enough, because different strings can share a hash, so
        // equals still confirms the type. Every miss leaves pushKind at 65535, which matches no
        // case and reaches the logging branch.
        int hashCode = pushType.hashCode();
        if (hashCode != -1387926453) {
            if (hashCode != 946056478) {
                if (hashCode == 1217167740 && pushType.equals("SUSPEND_WALLET")) {
                    pushKind = 1;
                } else {
                    pushKind = 65535;
                }
            } else if (pushType.equals("CLEAR_WALLET_DATA")) {
                pushKind = 0;
            } else {
                pushKind = 65535;
            }
        } else if (pushType.equals("RESUME_WALLET")) {
            pushKind = 2;
        } else {
            pushKind = 65535;
        }
        if (pushKind == 0) {
            clearWalletData(data);
        } else if (pushKind == 1) {
            suspendWallet(pushType, data);
        } else if (pushKind != 2) {
            Logger.logMethodName(logTag, "skipping Unknown push type : " + pushType);
        } else {
            resumeWallet(pushType, data);
        }
    }

    @Override
    public void processMissedWalletSuspendPushed(String notificationType, Object data) {
        suspendWallet(notificationType, data);
    }

    /**
     * Messages are handled one at a time in list order; an exception in one stops the rest.
     */
    public void processRnsMessageList(List<RetrievedRNSMessage> list) {
        for (RetrievedRNSMessage message : list) {
            handleRnsMessage(message);
        }
    }

    @Override
    public void retrieveRnsMessageNonSecurely() {
        loadMpaId();
        if (!TextUtils.isEmpty(this.mpaId)) {
            RetrieveRNSMessageRequest retrieveRNSMessageRequest = new RetrieveRNSMessageRequest();
            retrieveRNSMessageRequest.setMpaId(this.mpaId);
            this.mobilePlatformDao.retrieveMessageNonSecurely(retrieveRNSMessageRequest, new ApiGateWayCallback<RetrieveRNSMessageResponse>() {
                @Override
                public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                    // Failures are only logged, with the server's reason when the error carries a
                    // response; nothing is retried or sent to the app.
                    if (apiError == null || apiError.getResponse() == null) {
                        Logger.logMethodName(NotificationHandler.logTag, "Response is NULL!!!!!");
                        return;
                    }
                    Logger.logMethodName(NotificationHandler.logTag, apiError.getResponse().getReason());
                }

                @Override
                public void onSuccess(RetrieveRNSMessageResponse retrieveRNSMessageResponse, Response response) {
                    if (retrieveRNSMessageResponse != null && retrieveRNSMessageResponse.getRnsMessageResponseArrayList() != null) {
                        NotificationHandler.this.processRnsMessageList(retrieveRNSMessageResponse.getRnsMessageResponseArrayList());
                    }
                }
            });
        }
    }

    /**
     * The broadcast action is the host app's package name, and the notification travels in the
     * konapayment_notification_msg extra, so the app's receiver must register for that action with
     * LocalBroadcastManager, which delivers only within the same process.
     */
    public void sendMessageToApplication(KonaPayNotificationMessage notification) {
        Logger.logMethodName(logTag, notification.toString());
        Intent intent = new Intent(KonaPaySdk.getInstance().getApplicationContext().getPackageName());
        intent.putExtra("konapayment_notification_msg", notification);
        LocalBroadcastManager.getInstance(KonaPaySdk.getInstance().getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void setupComponent(SdkComponent sdkComponent) {
        // Fills the @Inject fields from the SDK component.
        DaggerKonaPaymentComponent.builder().konaPaymentComponent(sdkComponent).build().inject(this);
    }

    @Override
    public void wipeTransactionKeySet() {
        this.walletCardService.wipeTransactionKeySet();
    }
}

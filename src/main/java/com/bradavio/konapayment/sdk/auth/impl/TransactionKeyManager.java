/*
 * Replenishes transaction keys for cards through the mobile platform. replenishTransactionKey
 * takes the card's sequence counter and last account parameter index from ServiceProfileDao, along
 * with the history records not yet sent, and posts them. On success it provisions the returned
 * keys through RemoteManagementService and marks those records as sent. The other replenish entry
 * points all call it: after a threshold check, once per card in a batch, or after deleting every
 * key and collecting activated services whose card profile is local. Injected fields are set only
 * by setupComponent, which must run first.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.R;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionHistoryDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.ReplenishmentRequestData;
import com.bradavio.konapayment.sdk.map.client.model.TransactionHistory;
import com.bradavio.konapayment.sdk.model.data.TransactionHistoryData;
import com.bradavio.konapayment.sdk.map.client.model.requests.TransactionKeyReplenishRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.KeyReplenishResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.KeyReplenishData;
import com.bradavio.konapayment.sdk.model.data.ServiceDetail;
import com.bradavio.konapayment.sdk.card2.ServiceState;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.utils.MessageUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class TransactionKeyManager extends SdkComponentHolder implements KeyReplenishmentService {

    private static final String TAG = "a1";

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    RemoteManagementService remoteManagementService;

    @Inject
    WalletPropertiesDao walletPropertiesDao;

    @Inject
    ServiceProfileDao serviceProfileDao;

    @Inject
    ServiceModelDao serviceModelDao;

    @Inject
    MessageCodeConverter messageConverterService;

    @Inject
    public TransactionKeyManager() {
    }

    @Override
    public void removeAllTransactionKeys() {
        // Only deletes keys; no new keys are requested.
        serviceProfileDao.deleteAllTransactionKey();
    }

    /**
     * Deletion happens before the service query, so keys are gone even for cards that are not
     * requested again. Activated services without a local card profile are skipped, so three
     * activated cards with two local profiles give two requests.
     */
    @Override
    public void replenishKeysAfterRemovingPreviousKeys() {
        //should remove all previous keys at first
        serviceProfileDao.deleteAllTransactionKey();

        //get all the activated services
        //check if profile is available or not
        List<ServiceDetail> serviceDetailList = serviceModelDao.getAllServiceDataByState(ServiceState.ACTIVATED.getCode());
        //now replenish
        List<String> cardIdListForKeyReplenish = new ArrayList<>();
        for (ServiceDetail serviceDetail : serviceDetailList) {
            if (serviceDetail.isCardProfileAvailableLocally()) {
                cardIdListForKeyReplenish.add(serviceDetail.getCardId());
            }
        }
        replenishTransactionKeyForBatch(cardIdListForKeyReplenish);
    }

    @Override
    public void replenishTransactionKey(final String cardId, boolean isRetry, String transactionId, final VoidCallback callback) {
        Logger.debugLog(TAG, "ReplenishKey service called for Card ID :" + cardId);

        TransactionKeyReplenishRequest replenishRequest = new TransactionKeyReplenishRequest();
        replenishRequest.setCardId(cardId);
        replenishRequest.setMpaId(walletPropertiesDao.getMpaId());

        final KeyReplenishData keyReplenishData = serviceProfileDao.getDataForKeyReplenish(cardId);

        ReplenishmentRequestData replenishDTO = new ReplenishmentRequestData();
        replenishDTO.setMacOfReplenishmentData("");
        replenishDTO.setSequenceCounter(keyReplenishData.getSequenceCounter());
        replenishDTO.setLastAccountParameterIndexReceived(keyReplenishData.getLastAccountParameterIndex());

        // Comes from the DAO factory rather than injection, and is final so the callback can mark
        // records later.
        final TransactionHistoryDao transactionHistoryDao = KonaPaymentDaoFactory.getInstance().getTransactionHistoryDao();

        final List<TransactionHistoryData> notReplenishedTransactionLogList = transactionHistoryDao
                .getTransactionHistoryForReplenishmentByCardId(cardId);

        List<TransactionHistory> transactionHistoryList = new ArrayList<>();
        // Copies only the ATC, amount, unpredictable number, UTC timestamp and type of each
        // record; an empty list still produces a request.
        for (TransactionHistoryData transactionHistory : notReplenishedTransactionLogList) {
            TransactionHistory historyModel = new TransactionHistory();
            historyModel.setAtc(transactionHistory.getAtc());
            historyModel.setTransactionAmount(transactionHistory.getTransactionAmount());
            historyModel.setUnpredictableNumberInGpo(transactionHistory.getUnpredictableNumberInGpo());
            historyModel.setUtcTimeStamp(transactionHistory.getUtcTimeStamp());
            historyModel.setTransactionType(transactionHistory.getTransactionType());
            transactionHistoryList.add(historyModel);
        }
        replenishDTO.setTransactionHistory(transactionHistoryList);
        replenishRequest.setReplenishmentRequestData(replenishDTO);

        mobilePlatformDao.replenishKeySet(replenishRequest, cardId, new ApiGateWayCallback<KeyReplenishResponse>() {
            @Override
            public void onSuccess(KeyReplenishResponse replenishResponse, Response response) {
                try {
                    // Keys are provisioned before records are marked, so when
                    // ServiceProfileNotFoundException is thrown the records stay unmarked and are
                    // sent again next time.
                    remoteManagementService.provisionTransactionKeys(cardId, replenishResponse.getCardReplenishmentData());
                    // after successfully replenish, mark these transaction history records as replenished.
                    transactionHistoryDao.markTransactionKeyAsSentForReplenishment(notReplenishedTransactionLogList);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (ServiceProfileNotFoundException e) {
                    // This failure carries a null reason and the SDK's replenish-failed message
                    // string.
                    if (callback != null) {
                        String message = KonaPaySdk.getInstance().getApplicationContext()
                                .getString(R.string.konapayment_sdk_replanish_failed);
                        callback.onFailure(null, message);
                    }
                    Logger.debugLog(TAG, e);
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                Logger.debugLog(TAG, "Failed to replenish Transaction Key");
                // The history records stay unmarked on this path; MessageUtils derives the reason
                // and message from the gateway response.
                if (callback != null) {
                    String reason = MessageUtils.getReason(apiGateWayResponse);
                    String message = MessageUtils.getMessage(apiGateWayResponse);
                    callback.onFailure(reason, message);
                }
            }
        });
    }

    /**
     * Issues one request per card, in list order, each with no callback, so no result reaches a
     * caller.
     */
    public void replenishTransactionKeyForBatch(List<String> cardIdList) {
        for (String cardId : cardIdList) {
            replenishTransactionKey(cardId, false, null, null);
        }
    }

    @Override
    public void replenishTransactionKeyIfRequired(String cardId) {
        // Requests keys only when ServiceProfileDao reports replenishment as required; otherwise
        // does nothing.
        if (serviceProfileDao.isTransactionKeyReplenishmentRequired(cardId)) {
            Logger.debugLog(TAG, "Replenishment required as threshold reached for cardId :" + cardId);
            replenishTransactionKey(cardId, false, null, null);
        }
    }

    @Override
    public void replenishTransactionKey(final String cardId, VoidCallback callback) {
        // Delegates with isRetry false and no transaction id, passing the caller's callback
        // through.
        replenishTransactionKey(cardId, false, null, callback);
    }

    @Override
    public void setupComponent(SdkComponent applicationComponent) {
        // Builds DaggerKonaPaymentComponent on top of the shared SDK component and injects this
        // instance's @Inject fields.
        DaggerKonaPaymentComponent.builder().konaPaymentComponent(applicationComponent).build().inject(this);
    }
}

/*
 * Downloads a payment card profile from the mobile platform and stores it on the device as an
 * activated card and service. Both download methods first check wallet initialization and the
 * stored MPA id. Each sends a request through the platform DAO, turns the returned card profile
 * JSON into a CardServiceData and hands it to processDownloadedCardData. That method runs the
 * storage steps on an IO thread: provisioning data and transaction keys go to the remote
 * management service, the service profile gets the masked account number, and a ServiceDetail
 * record is saved as activated and made the card's default. Results reach callers on the Android
 * main thread, and updateOfflineDownloadedCardData uses the same threading to mark an existing
 * record suspended.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.ResourceIds;
import com.bradavio.konapayment.sdk.remote.contract.ApkVersionService;
import com.bradavio.konapayment.sdk.remote.contract.CardDownloadService;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.remote.contract.SessionService;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.dao.core.ServiceProfileModel;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.card2.ServiceState;
import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.DfsCardDownloadRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.KonaPayCardDownloadRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsCardDownloadResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.CardProfileData;
import com.bradavio.konapayment.sdk.model.data.CardProvisioningData;
import com.bradavio.konapayment.sdk.model.data.CardServiceData;
import com.bradavio.konapayment.sdk.model.data.OperationResult;
import com.bradavio.konapayment.sdk.model.data.ServiceDetail;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.utils.MessageUtils;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class CardActivationManager extends SdkComponentHolder implements CardDownloadService {
    private static final String LOG_TAG = "e";

    /**
     * Supplies the wallet initialization check that both download methods run before any DAO read
     * or network request.
     */
    @Inject
    RequestValidationService requestValidationService;
    @Inject
    SessionService messagingService;
    @Inject
    ApkVersionService walletInformationService;
    /**
     * Holds ServiceDetail records looked up by PAR; also marks which service is the default for a
     * card id.
     */
    @Inject
    ServiceModelDao serviceModelDao;
    @Inject
    MessageCodeConverter messageCodeToMessageConverterService;
    @Inject
    UserInfoDao userInfoDao;
    /**
     * Parses the downloaded card profile string into CardProfileData and the provisioning
     * JsonObject into CardProvisioningData.
     */
    @Inject
    JsonConverter jsonProcessor;
    /**
     * Receives the card profile and transaction keys keyed by card id, profile first.
     */
    @Inject
    RemoteManagementService remoteManagementService;
    /**
     * Sends both download requests; results arrive later through ApiGateWayCallback, not as return
     * values.
     */
    @Inject
    MobilePlatformDao mobilePlatformDao;
    /**
     * Source of the MPA id; a null id stops either download before any request is built.
     */
    @Inject
    WalletPropertiesDao walletPropertiesDao;
    /**
     * Supplies the PAR sent in the DFS download request.
     */
    @Inject
    OldCardInfoDao oldCardInfoDao;
    /**
     * Looked up by card id after provisioning, so the profile must already exist once
     * storeActivationData returns.
     */
    @Inject
    ServiceProfileDao serviceProfileDao;

    /**
     * True for null, "" and whitespace-only text such as "   ", because trim() reduces the latter
     * to an empty string.
     */
    private static boolean isBlank(final String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Provisions the card before touching the service profile; any exception from either step
     * propagates, and processDownloadedCardData turns it into a failed result so the service
     * record is never written.
     */
    private void saveActivatedCard(CardServiceData cardServiceData) throws ServiceProfileNotFoundException {
        storeActivationData(cardServiceData.getCardProvisioningData(), cardServiceData.getCardReplenishmentData(),
                cardServiceData.getCardId());
        ServiceProfileModel serviceProfileModel =
                serviceProfileDao.getServiceProfileModelByCardId(cardServiceData.getCardId());
        serviceProfileModel.setMaskedAccountNumber(cardServiceData.getMaskedAccountNumber());
        serviceProfileModel.saveModel();
    }

    /**
     * Builds or reuses the ServiceDetail for this PAR, fills it from the download and the
     * provisioning data, and stores it as activated and as the card's default service.
     */
    private void saveActivatedService(JsonObject cardProvisioningData, String par, String serviceId, String cardId,
                                      final VoidCallback callback) {
        CardProvisioningData cpd = jsonProcessor.fromJson(cardProvisioningData.toString(), CardProvisioningData.class);
        ServiceDetail serviceDetailModel = serviceModelDao.getServiceDataByPar(par);
        // A stored record is reused only when its own PAR equals the argument; it is deleted first
        // and the same object is then saved again with the new fields, otherwise a fresh
        // ServiceDetail is used.
        if (serviceDetailModel == null || !serviceDetailModel.getPar().equals(par)) {
            serviceDetailModel = new ServiceDetail();
        } else {
            serviceModelDao.deleteServiceData(serviceDetailModel);
        }
        serviceDetailModel.setServiceId(serviceId);
        serviceDetailModel.setCardId(cardId);
        serviceDetailModel.setPar(par);
        // Null or blank expiry dates are stored as "". The getter chain assumes DC_CP_MPP and its
        // contactless payment data are present; if either is null the NullPointerException ends
        // the save as a failure.
        serviceDetailModel.setServiceExpiryDate(isBlank(cpd.getDC_CP_MPP().getContactlessPaymentData()
                .getApplicationExpiryDate()) ? "" : cpd.getDC_CP_MPP().getContactlessPaymentData()
                .getApplicationExpiryDate());
        serviceDetailModel.setActivateTimestamp(System.currentTimeMillis());
        serviceDetailModel.setServiceInsStatus(ServiceState.ACTIVATION_IN_PROGRESS.getCode());
        // The record is written once as ACTIVATION_IN_PROGRESS and then again as ACTIVATED, so an
        // exception between the two saves leaves it stored in the in-progress state.
        persistService(serviceDetailModel);
        serviceDetailModel.setServiceInsStatus(ServiceState.ACTIVATED.getCode());
        serviceModelDao.saveServiceModel(serviceDetailModel);
        serviceModelDao.setDefaultService(serviceDetailModel.getCardId());
    }

    /**
     * Rewrites the record found by PAR with the given ids, a fresh timestamp and the SUSPENDED
     * state. If no record exists for the PAR, the setter on null throws and the caller reports
     * failure.
     */
    private void suspendService(String par, String serviceId, String cardId,
                                final VoidCallback callback) {
        ServiceDetail serviceDetailModel = serviceModelDao.getServiceDataByPar(par);
        serviceDetailModel.setServiceId(serviceId);
        serviceDetailModel.setCardId(cardId);
        serviceDetailModel.setPar(par);
        serviceDetailModel.setActivateTimestamp(System.currentTimeMillis());
        serviceDetailModel.setServiceInsStatus(ServiceState.SUSPENDED.getCode());
        persistService(serviceDetailModel);
        serviceModelDao.saveServiceModel(serviceDetailModel);
        serviceModelDao.setDefaultService(serviceDetailModel.getCardId());
    }

    private void persistService(ServiceDetail selectedServiceData) {
        serviceModelDao.saveServiceModel(selectedServiceData);
    }

    @Override
    public void downloadDfsPaymentCard(StringResultCallback callback) {
        Logger.logMethodName(LOG_TAG);

        requestValidationService.checkWalletInitializationStatus();

        String id = walletPropertiesDao.getMpaId();
        String invalidField = null;
        // Only null is rejected here; an empty MPA id still passes. The exception is thrown to the
        // caller synchronously and does not go through the callback.
        if (id == null) {
            invalidField = "mpaId is null";
        }

        if (invalidField != null) {
            throw new RequiredDataNotPresentException(invalidField);
        }


        DfsCardDownloadRequest request = new DfsCardDownloadRequest();
        request.setMpaId(id);
        request.setPar(oldCardInfoDao.getPar());
        request.setPurpose("DEVICE_CHANGE");

        // The request completes asynchronously; the code after this call does not wait for the
        // response.
        mobilePlatformDao.downloadDfsCard(request, new ApiGateWayCallback<DfsCardDownloadResponse>() {
            @Override
            public void onSuccess(DfsCardDownloadResponse cardDownloadResponse, Response response) {
                final CardServiceData cardServiceData = new CardServiceData();
                cardServiceData.setPar(cardDownloadResponse.getPar());
                cardServiceData.setServiceId(cardDownloadResponse.getServiceId());
                cardServiceData.setCardId(cardDownloadResponse.getCardId());

                // The card profile arrives as a JSON string; its provisioning and replenishment
                // parts are copied onto the same CardServiceData that is handed on for storage.
                CardProfileData cardProfileData =
                        jsonProcessor.fromJson(cardDownloadResponse.getCardProfile(), CardProfileData.class);
                cardServiceData.setCardProvisioningData(cardProfileData.getCardProvisioningData());
                cardServiceData.setCardReplenishmentData(cardProfileData.getCardReplenishmentData());
                cardServiceData.setMaskedAccountNumber(cardDownloadResponse.getMaskedAccountNumber());

                // This catch only sees exceptions thrown while setting up processing. Storage
                // errors happen on the IO thread and reach the caller through the inner onFailure
                // instead.
                try {
                    processDownloadedCardData(cardServiceData, new VoidCallback() {

                        @Override
                        public void onFailure(String s, String s1) {
                            // The inner callback checks for a null callback, like the catch block
                            // and onFailure below.
                            if (callback != null)
                                callback.onFailure(s, s1);
                        }

                        @Override
                        public void onSuccess() {
                            // Card id and PAR come from the platform response, not from the
                            // request.
                            if (callback != null)
                                callback.onSuccess(cardServiceData.getCardId(), cardServiceData.getPar());
                        }
                    });
                } catch (Exception e) {
                    Logger.logMethodName(LOG_TAG, e.getMessage());
                    // Setup failures are reported with a null error code and the SDK's default
                    // message from application resources.
                    String defaultErrorMessage =
                            KonaPaySdk.getInstance().getApplicationContext().getString(ResourceIds.konapayment_sdk_default_error_message);
                    if (callback != null)
                        callback.onFailure(null, defaultErrorMessage);
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                // Platform failures pass the reason and message extracted from the gateway
                // response; the ApiError argument is not forwarded.
                if (callback != null)
                    callback.onFailure(MessageUtils.getReason(apiGateWayResponse),
                            MessageUtils.getMessage(apiGateWayResponse));
            }
        });
    }

    @Override
    public void downloadKonaPaymentCard(String serviceId, StringResultCallback callback) {
        Logger.logMethodName(LOG_TAG);

        requestValidationService.checkWalletInitializationStatus();

        String id = walletPropertiesDao.getMpaId();
        String invalidField = null;
        if (id == null) {
            invalidField = "mpaId is null";
        }

        if (invalidField != null) {
            throw new RequiredDataNotPresentException(invalidField);
        }


        KonaPayCardDownloadRequest request = new KonaPayCardDownloadRequest();
        request.setMpaId(id);
        request.setPurpose("NEW_CARD");
        request.setServiceId(serviceId);

        // The response type and its handling match the DFS download exactly.
        mobilePlatformDao.downloadKonaPayCard(request, new ApiGateWayCallback<DfsCardDownloadResponse>() {
            @Override
            public void onSuccess(DfsCardDownloadResponse cardDownloadResponse, Response response) {
                final CardServiceData cardServiceData = new CardServiceData();
                cardServiceData.setPar(cardDownloadResponse.getPar());
                cardServiceData.setServiceId(cardDownloadResponse.getServiceId());
                cardServiceData.setCardId(cardDownloadResponse.getCardId());

                CardProfileData cardProfileData =
                        jsonProcessor.fromJson(cardDownloadResponse.getCardProfile(), CardProfileData.class);
                cardServiceData.setCardProvisioningData(cardProfileData.getCardProvisioningData());
                cardServiceData.setCardReplenishmentData(cardProfileData.getCardReplenishmentData());
                cardServiceData.setMaskedAccountNumber(cardDownloadResponse.getMaskedAccountNumber());

                try {
                    processDownloadedCardData(cardServiceData, new VoidCallback() {

                        @Override
                        public void onFailure(String s, String s1) {
                            if (callback != null)
                                callback.onFailure(s, s1);
                        }

                        @Override
                        public void onSuccess() {
                            if (callback != null)
                                callback.onSuccess(cardServiceData.getCardId(), cardServiceData.getPar());
                        }
                    });
                } catch (Exception e) {
                    // As in the DFS download, only synchronous setup exceptions land here and are
                    // reported with the default message.
                    Logger.logMethodName(LOG_TAG, e.getMessage());
                    String defaultErrorMessage =
                            KonaPaySdk.getInstance().getApplicationContext().getString(ResourceIds.konapayment_sdk_default_error_message);
                    if (callback != null)
                        callback.onFailure(null, defaultErrorMessage);
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                if (callback != null)
                    callback.onFailure(MessageUtils.getReason(apiGateWayResponse),
                            MessageUtils.getMessage(apiGateWayResponse));
            }
        });
    }

    @Override
    public void processDownloadedCardData(final CardServiceData cardServiceData,
                                          final VoidCallback callback) {
        if (cardServiceData == null) {
            throw new RequiredDataNotPresentException("Card download data not present");
        }

        // The callable runs only once subscribed, on an IO thread because of subscribeOn. It turns
        // every exception into a result, so failures arrive through onNext rather than onError.
        Observable.fromCallable(new Callable<OperationResult>() {
            @Override
            public OperationResult call() {
                try {
                    // The card is stored before the service; if card storage throws, no service
                    // record is written or changed.
                    saveActivatedCard(cardServiceData);
                    saveActivatedService(cardServiceData.getCardProvisioningData(), cardServiceData.getPar(),
                            cardServiceData.getServiceId(), cardServiceData.getCardId(), callback);
                } catch (Exception e) {
                    e.printStackTrace();
                    return new OperationResult(false);
                }

                return new OperationResult(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OperationResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OperationResult operationResult) {
                if (operationResult.isSuccess()) {
                    callback.onSuccess();
                } else {
                    // Failures report whatever error code and message the result object carries.
                    callback.onFailure(operationResult.getErrorCode(), operationResult.getErrorMsg());
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void setupComponent(SdkComponent sdkComponent) {
        DaggerKonaPaymentComponent.builder().konaPaymentComponent(sdkComponent).build().inject(this);
    }

    /**
     * Store card activation/provisioning data.
     */
    public void storeActivationData(final JsonObject cardProvisioningData, JsonArray transactionKeys,
                                    String cardId) throws ServiceProfileNotFoundException {
        // Adds the card id to the caller's own provisioning object, then provisions the profile
        // and afterwards the transaction keys.
        Logger.logMethodName(LOG_TAG);

        // Mutates the passed JsonObject: for a card id "C1" it gains the property "DC_ID" with
        // value "C1" before being provisioned.
        cardProvisioningData.addProperty("DC_ID", cardId);
        remoteManagementService.provisionCardProfile(cardId, cardProvisioningData);
        remoteManagementService.provisionTransactionKeys(cardId, transactionKeys);
    }

    @Override
    public void updateOfflineDownloadedCardData(String par, String serviceId, String cardId,
                                                final VoidCallback callback) {
        Observable.fromCallable(new Callable<OperationResult>() {
            @Override
            public OperationResult call() {
                try {
                    // Any exception, including a missing record for the PAR, becomes a failed
                    // result delivered to callback.onFailure.
                    suspendService(par, serviceId, cardId, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                    return new OperationResult(false);
                }

                return new OperationResult(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OperationResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OperationResult operationResult) {
                if (operationResult.isSuccess()) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(operationResult.getErrorCode(), operationResult.getErrorMsg());
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

}

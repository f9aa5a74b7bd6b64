/*
 * Initializes or re-initializes the wallet with the mobile platform in two asynchronous stages.
 * prepareAndInitialize builds the request on an IO thread: it clears old card info, makes an RSA
 * key pair and a CSR, and collects device, user, push-token and service-provider data. On the main
 * thread it then passes the request to sendInitRequest. The server's reply is processed on another
 * IO thread, where storeInitResponse decrypts the MPA ID and mobile keys with the private key from
 * the same key pair and saves them with the pair. User info, the secure-element record, the wallet
 * phase and push registration are then saved or set up, and the callback is told on the main
 * thread. keyPair, walletPropertiesData and context are instance fields carried from one stage to
 * the next.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import android.content.Context;
import android.text.TextUtils;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.ResourceIds;
import com.bradavio.konapayment.sdk.card2.PushProvider;
import com.bradavio.konapayment.sdk.card2.SecureElementType;
import com.bradavio.konapayment.sdk.card2.WalletPhase;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.fcm.RnsIdManager;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.map.facade.MapSdk;
import com.bradavio.konapayment.sdk.model.data.ActivationRequest;
import com.bradavio.konapayment.sdk.model.data.DeviceInfo;
import com.bradavio.konapayment.sdk.model.data.OperationResult;
import com.bradavio.konapayment.sdk.model.data.SecureElementData;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesData;
import com.bradavio.konapayment.sdk.remote.CsrGenerator;
import com.bradavio.konapayment.sdk.remote.contract.ApkVersionService;
import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;
import com.bradavio.konapayment.sdk.remote.contract.DfsInitializationService;
import com.bradavio.konapayment.sdk.remote.contract.KcmService;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;
import com.bradavio.konapayment.sdk.utils.CryptoUtils;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.utils.MessageUtils;
import com.bradavio.konapayment.sdk.utils.SdkPreferences;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.enums.RegistrationUserIdType;
import com.bradavio.konapayment.sdk.map.client.model.MobileKeysDetails;
import com.bradavio.konapayment.sdk.map.client.model.OldDeviceCardInfo;
import com.bradavio.konapayment.sdk.map.client.model.UserInformationData;
import com.bradavio.konapayment.sdk.map.client.model.requests.WalletInitializationRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.WalletInitializationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.util.List;
import java.util.concurrent.Callable;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;
import javax.inject.Named;

import org.bouncycastle.operator.OperatorCreationException;

class WalletInitializer extends SdkComponentHolder implements DfsInitializationService {
    private final String logTag = WalletInitializer.class.getSimpleName();
    /**
     * Loaded or created in storeInitResponse, then read in the success task for the MPA ID before
     * clearData is called on it.
     */
    private WalletPropertiesData walletPropertiesData;
    /**
     * Generated while preparing the request; its public half goes into the CSR and its private
     * half later decrypts the server's reply, so one pair spans both stages before storeKeyPair
     * persists it.
     */
    private KeyPair keyPair;
    /**
     * Assigned the application context while the request is prepared, and read later to name the
     * HCE secure-element card.
     */
    Context context;

    /**
     * The softSeCsr qualifier selects which CsrGenerator binding the component injects.
     */
    @Inject @Named("softSeCsr")
    CsrGenerator csrGenerator;
    @Inject
    DeviceInfoProvider deviceInfoProvider;
    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    ServiceModelDao serviceModelDao;
    @Inject
    MessageCodeConverter walletHelper;
    @Inject
    WalletPropertiesDao walletPropertiesDao;
    @Inject
    SeModelDao seModelDao;
    @Inject
    UserInfoDao userInfoDao;
    @Inject
    OldCardInfoDao oldCardInfoDao;
    @Inject
    JsonConverter sdkSettings;
    @Inject
    ApkVersionService walletConfig;
    @Inject
    KcmService rnsRegistrar;
    @Inject
    RnsIdManager fcmRnsStore;

    /**
     * The activation request is flattened into a String varargs array: index 0 holds "true" or
     * "false" and index 3 the activation code, with 1 and 2 left null. For example, a
     * re-initialization with code C gives ["true", null, null, C], and prepareAndInitialize reads
     * only indexes 0 and 3.
     */
    @Override
    public void performInitializationDfs(ActivationRequest activationRequest, VoidCallback callback) {
        Logger.logMethodName(logTag);

        prepareAndInitialize(callback,
            activationRequest.isReinitialization() ? "true" : "false",
                null,
                null,
                activationRequest.getActivationCode());

    }

    /**
     * Passes the key pair and the caller's user ID to the injected CSR generator and hex-encodes
     * the returned bytes so the CSR can travel as a string field of the init request.
     */
    private String generateCsrHex(KeyPair keyData, String userIdHex) throws IOException, OperatorCreationException {
        Logger.logMethodName(logTag);

        byte[] certReqInBytes = csrGenerator.generateCsr(keyData, userIdHex);
        String certAsHex = CryptoUtil.convertToHex(certReqInBytes);
        return certAsHex;
    }

    private String getDeviceFingerPrintHex() {
        return CryptoUtil.convertToHex(deviceInfoProvider.getDeviceFingerPrint());
    }

    private DeviceInfo getDeviceInfo() {
        return deviceInfoProvider.getDeviceInfo();
    }

    /**
     * With FCM, a non-empty proposed RNS ID is recorded in preferences as the ID now held by the
     * server, and then topic registration and token upload run if needed. With the KONA provider
     * only the client service is started. Any other provider does nothing here.
     */
    private void registerRnsIfRequired(WalletInitializationRequest request) {
        String proposedRnsId = request.getProposedRnsId();
        if (KonaPaySdk.getInstance().getRnsProviderType() == PushProvider.FCM) {

            if (!TextUtils.isEmpty(proposedRnsId)) {
                SdkPreferences preferences = SdkPreferences.getPreferences();
                preferences.updateUpToDateRnsIdInServer(proposedRnsId);
            }

            rnsRegistrar.registerRnsTopicListAndSendFcmTokenToServerIfRequired();
        } else if (KonaPaySdk.getInstance().getRnsProviderType() == PushProvider.KONA) {

            rnsRegistrar.startKcmClientService();
        }
    }

    private void deleteOldCardInfo() {
        oldCardInfoDao.deleteAll();
    }

    /**
     * A null server user record leaves stored user info untouched. Otherwise the stored record is
     * reused so that fields not set here keep their values, while each field set below is
     * overwritten even when the server value is null.
     */
    private void saveUserInfo(UserInformationData responseUserInfo, Long registrationTime) {
        if (responseUserInfo == null) {
            return;
        }
        UserInfo storedinfo = userInfoDao.getUserInfo();

        UserInfo userInfo = storedinfo != null ? storedinfo : new UserInfo();
        userInfo.setDateOfBirth(responseUserInfo.getDateOfBirth());
        userInfo.setGender(responseUserInfo.getGender());
        userInfo.setMobileNumber(responseUserInfo.getMsisdn());
        userInfo.setName(responseUserInfo.getName());
        userInfo.setEmail(responseUserInfo.getEmail());
        userInfo.setNationality(responseUserInfo.getNationality());
        userInfo.setUserId(responseUserInfo.getMapUserId());
        userInfo.setRegistrationTime(registrationTime);
        // The server's type string must match a RegistrationUserIdType constant name, because
        // valueOf throws IllegalArgumentException otherwise. In the success task that exception is
        // caught and turns the whole result into a failure.
        if (responseUserInfo.getRegistrationUserIdType() != null) {
            userInfo.setRegistrationUserIdType(
                RegistrationUserIdType.valueOf(responseUserInfo.getRegistrationUserIdType()));
        }

        // Reward ID and activity flag change only when the server sends additional data; otherwise
        // the stored values stay.
        if (responseUserInfo.getAspAdditionalData() != null) {
            userInfo.setRewardId(responseUserInfo.getAspAdditionalData().getRewardId());
            userInfo.setUserActivityFlag(responseUserInfo.getAspAdditionalData().getUserActivityFlag());
        }

        userInfoDao.save(userInfo);
    }

    private void sendInitRequest(final WalletInitializationRequest request,
            final VoidCallback callback) {
        // actionName only labels log lines for the two modes.
        final String actionName = request.isReInitialization() ? "Re-Initialization " : "initialization";
        Logger.logMethodName(logTag, "Sending init request to MAP");
        mobilePlatformDao.initializeWallet(request,
            new ApiGateWayCallback<WalletInitializationResponse>() {
                @Override
                public void onFailure(final ApiGateWayResponse response, final ApiError error) {
                    // A failed init call changes no local state; the callback receives the reason
                    // and message taken from the gateway response.
                    if (callback != null) {
                        callback.onFailure(MessageUtils.getReason(response), MessageUtils.getMessage(response));
                    }
                }

                @Override
                public void onSuccess(final WalletInitializationResponse response, final Response callbackResponse) {

                    // Persistence runs in a Callable on an IO thread because it decrypts keys and
                    // writes DAOs. Any exception in its steps becomes a failed OperationResult
                    // instead of an Rx error, with the server reply's reason as error code and the
                    // generic localized message as text.
                    Callable<OperationResult> task = new Callable<OperationResult>() {
                        OperationResult result;

                        @Override
                        public OperationResult call() {
                            Logger.logMethodName(logTag, actionName + " successful.");
                            try {
                                // storeInitResponse has to run before the MPA ID is read two lines
                                // later, because it is what assigns walletPropertiesData.
                                saveUserInfo(response.getUserInfo(), response.getNotificationStartTime());
                                storeInitResponse(response);
                                KonaPaySdk.getInstance().getWallet().setCustomerSegment(
                                    response.getCustomerSegment());
                                String mpaId = walletPropertiesData.getMpaId();
                                MapSdk.getInstance().updateWalletPropertiesInMapSdk(mpaId);
                                // The HCE secure-element record is saved only when a callback was
                                // supplied; it uses the context captured during preparation for
                                // the card name.
                                if (callback != null) {
                                    SecureElementData seData = new SecureElementData();
                                    seData.setSeType(SecureElementType.HCE.getCode());
                                    seData.setCardName(context.getString(ResourceIds.konapayment_sdk_mobile_card));
                                    seData.setIsInitialized(true);
                                    seModelDao.save(seData);
                                }

                                // clearData acts on the in-memory object after storeInitResponse
                                // has already saved it, and then the stored wallet phase is set to
                                // initialized.
                                walletPropertiesData.clearData();
                                CryptoUtil.updateWalletState(WalletPhase.STATE_INITIALIZED.toString(), walletPropertiesDao);

                                result = new OperationResult(true);

                                // Push registration runs after the success result is built. An
                                // exception thrown here still lands in the catch block and
                                // replaces that result with a failure.
                                registerRnsIfRequired(request);
                            } catch (Exception e) {
                                Logger.debugLog(logTag, actionName + " failed", e);
                                String errorCode = response.getReason();
                                String errorMsg = KonaPaySdk.getInstance().getApplicationContext().getString(
                                    ResourceIds.konapayment_sdk_default_error_message);
                                result = new OperationResult(false);
                                result.setErrorCode(errorCode);
                                result.setErrorMsg(errorMsg);
                            }

                            return result;
                        }
                    };

                    // The task runs on the IO scheduler and its single result is delivered on the
                    // Android main thread, where onNext maps it to onSuccess or onFailure.
                    Observable.fromCallable(task)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<OperationResult>() {
                            @Override
                            public void onSubscribe(final Disposable d) {

                            }

                            @Override
                            public void onNext(final OperationResult operationResult) {
                                // Without a callback, the outcome is dropped once the persistence
                                // steps have run.
                                if (callback == null) {
                                    return;
                                }
                                if (operationResult.isSuccess()) {
                                    callback.onSuccess();
                                } else {
                                    callback.onFailure(operationResult.getErrorCode(),
                                        operationResult.getErrorMsg());
                                }
                            }

                            @Override
                            public void onError(final Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                }
            });
    }

    /**
     * Decrypts and saves the wallet secrets from the init reply. It relies on keyPair still
     * holding the pair whose CSR went into the request.
     */
    private void storeInitResponse(WalletInitializationResponse response)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        Logger.logMethodName(logTag);

        response.getUrlRm();
        // Reuses stored wallet properties when present, so fields not set below keep their values,
        // or else starts a new record.
        walletPropertiesData = walletPropertiesDao.getWalletPropertiesData();
        if (walletPropertiesData == null) {
            walletPropertiesData = new WalletPropertiesData();
        }

        // The authentication ID arrives as a hex string of the RSA-encrypted MPA ID; after
        // decryption the bytes become a String using the platform default charset.
        String mpaIdEnc = response.getAuthenticationId();
        byte[] mpaIdEncByteArray = CryptoUtil.convertHexStringToBytes(mpaIdEnc);

        // Decrypt using RSA private key
        PrivateKey privKey = keyPair.getPrivate();

        Logger.logMethodName(logTag, "Decrypting mpaId");
        byte[] mpaIdDecByteArray = CryptoUtils.decrypt(mpaIdEncByteArray,
                (RSAPrivateKey) privKey);

        Logger.debugLog(logTag, "Retrieving mobile key details from initialization response.");
        MobileKeysDetails mobileKeysDetails = response.getMobileKeysDetails();

        Logger.debugLog(logTag, "Extracting mack key, conf key, generation and expiry time from mobile "
                + "key details.");
        // The MAC and confidentiality keys also arrive RSA-encrypted as hex. They are decrypted
        // with the same private key and stored back as hex of the plain bytes, while both times
        // are copied unchanged.
        String macKeyEncHex = mobileKeysDetails.getMobileKeyMAC();
        String confKeyEncHex = mobileKeysDetails.getMobileKeyConf();
        byte[] macKeyEncByteArray = CryptoUtil.convertHexStringToBytes(macKeyEncHex);
        byte[] confKeyEncByteArray = CryptoUtil.convertHexStringToBytes(confKeyEncHex);
        long mobileKeysGenerationTimeInMilis = mobileKeysDetails.getMobileKeysGenerationTime();
        long mobileKeysTimeToReplenishInMilis = mobileKeysDetails.getMobileKeysTimeToReplenish();
        Logger.debugLog(logTag, "Extracting mac key, conf key, generation and expiry time from mobile "
                + "key details successful.");

        byte[] macKeyDecByteArray = CryptoUtils.decrypt(macKeyEncByteArray,
                (RSAPrivateKey) privKey);
        byte[] confKeyDecByteArray = CryptoUtils.decrypt(confKeyEncByteArray,
                (RSAPrivateKey) privKey);

        Logger.debugLog(logTag, "mpaIdDecBytes: " + CryptoUtil.convertToHex(mpaIdDecByteArray));
        Logger.debugLog(logTag, "mpaIdDecBytes: " + new String(mpaIdDecByteArray));

        Logger.debugLog(logTag, "macKeyEncBytes: " + CryptoUtil.convertToHex(macKeyEncByteArray)
                + " length : " + macKeyEncByteArray.length);

        Logger.debugLog(logTag, "macKeyDecBytes length : " + macKeyDecByteArray.length);

        Logger.debugLog(logTag, "confKeyEncBytes: " + CryptoUtil.convertToHex(confKeyEncByteArray)
                + " length : " + confKeyEncByteArray.length);

        Logger.debugLog(logTag, "confKeyDecBytes length : " + confKeyDecByteArray.length);

        walletPropertiesData.setMpaId(new String(mpaIdDecByteArray));
        walletPropertiesData.setMobileKeyConf(CryptoUtil.convertToHex(confKeyDecByteArray));
        walletPropertiesData.setMobileKeyMac(CryptoUtil.convertToHex(macKeyDecByteArray));
        walletPropertiesData.setMobileKeyGenerationTimeAtServer(mobileKeysGenerationTimeInMilis);
        walletPropertiesData.setMobileKeyTimeToReplenish(mobileKeysTimeToReplenishInMilis);
        walletPropertiesData.setRegisteredRnsId(response.getRegisteredRnsId());

        // The wallet properties are saved before the key pair, both through the same DAO.
        walletPropertiesDao.save(walletPropertiesData);
        storeKeyPair(keyPair);
        Logger.logMethodName(logTag, "Key pair stored successfully");

        // Card info from an earlier device is saved only when the reply carries a list; the
        // preparation stage already cleared the old entries.
        List<OldDeviceCardInfo> cardInfoList = response.getCardInfoList();
        if (cardInfoList != null) {
            oldCardInfoDao.saveOldCardInfoDataList(cardInfoList);
        }
    }

    /**
     * Persists the pair through the wallet properties DAO so the same keys remain available after
     * initialization.
     */
    private void storeKeyPair(KeyPair pair) {
        Logger.logMethodName(logTag);

        walletPropertiesDao.setKeyPair(pair);
    }

    // args: [0] re-initialization flag ("true"/"false"), [3] activation code
    private void prepareAndInitialize(final VoidCallback callback, final String... args) {
        // The request is built in a Callable on an IO thread because it reads DAOs and generates
        // keys and a CSR. As side effects it captures the context and deletes old card info before
        // any network call is made.
        Callable<WalletInitializationRequest> task = new Callable<WalletInitializationRequest>() {
            WalletInitializationRequest initWalletData;

            @Override
            public WalletInitializationRequest call() {
                Logger.logMethodName(logTag);
                context = KonaPaySdk.getInstance().getApplicationContext();
                deleteOldCardInfo();

                UserInfo userInfo = userInfoDao.getUserInfo();
                String userId = userInfo != null ? userInfo.getUserId() : null;
                // Boolean.parseBoolean is true only for "true", ignoring case, so any other value,
                // null included, means a first initialization.
                boolean reInitialization = Boolean.parseBoolean(args[0]);

                String activationId = args[3];
                String registeredRnsId;
                PushProvider rnsProviderType = KonaPaySdk.getInstance().getRnsProviderType();
                // With FCM, the newest token stored on the device is proposed, or a fixed string
                // of zeros when none is stored. Every other provider proposes an empty string.
                if (rnsProviderType == PushProvider.FCM) {

                    String rnsIdStoredInDevice = fcmRnsStore.findUpToDateRnsIdInDevice();
                    registeredRnsId =
                            TextUtils.isEmpty(rnsIdStoredInDevice) ? "000000000000000000000000000000"
                                    : rnsIdStoredInDevice;
                } else {
                    registeredRnsId = "";
                }

                Logger.logMethodName(logTag);
                try {
                    keyPair = CryptoUtils.generateKeyPair();
                } catch (NoSuchAlgorithmException e) {
                    Logger.debugLog(logTag, e);
                }
                String csrHex = null;
                try {
                    csrHex = generateCsrHex(keyPair, userId);
                } catch (IOException e) {
                    Logger.debugLog(logTag, e);
                } catch (OperatorCreationException e) {
                    Logger.debugLog(logTag, e);
                }
                // The device info feeds both the nested device model and the separate msisdn,
                // operator, OS and firmware fields of the request.
                DeviceInfo deviceInfo = getDeviceInfo();

                initWalletData = new WalletInitializationRequest();

                // The activation ID is always sent as null and the activation code comes from
                // args[3].
                initWalletData.setActivationId(null);
                initWalletData.setActivationCode(activationId);
                initWalletData.setUserId(userId);
                initWalletData.setCsr(csrHex);
                initWalletData.setRnsProviderType(rnsProviderType.getCode());
                initWalletData.setProposedRnsId(registeredRnsId);

                initWalletData.setDeviceInfo(CryptoUtil.convertToDeviceInformationModel(deviceInfo));

                initWalletData.setMsisdn(deviceInfo.getMsisdn());
                initWalletData.setMnoName(deviceInfo.getMnoName());
                initWalletData.setOsVersion(deviceInfo.getOsVersion());
                initWalletData.setOsFirmwireBuild(deviceInfo.getOsFirmWareBuild());
                initWalletData.setRooted(false);
                initWalletData.setDeviceFingerPrint(getDeviceFingerPrintHex());

                // The WSP ID comes from the stored ASP ID and is set only when non-empty.
                // Otherwise an exception is logged without being thrown, and the request goes out
                // without it.
                String wspId = walletPropertiesDao.getAspId();
                if (!TextUtils.isEmpty(wspId)) {
                    initWalletData.setWspId(wspId);
                } else {
                    Logger.debugLog(logTag, new Exception("Wallet service provider ID not "
                            + "found in wallet properties data"));
                }
                if (reInitialization) {
                    //This line set's that this is an re-initialization case.
                    initWalletData.setReInitialization(true);
                } else {
                    initWalletData.setReInitialization(false);
                }

                Logger.logMethodName(logTag, "Init wallet data prepared");
                return initWalletData;
            }
        };

        // Once built, the request reaches sendInitRequest on the main thread. Any exception thrown
        // while building it arrives in onError, which reports the default error message with a
        // null reason.
        Observable.fromCallable(task).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<WalletInitializationRequest>() {
              @Override
              public void onSubscribe(final Disposable d) {

              }

              @Override
              public void onNext(final WalletInitializationRequest walletInitializationRequest) {
                  sendInitRequest(walletInitializationRequest, callback);
              }

              @Override
              public void onError(final Throwable e) {
                  Logger.debugLog(logTag, e);
                  if (callback != null) {
                      callback.onFailure(null, KonaPaySdk.getInstance().getApplicationContext().getString(
                          ResourceIds.konapayment_sdk_default_error_message));
                  }
              }

              @Override
              public void onComplete() {

              }
          });
    }

    @Override public void setupComponent(SdkComponent sdkComponent) {
        DaggerKonaPaymentComponent.builder().konaPaymentComponent(sdkComponent).build().inject(this);
    }
}

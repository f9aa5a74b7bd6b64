/*
 * Carries out account operations by building request objects from caller input and stored wallet
 * and user data, sending them through the injected mobile platform DAO, and passing each
 * asynchronous result to the caller's callback. Digitizing an account and blocking a card take a
 * second step: after the server call succeeds, they hand the result to the card download service,
 * and the caller hears only that service's outcome. The injected fields stay null until
 * setupComponent injects them, so it has to run before any operation. Every callback call is
 * guarded by a null check.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.ResourceIds;
import com.bradavio.konapayment.sdk.callback.AccountDetailsCallback;
import com.bradavio.konapayment.sdk.callback.AccountListWithBalanceCallback;
import com.bradavio.konapayment.sdk.callback.AvailableAccountListCallback;
import com.bradavio.konapayment.sdk.callback.RecipientAccountDetailCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.card2.CardChangeType;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.AccountWithBalanceData;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountDetailsRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountDigitizationRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AvailableAccountListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CardBlockRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.RecipientAccountDetailRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountDetailsResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountListWithBalanceResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.AvailableAccountListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsCardDownloadResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.RecipientAccountDetailResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.CardProfileData;
import com.bradavio.konapayment.sdk.model.data.CardServiceData;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;
import com.bradavio.konapayment.sdk.model.data.OtpData;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.konapayment.sdk.remote.contract.AccountService;
import com.bradavio.konapayment.sdk.remote.contract.CardDownloadService;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.utils.MessageUtils;

import java.util.List;

import javax.inject.Inject;

public class AccountServiceImpl extends SdkComponentHolder implements AccountService {
    private static final String TAG = "a";

    /**
     * Set by setupComponent. Every server request in this class goes through it and reports back
     * through an ApiGateWayCallback.
     */
    @Inject MobilePlatformDao mobilePlatformDao;
    @Inject JsonConverter jsonProcessor;
    @Inject CardDownloadService cardDownloadService;
    @Inject WalletPropertiesDao walletPropertiesDao;
    @Inject UserInfoDao userInfoDao;


    /**
     * This method is used to digitize the bank account
     */
    @Override
    public void digitizeAccount(final OtpData otpData, final StringResultCallback callback) {
        String mpaId = walletPropertiesDao.getMpaId();

        // errorMessage stays null when an mpaId is stored, and the request is then built and sent.
        String errorMessage = mpaId == null ? "mpaId is null" : null;

        // This returns early only when an error exists and a callback is present to receive it.
        if (errorMessage != null && callback != null) {
            callback.onFailure(null, errorMessage);
            return;
        }
        AccountDigitizationRequest accountDigitizationRequest = new AccountDigitizationRequest();
        accountDigitizationRequest.setOtp(otpData.getOtp());
        accountDigitizationRequest.setOtpReferenceNumber(otpData.getOtpReferenceNumber());
        // The purpose is fixed to the new-card change code, while the OTP, its reference number
        // and the service id come straight from otpData.
        accountDigitizationRequest.setPurpose(CardChangeType.NEW_CARD.getCode());
        accountDigitizationRequest.setMpaId(mpaId);
        accountDigitizationRequest.setServiceId(otpData.getServiceId());

        // Success here only means the server returned card data. The card still has to be
        // processed locally before the caller is told anything.
        mobilePlatformDao.digitizeAccount(accountDigitizationRequest, new ApiGateWayCallback<DfsCardDownloadResponse>() {
            @Override
            public void onSuccess(DfsCardDownloadResponse response, Response retrofitResponse) {
                // Gathers the identifiers from the response together with the provisioning and
                // replenishment data taken from the embedded card profile.
                final CardServiceData cardServiceData = new CardServiceData();
                cardServiceData.setPar(response.getPar());
                cardServiceData.setServiceId(response.getServiceId());
                cardServiceData.setCardId(response.getCardId());

                // The card profile arrives as a JSON string and is parsed into CardProfileData
                // before its parts are copied.
                CardProfileData cardProfileData = jsonProcessor
                        .fromJson(response.getCardProfile(), CardProfileData.class);

                cardServiceData.setCardProvisioningData(cardProfileData.getCardProvisioningData());
                cardServiceData.setCardReplenishmentData(cardProfileData.getCardReplenishmentData());
                cardServiceData.setMaskedAccountNumber(response.getMaskedAccountNumber());


                // An exception thrown while the download service is called is turned into the
                // default error message with a null reason. The caller then gets onFailure instead
                // of the exception.
                try {
                    cardDownloadService.processDownloadedCardData(cardServiceData, new VoidCallback() {
                        @Override
                        public void onFailure(String reason, String errorMessage) {
                            if (callback != null) {
                                callback.onFailure(reason, errorMessage);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            if (callback != null) {
                                // The caller receives the card id and par from the server
                                // response, in that order, and only after local processing has
                                // succeeded.
                                callback.onSuccess(cardServiceData.getCardId(), cardServiceData.getPar());
                            }
                        }
                    });
                } catch (Exception e) {
                    Logger.logMethodName(TAG, e.getMessage());

                    // The default message is read from the application's string resources through
                    // the SDK singleton's context.
                    String errorMessage = KonaPaySdk.getInstance().getApplicationContext()
                            .getString(ResourceIds.konapayment_sdk_default_error_message);
                    if (callback != null) {
                        callback.onFailure(null, errorMessage);
                    }
                }

            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                Logger.debugLog(TAG, "Download Card Failure");
                if (callback != null) {
                    // MessageUtils extracts the reason and message from the gateway response.
                    callback.onFailure(MessageUtils.getReason(response), MessageUtils.getMessage(response));
                }
            }
        });

    }

    /**
     * This method is to do a Card Block
     */
    @Override
    public void doCardBlock(final DigitizedCard digitizedCard, String pin, final VoidCallback callback) {
        // Missing data is thrown to the caller synchronously instead of being reported through the
        // callback. The displayable PAN is what is sent as the token.
        if (digitizedCard == null || digitizedCard.getDisplayablePan() == null) {
            throw new RequiredDataNotPresentException("token is not present");
        }

        // The stored user info supplies the mobile number for the request.
        UserInfo userInfo = userInfoDao.getUserInfo();
        if (userInfo == null) {
            throw new RequiredDataNotPresentException("User Info is not present");
        }

        CardBlockRequest cardBlockRequest = new CardBlockRequest();
        cardBlockRequest.setMobileNo(userInfo.getMobileNumber());
        cardBlockRequest.setToken(digitizedCard.getDisplayablePan());
        cardBlockRequest.setTokenRequestorId(digitizedCard.getTokenRequestorId());
        // The pin is put into the request only as its SHA-256 hash.
        cardBlockRequest.setFromUserPin(CryptoUtil.getSHA256Hash(pin));

        // When the server confirms the block, the card's locally stored data is updated using its
        // par, service id and card id. The caller's result comes from that update.
        mobilePlatformDao.doCardBlock(cardBlockRequest, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse response, Response retrofitResponse) {
                try {
                    cardDownloadService.updateOfflineDownloadedCardData(digitizedCard.getPar(),
                            digitizedCard.getServiceId(), digitizedCard.getCardId(), new VoidCallback() {

                        @Override
                        public void onFailure(String reason, String errorMessage) {
                            if (callback != null) {
                                callback.onFailure(reason, errorMessage);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }
                    });
                } catch (Exception e) {
                    // Same handling as in digitizeAccount: it logs the exception and reports the
                    // default error message with a null reason.
                    Logger.logMethodName(TAG, e.getMessage());

                    String errorMessage = KonaPaySdk.getInstance().getApplicationContext()
                            .getString(ResourceIds.konapayment_sdk_default_error_message);
                    if (callback != null) {
                        callback.onFailure(null, errorMessage);
                    }
                }

            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (callback != null) {
                    callback.onFailure(MessageUtils.getReason(response), MessageUtils.getMessage(response));
                }
            }
        });
    }

    /**
     * Sends the request unchanged and hands back the raw response. On failure, the reason and
     * message are read directly from the gateway response rather than through MessageUtils.
     */
    @Override
    public void getAccountDetails(AccountDetailsRequest request, final AccountDetailsCallback callback) {
        mobilePlatformDao.getAccountDetails(request, new ApiGateWayCallback<AccountDetailsResponse>() {
            @Override
            public void onSuccess(AccountDetailsResponse response, Response retrofitResponse) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (callback != null) {
                    callback.onFailure(response.getReason(), response.getMessage());
                }
            }
        });

    }

    /**
     * Same pass-through pattern as getAccountDetails, applied to the recipient account lookup.
     */
    @Override
    public void getAccountDetailsByAccountNumber(RecipientAccountDetailRequest recipientAccountDetailRequest, final RecipientAccountDetailCallback callback) {
        mobilePlatformDao.getRecipientAccountDetails(recipientAccountDetailRequest, new ApiGateWayCallback<RecipientAccountDetailResponse>() {
            @Override
            public void onSuccess(RecipientAccountDetailResponse response, Response retrofitResponse) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (callback != null) {
                    callback.onFailure(response.getReason(), response.getMessage());
                }
            }
        });
    }


    @Override
    public void getAccountListWithBalance(List<String> accountIdList, final AccountListWithBalanceCallback callback) {
        // The user id comes from the stored user info and is read before the request is built.
        UserInfo userInfo = userInfoDao.getUserInfo();
        String userId = userInfo.getUserId();
        // Account ids are joined with commas, so ["A1","B2"] becomes "A1,B2". A null list becomes
        // an empty string.
        String accounts = accountIdList != null ? TextUtils.join(",", accountIdList) : "";
        mobilePlatformDao.getAccountListWithBalance(userId, accounts, new ApiGateWayCallback<AccountListWithBalanceResponse>() {
            @Override
            public void onSuccess(AccountListWithBalanceResponse response, Response retrofitResponse) {
                // Each returned entry is labelled with the stored user's name before delivery.
                // When either the response or the callback is null, nothing is delivered.
                if (response != null  && callback != null) {
                    for (AccountWithBalanceData accountWithBalanceData : response.getAccountWithBalanceList()) {
                        accountWithBalanceData.setName(userInfoDao.getUserInfo().getName());
                    }
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (callback != null) {
                    callback.onFailure(response.getReason(), response.getMessage());
                }
            }
        });
    }

    @Override
    public void getAvailableAccountList(AvailableAccountListRequest availableAccountListRequest, final AvailableAccountListCallback availableAccountListCallback) {
        // This is a pass-through call, and a null response is dropped without reaching either
        // callback method.
        mobilePlatformDao.getAvailableAccountList(availableAccountListRequest,new ApiGateWayCallback<AvailableAccountListResponse>() {
            @Override
            public void onSuccess(AvailableAccountListResponse response, Response retrofitResponse) {
                if (response != null && availableAccountListCallback != null) {
                    availableAccountListCallback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                if (availableAccountListCallback != null) {
                    availableAccountListCallback.onFailure(response.getReason(), response.getMessage());
                }
            }
        });
    }

    @Override
    public void setupComponent(SdkComponent sdkComponent) {
        // Builds the component on top of the SDK-wide component and injects the five @Inject
        // fields of this instance, which every operation above depends on.
        DaggerKonaPaymentComponent.Builder builder = DaggerKonaPaymentComponent.builder();
        builder.konaPaymentComponent(sdkComponent);
        builder.build().inject(this);
    }
}

/*
 * Changes the user's DFS PIN on the server. It validates the inputs against the stored mobile
 * number and builds a request carrying the old and new PINs in two encodings. It sends the request
 * through the mobile platform DAO. On a reply whose header user type fits the SDK's application
 * type, it refreshes wallet state from any returned tokens and replenishes keys. The injected
 * fields are filled by setupComponent, which has to run before changeDfsPin. Outcomes go to the
 * VoidCallback: a validation failure gives an empty reason, and a missing or rejected reply gives
 * a null reason with a localized message.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.ResourceIds;
import com.bradavio.konapayment.sdk.card2.PaymentBrand;
import com.bradavio.konapayment.sdk.card2.UserType;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.remote.contract.DfsPinService;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;
import com.bradavio.konapayment.sdk.utils.HeaderUtils;
import com.bradavio.konapayment.sdk.utils.MessageUtils;
import com.bradavio.konapayment.sdk.utils.WalletUtil;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.map.client.model.requests.ChangeDfsPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;

import javax.inject.Inject;

/**
 * Implements the DFS PIN service contract and gets its DAOs and key service from the SDK's Dagger
 * component through SdkComponentHolder.
 */
public class DfsPinChanger extends SdkComponentHolder implements DfsPinService {
    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    UserInfoDao userInfoDao;
    @Inject
    KeyReplenishmentService keyReplenisher;
    @Inject
    WalletPropertiesDao walletPropertiesDao;

    /**
     * newPin and oldPin are raw PINs; they are only sent after hashing and encoding, and the
     * stored mobile number takes part in the payment PIN encoding.
     */
    @Override public void changeDfsPin(final String newPin, final String oldPin,
            final VoidCallback callback) {
        UserInfo userInfo = userInfoDao.getUserInfo();
        String msisdn = userInfo.getMobileNumber();

        // Checks run in this order and only the first failure is reported; for example, an empty
        // mobile number hides a missing newPin. Comparing the two PINs comes last, so equal PINs
        // are rejected only once both are present.
        String errMsg = null;
        if (msisdn == null || msisdn.isEmpty()) {
            errMsg = "Mobile Number is not present";
        } else if (newPin == null || newPin.isEmpty()) {
            errMsg = "newPin is not present";
        } else if (oldPin == null || oldPin.isEmpty()) {
            errMsg = "oldPin is not present";
        } else if (oldPin.equals(newPin)) {
            errMsg = "oldPin and newPin are same.";
        }
        if (errMsg != null) {
            callback.onFailure("", errMsg);
            return;
        }

        ChangeDfsPinRequest changePinRequest = new ChangeDfsPinRequest();
        // Login PINs travel as SHA-256 hashes, while payment PINs below use the ISO 9564 format 0
        // encoding combined with the msisdn. The same PIN therefore appears in two forms in one
        // request.
        changePinRequest.setNewLoginPin(CryptoUtil.getSHA256Hash(newPin));
        changePinRequest.setOldLoginPin(CryptoUtil.getSHA256Hash(oldPin));
        changePinRequest.setOldPaymentPin(
                CryptoUtil.encodeIso9564Format0WithKeyPadding(oldPin, msisdn));
        changePinRequest.setNewPaymentPin(
                CryptoUtil.encodeIso9564Format0WithKeyPadding(newPin, msisdn));

        // The msisdn goes both in the call and into the payment PIN blocks, so both use the same
        // stored number.
        mobilePlatformDao.dfsChangePin(msisdn, changePinRequest,
                new ApiGateWayCallback<ApiGateWayResponse>() {
                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                        // Gateway and transport failures pass the reason and message from the
                        // gateway response straight to the caller, and no local state is touched.
                        if (callback != null) {
                            callback.onFailure(MessageUtils.getReason(apiGateWayResponse),
                                    MessageUtils.getMessage(apiGateWayResponse));
                        }
                    }

                    @Override
                    public void onSuccess(ApiGateWayResponse changeLoginPinResponse,
                            Response response) {
                        if (response != null) {
                            PaymentBrand userType = HeaderUtils.getUserType(response.getHeaders());
                            // The reply is accepted when the header user type has the SDK's own
                            // DFS application code, or when it is a merchant while the SDK runs as
                            // a customer application. Any other type, including a missing one,
                            // ends in the access-violation message and no state is updated.
                            if ((userType != null && userType.getApplicationCode()
                                    .equals(KonaPaySdk.getInstance()
                                            .getDfsApplicationType()
                                            .getCode()))
                                    || (userType != null && userType.getApplicationCode()
                                    .equals(UserType.MERCHANT.getCode())
                                    && KonaPaySdk.getInstance().getDfsApplicationType()
                                    == UserType.CUSTOMER)) {
                                // Tokens are taken from the response headers and update wallet
                                // state only when present; a success reply without them still
                                // reports success.
                                TokenPair tokenPair =
                                        HeaderUtils.getTokenPair(response.getHeaders());
                                if (tokenPair != null) {
                                    WalletUtil.updateWalletState(tokenPair, null, walletPropertiesDao);
                                }

                                if (callback != null) {
                                    callback.onSuccess();
                                }
                                // Key replenishment starts after the caller has already been told
                                // of success, so its outcome does not change this callback's
                                // result.
                                keyReplenisher.replenishKeysAfterRemovingPreviousKeys();
                            } else {
                                if (callback != null) {
                                    String msg = KonaPaySdk.getInstance().getApplicationContext()
                                            .getString(
                                                    ResourceIds.konapayment_sdk_user_access_violation);
                                    callback.onFailure(null, msg);
                                }
                            }
                        } else {
                            // A success call with no Response object is treated as a failure with
                            // the default error message and a null reason.
                            if (callback != null) {
                                String msg = KonaPaySdk.getInstance().getApplicationContext()
                                        .getString(
                                                ResourceIds.konapayment_sdk_default_error_message);
                                callback.onFailure(null, msg);
                            }
                        }
                    }
                });
    }

    @Override public void setupComponent(SdkComponent sdkComponent) {
        DaggerKonaPaymentComponent.builder().konaPaymentComponent(sdkComponent).build().inject(this);
    }
}

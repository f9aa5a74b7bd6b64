/*
 * Sets and resets the user's PINs through the mobile platform DAO. Each request carries two forms
 * of the PIN: its SHA-256 hash as the login PIN, and an ISO 9564 format-0 PIN block built with the
 * last 11 characters of the mobile number. Input is checked before any request is sent, and bad
 * input throws RequiredDataNotPresentException. A successful set stores the mobile number and any
 * returned token pair. A successful reset removes all transaction keys. setupComponent must run
 * first so the injected DAOs and the key service exist.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.R;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.remote.contract.PinService;
import com.bradavio.konapayment.sdk.callback.StringResultListener;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.card2.PaymentBrand;
import com.bradavio.konapayment.sdk.card2.UserType;
import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.map.client.model.requests.KonaPaySetPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.ResetPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.konapayment.sdk.utils.MessageUtils;
import com.bradavio.konapayment.sdk.utils.HeaderUtils;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;
import com.bradavio.konapayment.sdk.utils.WalletUtil;

import javax.inject.Inject;

public class PinHandler extends SdkComponentHolder implements PinService {

  private static final String logTag = "v0";

  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject WalletPropertiesDao walletPropertiesDao;
  @Inject UserInfoDao userInfoDao;

  @Inject KeyReplenishmentService transactionKeyReplenishmentService;

  /**
   * Updates the stored user info when there is one, so its other fields are kept; otherwise it
   * saves a new UserInfo holding only the number.
   */
  private void saveMobileNumber(final String mobileNumber) {
    UserInfo userInfo = userInfoDao.getUserInfo();
    if (userInfo == null) {
      userInfo = new UserInfo();
    }
    userInfo.setMobileNumber(mobileNumber);
    userInfoDao.save(userInfo);
  }

  @Override public void setKonaPaymentPin(String mobileNumber, final String pin, String otp,
      final StringResultListener listener) {
    Logger.logMethodName(logTag, mobileNumber);

    // The first empty field in the order number, PIN, OTP sets the message. The length check below
    // runs afterwards and replaces that message when the number is shorter than 11 characters.
    String errorMessage = null;
    String pinBlockNumber = null;
    if (TextUtils.isEmpty(mobileNumber)) {
      errorMessage = "mobile Number can not be empty.";
    } else if (TextUtils.isEmpty(pin)) {
      errorMessage = "pin can not be empty";
    } else if (TextUtils.isEmpty(otp)) {
      errorMessage = "OTP can not be empty";
    }

    // the PIN block uses the last 11 digits of the mobile number
    if (mobileNumber.length() > 11) {
      // For example, the 14-character number 99912345678901 gives the block number 12345678901. A
      // number of exactly 11 characters is used as it is.
      pinBlockNumber = mobileNumber.substring(mobileNumber.length() - 11, mobileNumber.length());
    } else if (mobileNumber.length() == 11) {
      pinBlockNumber = mobileNumber;
    } else {
      errorMessage = "mobile Number invalid length.";
    }

    if (errorMessage != null) {
      throw new RequiredDataNotPresentException(errorMessage);
    }

    KonaPaySetPinRequest setPinRequest = new KonaPaySetPinRequest();
    setPinRequest.setPin(CryptoUtil.getSHA256Hash(pin));
    setPinRequest.setPaymentPin(
        CryptoUtil.encodeIso9564Format0WithKeyPadding(pin, pinBlockNumber));
    setPinRequest.setMobileNo(mobileNumber);
    setPinRequest.setAspId(walletPropertiesDao.getAspId());
    setPinRequest.setOtp(otp);
    mobilePlatformDao.setPin(setPinRequest, new ApiGateWayCallback<ApiGateWayResponse>() {

      @Override public void onSuccess(ApiGateWayResponse setPinResponse, Response response) {
        if (response != null) {
          // The same acceptance rule as login applies: the header's code must match the configured
          // application type, or the header says MERCHANT while the SDK is set to CUSTOMER.
          PaymentBrand userType = HeaderUtils.getUserType(response.getHeaders());
          if ((userType != null && userType.getApplicationCode()
              .equals(KonaPaySdk.getInstance().getDfsApplicationType().getCode())) || (userType
              != null && userType.getApplicationCode()
              .equals(UserType.MERCHANT.getCode()) && KonaPaySdk.getInstance()
              .getDfsApplicationType() == UserType.CUSTOMER)) {

            //save mobile number
            saveMobileNumber(mobileNumber);
            TokenPair tokenPair = HeaderUtils.getTokenPair(response.getHeaders());

            // A success without token headers still reports success; only the wallet update is
            // skipped.
            if (tokenPair != null) {
              WalletUtil.updateWalletState(tokenPair, null, walletPropertiesDao);
            }

            if (listener != null) {
              // On success the listener gets null as its first argument and the fixed string "CU"
              // as its second.
              listener.onSuccess(null, "CU");
            }
          } else {
            if (listener != null) {
              String message = KonaPaySdk.getInstance()
                  .getApplicationContext()
                  .getString(R.string.konapayment_sdk_user_access_violation);
              listener.onFailure(null, message);
            }
          }
        } else {
          if (listener != null) {
            String message = KonaPaySdk.getInstance()
                .getApplicationContext()
                .getString(R.string.konapayment_sdk_default_error_message);
            listener.onFailure(null, message);
          }
        }
      }

      @Override public void onFailure(ApiGateWayResponse failureResponse, ApiError error) {
        if (listener != null) {
          // MessageUtils pulls the reason and the message from the failure body; the ApiError is
          // not used.
          listener.onFailure(MessageUtils.getReason(failureResponse),
              MessageUtils.getMessage(failureResponse));
        }
      }
    });
  }

  @Override public void resetPin(String mobileNumber, String pin, String otp,
      final VoidCallback callback) {
    Logger.logMethodName(logTag, "Reset PIN");

    String errorMessage = null;
    String pinBlockNumber = null;

    // Both ids are read before validation. The ASP id must be non-empty, while the MPA id is not
    // checked and is sent even if it is null.
    String aspId = walletPropertiesDao.getAspId();
    String mpaId = walletPropertiesDao.getMpaId();

    if (TextUtils.isEmpty(mobileNumber)) {
      errorMessage = "mobile Number can not be empty.";
    } else if (TextUtils.isEmpty(pin)) {
      errorMessage = "pin can not be empty";
    } else if (TextUtils.isEmpty(otp)) {
      errorMessage = "OTP can not be empty";
    } else if (aspId == null || TextUtils.isEmpty(aspId)) {
      errorMessage = "AspId can not be empty";
    }

    // the PIN block uses the last 11 digits of the mobile number
    if (mobileNumber.length() > 11) {
      pinBlockNumber = mobileNumber.substring(mobileNumber.length() - 11, mobileNumber.length());
    } else if (mobileNumber.length() == 11) {
      pinBlockNumber = mobileNumber;
    } else {
      errorMessage = "mobile Number invalid length.";
    }

    if (errorMessage != null) {
      throw new RequiredDataNotPresentException(errorMessage);
    }

    ResetPinRequest resetPinRequest = new ResetPinRequest();

    resetPinRequest.setAspId(aspId);
    // The reset request carries the same two PIN forms as setKonaPaymentPin, under the new login
    // PIN and new payment PIN fields.
    resetPinRequest.setNewLoginPin(CryptoUtil.getSHA256Hash(pin));
    resetPinRequest.setNewPaymentPin(
        CryptoUtil.encodeIso9564Format0WithKeyPadding(pin, pinBlockNumber));

    resetPinRequest.setMsisdn(mobileNumber);
    resetPinRequest.setAuthCode(otp);
    resetPinRequest.setMpaId(mpaId);

    mobilePlatformDao.reSetPin(resetPinRequest, new ApiGateWayCallback<ApiGateWayResponse>() {

      // Unlike setKonaPaymentPin, a successful reset neither checks the user-type header nor
      // stores tokens or the mobile number.
      @Override public void onSuccess(ApiGateWayResponse resetPinResponse, Response response) {

        //Removing all transaction keys
        transactionKeyReplenishmentService.removeAllTransactionKeys();

        if (callback != null) {
          callback.onSuccess();
        }
      }

      @Override public void onFailure(ApiGateWayResponse errorCode, ApiError error) {
        if (callback != null) {
          callback.onFailure(MessageUtils.getReason(errorCode),
              MessageUtils.getMessage(errorCode));
        }
      }
    });
  }

  @Override public void setupComponent(SdkComponent konaPaymentComponent) {
    DaggerKonaPaymentComponent.Builder builder = DaggerKonaPaymentComponent.builder();
    builder.konaPaymentComponent(konaPaymentComponent);
    builder.build().inject(this);
  }
}

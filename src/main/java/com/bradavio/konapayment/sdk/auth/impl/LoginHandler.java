/*
 * Handles login, renewal of the X-KM-AUTH-TOKEN and logout against the mobile platform DAO, using
 * the wallet properties DAO for stored ids and tokens. login hashes the password, adds the ASP id
 * and MPA id when wallet properties exist, and sends the request asynchronously. On success it
 * accepts the user only if the user type in the response headers fits the application type
 * configured in KonaPaySdk, then stores the token pair and reports it. setupComponent must run
 * before any other method, because every DAO and service here is an injected field that stays null
 * until then.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.R;
import com.bradavio.konapayment.sdk.remote.contract.AuthService;
import com.bradavio.konapayment.sdk.remote.contract.KcmService;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.MobileKeyReplenishService;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.card2.PaymentBrand;
import com.bradavio.konapayment.sdk.card2.UserType;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.map.client.model.requests.LoginRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.LoginBaseResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginApiCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.LoginData;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesBasicData;
import com.bradavio.konapayment.sdk.utils.HeaderUtils;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;
import com.bradavio.konapayment.sdk.utils.WalletUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit.client.Header;

class LoginHandler extends SdkComponentHolder implements AuthService {
  private static final String logTag = "v";
  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject WalletPropertiesDao walletPropertiesDao;
  @Inject MobileKeyReplenishService mobileKeyReplenishService;
  @Inject KcmService rnsMessageProviderService;
  @Inject MessageCodeConverter messageCodeConverterService;
  @Inject UserInfoDao userInfoDao;

  /**
   * Returns null when no wallet properties or no refresh token are stored. Otherwise it makes a
   * blocking call that exchanges the refresh token and reads the new token from the response
   * headers. It must not run on a thread that cannot block.
   */
  @Override public String getNewXAuthTokenSynchronously() {
    String xAuthToken = null;
    String refreshToken = null;
    WalletPropertiesBasicData walletProperties = walletPropertiesDao.getWalletPropertiesBasicData();
    if (walletProperties != null) {
      refreshToken = walletProperties.getRefreshToken();
    }
    if (refreshToken == null) {
      Logger.debugLog(logTag, "No Refresh token found");
      return null;
    }
    List<Header> headers =
        mobilePlatformDao.getNewXAuthTokenSynchronously(refreshToken).getHeaders();
    if (headers != null) {
      // Header names are compared without regard to case, and the loop does not stop at a match.
      // If several X-KM-AUTH-TOKEN headers arrive, the last one is returned; if none arrive, the
      // result is null.
      for (Header header : headers) {
        if (header.getName().equalsIgnoreCase("X-KM-AUTH-TOKEN")) {
          xAuthToken = header.getValue();
        }
      }
    }
    return xAuthToken;
  }

  @Override public void login(LoginData loginData, final LoginCallback callback) {
    LoginRequest request = new LoginRequest();
    request.setUsername(loginData.getRegistrationUserId());
    // Only the SHA-256 hash of the password is put in the request.
    request.setPassword(CryptoUtil.getSHA256Hash(loginData.getPassword()));

    WalletPropertiesBasicData walletProperties = walletPropertiesDao.getWalletPropertiesBasicData();
    if (walletProperties != null) {

      // The ASP id is read straight from the DAO rather than from walletProperties, but only when
      // some wallet properties are stored. The MPA id is added only when it is non-empty, so an
      // empty stored id is left out of the request.
      request.setAspId(walletPropertiesDao.getAspId());
      if (!TextUtils.isEmpty(walletProperties.getMpaId())) {
        request.setMpaId(walletProperties.getMpaId());
      }
    }

    mobilePlatformDao.login(request, new LoginApiCallback<LoginBaseResponse>() {
      @Override public void onSuccess(LoginBaseResponse loginResponse, Response response) {
        // Topic registration and token sending are triggered on every successful reply, before the
        // headers are checked, so they also run when the user is later rejected.
        rnsMessageProviderService.registerRnsTopicListAndSendFcmTokenToServerIfRequired();

        if (response != null) {
          PaymentBrand userType = HeaderUtils.getUserType(response.getHeaders());
          // The user is accepted when the header's application code equals the code of the SDK's
          // configured application type. A MERCHANT header is also accepted when the SDK is
          // configured as CUSTOMER. For example, an SDK set to CUSTOMER accepts a MERCHANT header,
          // while an SDK set to MERCHANT accepts a customer header only if the two codes are
          // equal.
          if ((userType != null && userType.getApplicationCode()
              .equals(KonaPaySdk.getInstance().getDfsApplicationType().getCode())) || (userType
              != null && userType.getApplicationCode()
              .equals(UserType.MERCHANT.getCode()) && KonaPaySdk.getInstance()
              .getDfsApplicationType() == UserType.CUSTOMER)) {
            TokenPair tokenPair = null;
            if (response != null) {
              tokenPair = HeaderUtils.getTokenPair(response.getHeaders());
            }
            Logger.debugLog(logTag, "\nTokenPair: " + tokenPair);
            if (tokenPair != null) {
              // The new token pair is persisted through the wallet properties DAO before the
              // caller is told of success, so code run from the callback already sees the updated
              // wallet state.
              WalletUtil.updateWalletState(tokenPair, null, walletPropertiesDao);
              if (loginResponse.getUserType() != null) {
                loginResponse.getUserType();
              }
              KonaPaySdk.getInstance()
                  .getWallet()
                  .setCustomerSegment(loginResponse.getCustomerSegment());
              // The caller receives the enum constant name of the header's user type, not its
              // application code.
              callback.onSuccess(tokenPair, userType.name());
            } else {
              String message = KonaPaySdk.getInstance()
                  .getApplicationContext()
                  .getString(R.string.konapayment_sdk_default_error_message);
              // A reply without a token pair is reported with -1 for the error code and for the
              // attempts left, and with the default error message.
              callback.onFailure(-1, null, message, -1);
            }
          } else {
            String message = KonaPaySdk.getInstance()
                .getApplicationContext()
                .getString(R.string.konapayment_sdk_user_access_violation);
            callback.onFailure(-1, null, message, -1);
          }
        } else {
          String message = KonaPaySdk.getInstance()
              .getApplicationContext()
              .getString(R.string.konapayment_sdk_default_error_message);
          callback.onFailure(-1, null, message, -1);
        }
      }

      @Override public void onFailure(LoginBaseResponse loginReason, ApiError error) {
        if (callback != null) {
          String reason = null, message = null;
          // When the failure carries no response body, the reason and message stay null and the
          // attempts left stay -1.
          int loginAttemptsLeft = -1;
          if (loginReason != null) {
            reason = loginReason.getReason();
            message = loginReason.getMessage();
            loginAttemptsLeft = loginReason.getLoginAttemptLeft();
          }
          int errorCode;
          if (error != null && error.getResponse() != null) {
            // The HTTP status is used when the error holds a response; otherwise the fixed code
            // 5001 is passed.
            errorCode = error.getResponse().getStatus();
          } else {
            errorCode = 5001;
          }
          callback.onFailure(errorCode, reason, message, loginAttemptsLeft);
        }
      }
    });
  }

  @Override public void performLogOut() {
    // Only the token held by the SDK instance is cleared; the refresh token kept in wallet
    // properties is left as it is.
    KonaPaySdk.getInstance().setXAuthToken(null);
  }

  @Override public void setupComponent(SdkComponent konaPaymentComponent) {
    // Builds a component on top of the given SDK component and injects this object's fields.
    DaggerKonaPaymentComponent.Builder builder = DaggerKonaPaymentComponent.builder();
    builder.konaPaymentComponent(konaPaymentComponent);
    builder.build().inject(this);
  }
}

/*
 * Asks the mobile platform for the account status of a mobile number and reports the outcome
 * through a StatusCallback. checkUserAccountStatus validates the number and hands it to
 * MobilePlatformDao.checkAccountStatus with an anonymous callback. On success, that callback
 * triggers push registration through KcmService and checks that the returned user type maps to a
 * PaymentBrand allowed for the SDK's configured application type. If it does, the callback stores
 * the returned user id via saveUserId and reports success; otherwise it reports a localized
 * failure message. The injected fields are set only when setupComponent runs the generated
 * component's inject on this instance.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.ResourceIds;
import com.bradavio.konapayment.sdk.callback.StatusCallback;
import com.bradavio.konapayment.sdk.card2.PaymentBrand;
import com.bradavio.konapayment.sdk.card2.UserType;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.konapayment.sdk.remote.contract.KcmService;
import com.bradavio.konapayment.sdk.remote.contract.UserAccountStatusService;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.utils.Logger;

import javax.inject.Inject;

public class AccountStatusPresenter extends SdkComponentHolder
    implements UserAccountStatusService {

  private static final String TAG = "m";

  @Inject
  RequestValidationService requestValidationService;
  @Inject
  MobilePlatformDao mobilePlatformDao;
  @Inject
  UserInfoDao userInfoDao;

  @Inject
  KcmService kcmService;
  public AccountStatusPresenter() {

  }

  /**
   * Loads the stored UserInfo, or creates a new one when none exists yet, so the id is saved even
   * on the first check. Only the user id is changed, so other fields already in a loaded record
   * are written back as they were.
   */
  private void saveUserId(final String userId) {
    Logger.logMethodName(TAG);
    UserInfo userInfo = userInfoDao.getUserInfo();
    if (userInfo == null) {
      userInfo = new UserInfo();
    }
    userInfo.setUserId(userId);
    userInfoDao.save(userInfo);
  }

  @Override
  public void checkUserAccountStatus(final String mobileNumber,
      final StatusCallback statusCallback) {

    Logger.logMethodName(TAG,"checkUserAccountStatus");

    // A null or empty number is rejected before any network call with an unchecked exception, and
    // the callback is never invoked in that case.
    if (mobileNumber == null || mobileNumber.length() == 0) {
      throw new RequiredDataNotPresentException("Required data missing: Mobile Number",
          new Exception());
    }
    mobilePlatformDao.checkAccountStatus(mobileNumber,
        new ApiGateWayCallback<CheckAccountStatusResponse>() {
          @Override
          public void onSuccess(CheckAccountStatusResponse data, Response response) {
            // Runs on every successful response, even when data is null, so push registration is
            // attempted after each status check.
            kcmService.registerRnsTopicListAndSendFcmTokenToServerIfRequired();

            if (data != null) {
              String userType = data.getUserType();
              PaymentBrand paymentBrand = null;
              // valueOf throws for an unknown name or a null userType; the exception is swallowed
              // and paymentBrand stays null, which fails both access clauses below and leads to
              // the access-violation message.
              try {
                paymentBrand = PaymentBrand.valueOf(userType);
              } catch (Exception ignored) {
              }
              // Access passes in two cases: the brand's application code equals the code of the
              // SDK's configured application type, or the brand's code equals the merchant code
              // while the SDK runs as CUSTOMER. Example: a customer app receiving a merchant user
              // type passes through the second clause, while a merchant app receiving a brand with
              // the customer code fails both clauses.
              if ((paymentBrand != null && paymentBrand.getApplicationCode()
                  .equals(KonaPaySdk.getInstance().getDfsApplicationType().getCode()))
                  || (paymentBrand != null && paymentBrand.getApplicationCode()
                  .equals(UserType.MERCHANT.getCode())
                  && KonaPaySdk.getInstance().getDfsApplicationType() == UserType.CUSTOMER)) {
                // The id is saved only after access passes, and a missing id skips the save
                // without failing the call.
                if (data.getUserId() != null) {
                  saveUserId(data.getUserId());
                }
                if (statusCallback != null) {
                  // The second valueOf cannot throw here, because this branch is reached only when
                  // the first parse produced a non-null brand.
                  statusCallback.onStatusReceiveSuccess(data.getStatus(),
                      PaymentBrand.valueOf(data.getUserType()));
                }
              } else {
                String msg = KonaPaySdk.getInstance()
                    .getApplicationContext()
                    .getString(ResourceIds.konapayment_sdk_user_access_violation);

                if (statusCallback != null) {
                  statusCallback.onStatusReceiveFailure(null,msg);
                }
              }
            } else {
              // A successful response with no body is reported as a failure with a null reason and
              // the default localized message.
              String msg = KonaPaySdk.getInstance()
                  .getApplicationContext()
                  .getString(ResourceIds.konapayment_sdk_default_error_message);

              if (statusCallback != null) {
                statusCallback.onStatusReceiveFailure(null,msg);
              }
            }
          }

          @Override
          public void onFailure(ApiGateWayResponse errorResponse, ApiError errorData) {
            Logger.logMethodName(TAG,"CheckAccountStatus call failed");
            if (statusCallback != null) {

              // this is done to show default error message
              String msg = KonaPaySdk.getInstance()
                  .getApplicationContext()
                  .getString(ResourceIds.konapayment_sdk_default_error_message);
              // When errorResponse is null, the default message goes out with a null reason;
              // otherwise the server's reason and message replace it, even if that message is
              // null.
              String reason = null;
              if (errorResponse != null) {
                reason = errorResponse.getReason();
                msg = errorResponse.getMessage();
              }
              statusCallback.onStatusReceiveFailure(reason,msg);
            }
          }
        });
  }

  @Override public void setupComponent(SdkComponent sdkComponent) {
    DaggerKonaPaymentComponent.builder()
        .konaPaymentComponent(sdkComponent)
        .build()
        .inject(this);
  }
}

/*
 * Registers a customer with the mobile platform and, on success, stores the customer's details
 * locally. customerSelfRegistration fills a fresh UserRegistrationRequest in the shared
 * registrationRequest field and sends it through MobilePlatformDao. The success callback then
 * calls saveUserInfo, which copies fields from that same shared request into the stored UserInfo.
 * setupComponent must have run first so that the DAOs are set.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.RegistrationService;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.card2.DocumentType2;
import com.bradavio.konapayment.sdk.card2.PaymentBrand;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;
import com.bradavio.konapayment.sdk.map.client.model.requests.UserRegistrationRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserRegistrationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.utils.MessageUtils;

import javax.inject.Inject;

/**
 * the implementation of the customer registration service.
 */
@SuppressWarnings("WeakerAccess")
class CustomerRegistrationServiceImpl extends SdkComponentHolder implements RegistrationService {
  private static final String logTag = "g0";

  @Inject WalletPropertiesDao walletPropertiesDao;

  @Inject DeviceInfoProvider mobileDeviceInfoService;

  @Inject MobilePlatformDao mobilePlatformDao;

  @Inject MessageCodeConverter messageCodeConverterService;

  @Inject UserInfoDao userInfoDao;

  /**
   * Shared by customerSelfRegistration and saveUserInfo: saveUserInfo reads whatever request this
   * field holds when the success callback runs, which is the one built by the latest call.
   */
  UserRegistrationRequest registrationRequest = new UserRegistrationRequest();

  private void saveUserInfo(String userId) {
    Logger.logMethodName(logTag);
    // Updates the stored record if there is one and otherwise starts a new UserInfo, so the save
    // either overwrites the stored fields or creates the record.
    UserInfo userInfo = userInfoDao.getUserInfo();
    if (userInfo == null) {
      userInfo = new UserInfo();
    }
    userInfo.setEmail(registrationRequest.getEmail());
    userInfo.setName(registrationRequest.getName());
    userInfo.setGender(registrationRequest.getGender());
    userInfo.setDateOfBirth(registrationRequest.getDateOfBirth());
    userInfo.setNationality(registrationRequest.getNationality());
    // The stored mobile number is taken from the request's msisdn.
    userInfo.setMobileNumber(registrationRequest.getMsisdn());
    userInfo.setMnoName(registrationRequest.getMnoName());
    userInfo.setUserId(userId);

    userInfoDao.save(userInfo);
  }

  @Override public void customerSelfRegistration(String msisdn, String mnoName, AspAdditionalData aspAdditionalData,
      VoidCallback callback) {
    // A new request on every call, so values from an earlier registration do not carry over.
    registrationRequest = new UserRegistrationRequest();
    registrationRequest.setAspId(walletPropertiesDao.getAspId());
    registrationRequest.setPhotoIdType(DocumentType2.NID.name());
    registrationRequest.setLocale("EN");
    // The msisdn is used three times: as the username here, as the msisdn below, and later as the
    // stored mobile number.
    registrationRequest.setUsername(msisdn);
    registrationRequest.setUserType(PaymentBrand.CU.getCode());
    registrationRequest.setMnoName(mnoName);
    registrationRequest.setMsisdn(msisdn);
    registrationRequest.setRegistrationMethod("Self_Registration");
    registrationRequest.setAspAdditionalData(aspAdditionalData);
    mobilePlatformDao.customerSelfRegistration(registrationRequest, new ApiGateWayCallback<UserRegistrationResponse>() {
      @Override public void onFailure(ApiGateWayResponse response, ApiError error) {
        if(callback!=null){
            // MessageUtils takes both the reason and the message from the gateway response; with a
            // null callback the failure is dropped.
            callback.onFailure(MessageUtils.getReason(response), MessageUtils.getMessage(response));

        }

      }

      @Override
      public void onSuccess(UserRegistrationResponse userRegistrationResponse, Response rawResponse) {
        String message = null;
          // Success needs both a response and a user id. For example, a response whose userId is
          // null skips this block, so message stays null and the caller gets onFailure(null,
          // null).
          if(userRegistrationResponse!=null&&userRegistrationResponse.getUserId()!=null) {
              message = userRegistrationResponse.getMessage();
              saveUserInfo(userRegistrationResponse.getUserId());
              // User info is saved before the callback check, so it is stored even when callback
              // is null.
              if(callback!=null){
                  callback.onSuccess();
                  // The return keeps the failure branch below from also firing.
                  return;
              }
          }
          if(callback!=null){
              callback.onFailure(null,message);
          }
      }
    });
  }

  @Override public void setupComponent(SdkComponent component) {
    DaggerKonaPaymentComponent.Builder builder = DaggerKonaPaymentComponent.builder();
    builder.konaPaymentComponent(component);
    builder.build().inject(this);
  }
}

/*
 * Serves as the SDK's local-data handle: every LocalDataStore method is a one-line delegation to a
 * DAO or remote-contract service held in an injected field, with no checks or caching of its own.
 * setupComponent fills those fields by building a Dagger component on top of the given
 * SdkComponent plus a fresh SdkModule, then injecting into this object. It must therefore run
 * before any other method, or the field being called is still null and the call throws
 * NullPointerException. KonaPaySdk creates one instance lazily, only once initialization has
 * succeeded, and returns that same object on every later request.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.callback.ClearPushNotificationCallback;
import com.bradavio.konapayment.sdk.callback.DataCallback;
import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.MerchantDataDao;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.PolicyDao;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionHistoryDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.model.data.DeviceInfo;
import com.bradavio.konapayment.sdk.model.data.MerchantData2;
import com.bradavio.konapayment.sdk.model.data.PushNotificationListRequestData;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.konapayment.sdk.remote.base.SdkMarker;
import com.bradavio.konapayment.sdk.remote.contract.ApkVersionService;
import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.PushNotificationService;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

/* This class should not be accessible from outside this package */
class SdkDataProvider extends SdkComponentHolder implements LocalDataStore {

    @Inject ServiceModelDao serviceModelDao;
    @Inject SeModelDao seModelDao;
    @Inject ApkVersionService walletInformationService;
    @Inject NotificationQueueDao notificationQueueDao;
    @Inject WalletPropertiesDao walletPropertiesDao;
    @Inject TransactionHistoryDao transactionHistoryDao;
    @Inject ServiceProfileDao serviceProfileDao;
    @Inject MessageCodeConverter messageCodeConverterService;
    @Inject UserInfoDao userInfoDao;
    @Inject MerchantDataDao merchantDataDao;
    @Inject DbModelHelper dbModelHelper;
    @Inject DeviceInfoProvider mobileDeviceInfoService;
    @Inject SdkMarker cardSeService;
    @Inject PolicyDao policyDao;
    @Inject PushNotificationService notificationService;
    @Inject OldCardInfoDao oldCardInfoDao;

    @Inject
    public SdkDataProvider() {}

    @Override
    public void clearAllData() {
        // Wipes stored data through the model helper in one call, rather than DAO by DAO as
        // clearInitDataForInitialization does.
        dbModelHelper.clearAllData();
    }

    @Override
    public void clearInitDataForInitialization() {
        // Removes only old card info and wallet properties; user, merchant and other stored data
        // survive.
        oldCardInfoDao.deleteAll();
        walletPropertiesDao.deleteAll();
    }

    @Override
    public void clearPushNotificationList(String imei, String mobileNumber, ClearPushNotificationCallback callback) {
        // Passes the arguments through untouched; the outcome arrives through callback, not
        // through a return value.
        notificationService.clearPushNotificationList(imei, mobileNumber, callback);
    }

    @Override
    public MerchantData2 getMerchantInfoData() {
        return merchantDataDao.getMerchantData();
    }

    @Override
    public DeviceInfo getMobileDeviceInfo() {
        return mobileDeviceInfoService.getDeviceInfo();
    }

    @Override
    public void getPushNotificationList(PushNotificationListRequestData requestData, DataCallback callback) {
        notificationService.requestPushNotificationList(requestData, callback);
    }

    @Override
    public UserInfo getUserBasicData() {
        return userInfoDao.getUserInfo();
    }

    @Override
    public void saveMerchantInfoData(MerchantData2 merchantData) {
        merchantDataDao.save(merchantData);
    }

    @Override
    public void saveUserBasicData(UserInfo userInfo) {
        userInfoDao.save(userInfo);
    }

    @Override
    public void setMinimumRequiredApkVersion(String grantType) {
        walletInformationService.setMinimumRequiredApkVersion(grantType);
    }

    @Override
    public void setupComponent(SdkComponent component) {
        // The new component depends on the given one, so the bindings it exposes are available
        // here alongside those of SdkModule; inject then assigns every @Inject field above.
        DaggerSdkComponent.DataComponentBuilder builder = DaggerSdkComponent.builder();
        builder.konaPaymentComponent(component);
        builder.dataProviderModule(new SdkModule());

        builder.build().inject(SdkDataProvider.this);
    }
}

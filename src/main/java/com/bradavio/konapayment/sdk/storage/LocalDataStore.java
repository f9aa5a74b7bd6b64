/*
 * Declares the device-local store for app data: paired save and get methods for user basic data
 * and merchant info, a device info getter, the minimum APK version, and two clearing entry points
 * of different scope. Push notification listing and clearing are the only operations here that
 * answer through callbacks; every other method returns directly.
 */
package com.bradavio.konapayment.sdk.storage;

import com.bradavio.konapayment.sdk.callback.ClearPushNotificationCallback;
import com.bradavio.konapayment.sdk.callback.DataCallback;
import com.bradavio.konapayment.sdk.model.data.MerchantData2;
import com.bradavio.konapayment.sdk.model.data.DeviceInfo;
import com.bradavio.konapayment.sdk.model.data.PushNotificationListRequestData;
import com.bradavio.konapayment.sdk.model.data.UserInfo;

public interface LocalDataStore {
  /** Set minimum required apkVersion */
  void setMinimumRequiredApkVersion(String version);

  void clearInitDataForInitialization();

  DeviceInfo getMobileDeviceInfo();

  void getPushNotificationList(
      PushNotificationListRequestData pushNotificationListRequestData,
      DataCallback callback);

  /**
   * Needs both the user id and the notification token, and reports its result through
   * ClearPushNotificationCallback rather than a return value.
   */
  void clearPushNotificationList(String userId, String notificationToken, ClearPushNotificationCallback callback);

  void clearAllData();

    UserInfo getUserBasicData();

    void saveUserBasicData(UserInfo userInfo);

    MerchantData2 getMerchantInfoData();

    void saveMerchantInfoData(MerchantData2 merchantInfoData);
}

/*
 * Declares storage of UserInfo: reading, saving, changing a mobile number from its old value to a
 * new one, and deleting all.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.UserInfo;

public interface UserInfoDao {
  UserInfo getUserInfo();

  void save(UserInfo userInfo);

  void updateMobileNumber(String oldMobileNumber, String newMobileNumber);

  void deleteAll();
}

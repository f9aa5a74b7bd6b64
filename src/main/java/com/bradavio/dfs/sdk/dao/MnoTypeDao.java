/*
 * Contract for saving mobile operator records and reading a number's operator type.
 */
package com.bradavio.dfs.sdk.dao;

import com.bradavio.dfs.sdk.model.MobileOperatorInfo;

public interface MnoTypeDao {
  void saveMnoType(MobileOperatorInfo mnoInfo);

  String getMnoTypeByMobileNumber(String mobileNumber);
}

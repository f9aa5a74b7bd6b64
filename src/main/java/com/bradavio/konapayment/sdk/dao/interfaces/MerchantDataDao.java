/*
 * Declares saving and reading MerchantData2; the getter takes no key or id.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.MerchantData2;

public interface MerchantDataDao {

  void save(MerchantData2 merchantData2);

  MerchantData2 getMerchantData();
}

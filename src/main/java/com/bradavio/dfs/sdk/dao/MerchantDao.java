/*
 * Declares saving MerchantProfile records, deleting one by account number, and fetching them
 * either by a query string or all at once.
 */
package com.bradavio.dfs.sdk.dao;

import com.bradavio.dfs.sdk.model.MerchantProfile;

import java.util.List;

public interface MerchantDao {
  void saveMerchant(final MerchantProfile vo);

  void deleteMerchantByAccountNo(String accountNo);

  List<MerchantProfile> fetchMerchant(String queryString);

  List<MerchantProfile> fetchAllMerchant();
}

/*
 * Declares a store of RequestManagerData records with lookup by action id, listing of all records
 * or those for one request level, and deletion by Long id or in bulk.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.RequestManagerData;

import java.util.List;

public interface RequestManagerDao {

  /**
   * Returns a RequestManagerData, unlike the Long that other save methods in this package return.
   */
  RequestManagerData save(RequestManagerData requestManagerData);

  RequestManagerData getRequestManagerData(Long actionId);

  List<RequestManagerData> getAllRequestManagerData();

  List<RequestManagerData> getAllActionRequestManagerData(String requestLevel);

  void deleteAllRequestManagerData();

  void delete(Long requestManagerDataId);


}

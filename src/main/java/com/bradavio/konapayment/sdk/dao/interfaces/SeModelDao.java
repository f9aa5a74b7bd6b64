/*
 * Declares storage of SecureElementData: saving, deleting and listing records, looking one up by
 * seId and aid or fetching the HCE entry, and reading or setting a default card id for each kind.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.SecureElementData;

import java.util.List;

public interface SeModelDao {
  Long save(SecureElementData device);

  void delete(SecureElementData device);

  SecureElementData getExternalSeData(String seId, String aid);

  SecureElementData getHCESeData();

  void setDefaultExternalSeService(String seId, String aid, String defaultCardId);

  void setDefaultHCEService(String cardId);

  String getDefaultExternalSeServiceCardId(String seId, String aid);

  String getDefaultHCEServiceCardId();

  List<SecureElementData> getAllSeData();
}

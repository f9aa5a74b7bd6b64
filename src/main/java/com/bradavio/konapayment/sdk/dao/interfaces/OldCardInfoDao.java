package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.map.client.model.OldDeviceCardInfo;

import java.util.List;

/**
 * to store the old device card information while migrating.
 */
public interface OldCardInfoDao {

  /**
   * Clears every stored old-device card entry, for example once a migration is done.
   */
  void deleteAll();

  /**
   * Returns the PAR stored from the old-device card data.
   */
  String getPar();

  Long saveOldCardInfoData(OldDeviceCardInfo oldDeviceCardInfo);

  void saveOldCardInfoDataList(List<OldDeviceCardInfo> oldDeviceCardInfoList);
}

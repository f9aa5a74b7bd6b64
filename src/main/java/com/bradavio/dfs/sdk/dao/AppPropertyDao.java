package com.bradavio.dfs.sdk.dao;

import com.bradavio.dfs.sdk.model.DeviceInfo;

import java.util.List;

public interface AppPropertyDao {
  void save(final DeviceInfo vo);

  /**
   * Fetches at most one {@link DeviceInfo} row from {@code DfsAppProperty}.
   */
  List<DeviceInfo> getDfsAppPropertyAsList();
}

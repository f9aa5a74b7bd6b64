/*
 * Contract for saving a profile and reading stored profiles as a list.
 */
package com.bradavio.dfs.sdk.dao;

import com.bradavio.dfs.sdk.entity.ProfileInfo;

import java.util.List;

public interface ProfileInfoDao {
  void save(ProfileInfo userProfile);

  List<ProfileInfo> getProfileInfoAsList();
}

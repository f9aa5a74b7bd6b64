package com.bradavio.dfs.sdk.dao;

import com.bradavio.dfs.sdk.model.UserProfile;

import java.util.List;

/**
 * Reads and writes the locally stored user profile.
 */
public interface ProfileInfoDao {
  void save(UserProfile userProfile);

  List<UserProfile> getProfileInfoAsList();
}

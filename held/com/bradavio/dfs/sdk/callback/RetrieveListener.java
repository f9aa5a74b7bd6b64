package com.bradavio.dfs.sdk.callback;

import com.bradavio.dfs.sdk.model.UserProfile;

/**
 * Callback delivering a retrieved user profile, or an error code.
 */
public interface RetrieveListener {

  void onRetrieve(UserProfile response);

  void onFailure(String errorCode, String errorMsg);
}

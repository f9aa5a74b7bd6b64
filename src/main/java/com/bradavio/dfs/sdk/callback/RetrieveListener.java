/*
 * Callback whose onRetrieve gets a ProfileInfo, or onFailure gets an error code and message.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.dfs.sdk.entity.ProfileInfo;

public interface RetrieveListener {

  void onRetrieve(ProfileInfo response);

  void onFailure(String errorCode, String errorMsg);
}

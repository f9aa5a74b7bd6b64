/*
 * Asynchronous user lookups by par: full user info and user status, each reported through its own
 * listener.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.UserInfoListener;
import com.bradavio.dfs.sdk.callback.UserStatusListener;

public interface UserInfoService {
    void getUserInfo(String parType, UserInfoListener listener);

    void getUserStatusInfo(String par, UserStatusListener listener);
}

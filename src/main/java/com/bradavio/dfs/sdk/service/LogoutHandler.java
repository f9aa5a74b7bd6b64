/*
 * Single-method interface; implementers supply the logout action.
 */
package com.bradavio.dfs.sdk.service;

public interface LogoutHandler {
    void logout();
}

/*
 * Creates UserSessionServiceImpl instances for Dagger. get() delegates to newInstance(), which
 * constructs a new object on every call.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class SdkDataConsumerFactory implements Factory<UserSessionServiceImpl> {
  public SdkDataConsumerFactory() {}

  @Override
  public UserSessionServiceImpl get() {
    return newInstance();
  }

  public static UserSessionServiceImpl newInstance() {
    return new UserSessionServiceImpl();
  }
}

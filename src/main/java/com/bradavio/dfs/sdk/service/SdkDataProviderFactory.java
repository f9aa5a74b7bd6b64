/*
 * Builds SdkDataProviderImpl objects for Dagger. Each get() call goes through newInstance() and
 * creates a new instance.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class SdkDataProviderFactory implements Factory<SdkDataProviderImpl> {
  public SdkDataProviderFactory() {}

  @Override
  public SdkDataProviderImpl get() {
    return newInstance();
  }

  public static SdkDataProviderImpl newInstance() {
    return new SdkDataProviderImpl();
  }
}

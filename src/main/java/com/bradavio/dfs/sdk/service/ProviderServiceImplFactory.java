/*
 * Dagger factory whose get and newInstance both just call the ProviderServiceImpl no-argument
 * constructor.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class ProviderServiceImplFactory implements Factory<ProviderServiceImpl> {
  @Override
  public ProviderServiceImpl get() {
    return newInstance();
  }

  public static ProviderServiceImpl newInstance() {
    return new ProviderServiceImpl();
  }
}

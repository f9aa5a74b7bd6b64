/*
 * Creates MobileDaoProviderImpl instances for Dagger. get() delegates to newInstance(), which
 * calls the constructor each time.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class MobileDaoProviderFactory implements Factory<MobileDaoProviderImpl> {
  public MobileDaoProviderFactory() {}

  @Override
  public MobileDaoProviderImpl get() {
    return newInstance();
  }

  public static MobileDaoProviderImpl newInstance() {
    return new MobileDaoProviderImpl();
  }
}

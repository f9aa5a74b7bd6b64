/*
 * Dagger factory that creates a new TopUpService on every get call, with no dependencies or
 * caching.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DependencyFactoryTwo implements Factory<TopUpService> {
  @Override
  public TopUpService get() {
    return newInstance();
  }

  public static TopUpService newInstance() {
    return new TopUpService();
  }
}

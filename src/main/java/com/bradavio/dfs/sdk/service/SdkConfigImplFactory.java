/*
 * Dagger factory that creates SdkConfigImpl through its empty constructor, by get or newInstance.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class SdkConfigImplFactory implements Factory<SdkConfigImpl> {
  @Override
  public SdkConfigImpl get() {
    return newInstance();
  }

  public static SdkConfigImpl newInstance() {
    return new SdkConfigImpl();
  }
}

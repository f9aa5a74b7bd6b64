/*
 * Dagger factory that creates a new MnoBundleServiceImpl on each get() call, with both injected
 * fields unset.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class MnoBundleServiceFactory implements Factory<MnoBundleServiceImpl> {
  @Override
  public MnoBundleServiceImpl get() {  
    return newInstance();
  }

  public static MnoBundleServiceImpl newInstance() {  
    return new MnoBundleServiceImpl();
  }
}

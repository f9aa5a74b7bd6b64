/*
 * Dagger factory that returns a new IbRegistrationServiceImpl on each get() call, with
 * mobilePlatformDao left null until a members injector runs.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class IbRegistrationServiceFactory implements Factory<IbRegistrationServiceImpl> {
  @Override
  public IbRegistrationServiceImpl get() {  
    return newInstance();
  }

  public static IbRegistrationServiceImpl newInstance() {  
    return new IbRegistrationServiceImpl();
  }
}

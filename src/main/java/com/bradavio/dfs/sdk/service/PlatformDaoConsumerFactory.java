/*
 * Dagger factory that returns a new LimitServiceImpl from its empty constructor on each get call.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class PlatformDaoConsumerFactory implements Factory<LimitServiceImpl> {

  @Override
  public LimitServiceImpl get() {
    return newInstance();
  }

  public static LimitServiceImpl newInstance() {
    return new LimitServiceImpl();
  }
}

/*
 * Dagger factory whose get and newInstance both create a fresh DaoServiceImpl through its
 * no-argument constructor.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DaoServiceImplFactory implements Factory<DaoServiceImpl> {
  @Override
  public DaoServiceImpl get() {
    return newInstance();
  }

  public static DaoServiceImpl newInstance() {
    return new DaoServiceImpl();
  }
}

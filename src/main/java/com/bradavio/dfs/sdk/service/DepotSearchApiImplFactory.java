/*
 * Dagger factory that builds DepotSearchApiImpl through its empty constructor, leaving the DAO
 * field to injection.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DepotSearchApiImplFactory implements Factory<DepotSearchApiImpl> {

  @Override
  public DepotSearchApiImpl get() {
    return newInstance();
  }

  public static DepotSearchApiImpl newInstance() {
    return new DepotSearchApiImpl();
  }
}

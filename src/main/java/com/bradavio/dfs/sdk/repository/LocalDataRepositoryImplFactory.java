/*
 * Supplies Dagger with new LocalDataRepositoryImpl objects whose database field stays null until
 * member injection sets it.
 */
package com.bradavio.dfs.sdk.repository;

import dagger.internal.Factory;

public final class LocalDataRepositoryImplFactory implements Factory<LocalDataRepositoryImpl> {
  @Override
  public LocalDataRepositoryImpl get() {
    return newInstance();
  }

  public static LocalDataRepositoryImpl newInstance() {
    return new LocalDataRepositoryImpl();
  }
}

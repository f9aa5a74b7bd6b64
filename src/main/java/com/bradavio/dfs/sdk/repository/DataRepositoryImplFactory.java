/*
 * Supplies Dagger with new DataRepositoryImpl objects whose fields stay unset until member
 * injection runs.
 */
package com.bradavio.dfs.sdk.repository;

import dagger.internal.Factory;

public final class DataRepositoryImplFactory implements Factory<DataRepositoryImpl> {
  @Override
  public DataRepositoryImpl get() {
    return newInstance();
  }

  public static DataRepositoryImpl newInstance() {
    return new DataRepositoryImpl();
  }
}

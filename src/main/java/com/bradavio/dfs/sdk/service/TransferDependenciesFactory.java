/*
 * Dagger factory that returns a new TransferDependenciesImpl from its empty constructor on every
 * get call.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class TransferDependenciesFactory implements Factory<TransferDependenciesImpl> {

  @Override
  public TransferDependenciesImpl get() {
    return newInstance();
  }

  public static TransferDependenciesImpl newInstance() {
    return new TransferDependenciesImpl();
  }
}

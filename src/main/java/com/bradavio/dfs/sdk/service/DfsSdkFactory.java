/*
 * Dagger factory that creates a TxDataGeneratorImpl through its no-argument constructor, by get or
 * newInstance.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DfsSdkFactory implements Factory<TxDataGeneratorImpl> {
  @Override
  public TxDataGeneratorImpl get() {
    return newInstance();
  }

  public static TxDataGeneratorImpl newInstance() {
    return new TxDataGeneratorImpl();
  }
}

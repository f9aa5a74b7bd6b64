/*
 * Dagger factory whose get and newInstance both construct a new TxServiceImpl with the no-argument
 * constructor.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class TxServiceImplFactory implements Factory<TxServiceImpl> {
  @Override
  public TxServiceImpl get() {
    return newInstance();
  }

  public static TxServiceImpl newInstance() {
    return new TxServiceImpl();
  }
}

/*
 * Dagger factory that builds TransactionServiceImpl with its no-argument constructor; the fields
 * are set afterwards by member injection.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class TransactionServiceFactory implements Factory<TransactionServiceImpl> {
  @Override
  public TransactionServiceImpl get() {
    return newInstance();
  }

  public static TransactionServiceImpl newInstance() {
    return new TransactionServiceImpl();
  }
}

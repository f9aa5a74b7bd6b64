/*
 * Produces TransactionServiceImpl2 instances for Dagger. get() calls newInstance(), which builds a
 * new object each time.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class TransactionServiceFactory2 implements Factory<TransactionServiceImpl2> {

  @Override
  public TransactionServiceImpl2 get() {
    return newInstance();
  }

  public static TransactionServiceImpl2 newInstance() {
    return new TransactionServiceImpl2();
  }

}

/*
 * Dagger factory that builds a BillPaymentServiceImpl with its no-argument constructor; get and
 * newInstance do the same.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class BillPaymentServiceFactory implements Factory<BillPaymentServiceImpl> {
  @Override
  public BillPaymentServiceImpl get() {
    return newInstance();
  }

  public static BillPaymentServiceImpl newInstance() {
    return new BillPaymentServiceImpl();
  }
}

/*
 * Dagger factory that returns a new PaymentConfigImpl from its empty constructor each time get is
 * called.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class KonaPayBankHolderFactory implements Factory<PaymentConfigImpl> {

  @Override
  public PaymentConfigImpl get() {
    return newInstance();
  }

  public static PaymentConfigImpl newInstance() {
    return new PaymentConfigImpl();
  }
}

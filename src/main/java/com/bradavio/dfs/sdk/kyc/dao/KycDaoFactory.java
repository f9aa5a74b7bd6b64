/*
 * Each get() builds a new KycDaoImpl with both injected fields still unset.
 */
package com.bradavio.dfs.sdk.kyc.dao;

import dagger.internal.Factory;

public final class KycDaoFactory implements Factory<KycDaoImpl> {
  @Override
  public KycDaoImpl get() {
    return newInstance();
  }

  public static KycDaoImpl newInstance() {
    return new KycDaoImpl();
  }
}

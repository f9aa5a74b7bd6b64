/*
 * Each get() returns a new KycListServiceImpl with kycDao not yet assigned.
 */
package com.bradavio.dfs.sdk.kyc;

import dagger.internal.Factory;

public final class KycListServiceFactory implements Factory<KycListServiceImpl> {
  @Override
  public KycListServiceImpl get() {
    return newInstance();
  }

  public static KycListServiceImpl newInstance() {
    return new KycListServiceImpl();
  }
}

/*
 * Dagger factory yielding a new ProfileSourceImpl on each get call, with no fields injected.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class PaymentConfigFactory implements Factory<ProfileSourceImpl> {
  @Override
  public ProfileSourceImpl get() {
    return newInstance();
  }

  public static ProfileSourceImpl newInstance() {
    return new ProfileSourceImpl();
  }
}

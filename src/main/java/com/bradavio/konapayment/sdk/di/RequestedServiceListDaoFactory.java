/*
 * Serves a RequestedServiceListDao to Dagger. get() passes the module stored at construction to
 * the static provide method, which calls provideRequestedServiceListDao and throws a
 * NullPointerException with the quoted message when it gets null.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.RequestedServiceListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestedServiceListDaoFactory implements Factory<RequestedServiceListDao> {
  private final SdkServiceModule module;

  public RequestedServiceListDaoFactory(SdkServiceModule module) {
    this.module = module;
  }

  public static RequestedServiceListDaoFactory create(SdkServiceModule module) {
    return new RequestedServiceListDaoFactory(module);
  }

  public static RequestedServiceListDao provideRequestedServiceListDao(SdkServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRequestedServiceListDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds no value of its own, so each call reaches the module.
   */
  @Override
  public RequestedServiceListDao get() {
    return provideRequestedServiceListDao(module);
  }
}

/*
 * Hands Dagger a ServiceProfileDao. get() forwards the stored SdkServiceModule to the static
 * provide method, which calls provideServiceProfileDao and throws a NullPointerException with the
 * quoted message when it returns null.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProfileDaoFactory implements Factory<ServiceProfileDao> {
  private final SdkServiceModule module;

  public ServiceProfileDaoFactory(SdkServiceModule module) {
    this.module = module;
  }

  /**
   * Static shorthand for the constructor.
   */
  public static ServiceProfileDaoFactory create(SdkServiceModule module) {
    return new ServiceProfileDaoFactory(module);
  }

  public static ServiceProfileDao provideServiceProfileDao(SdkServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServiceProfileDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServiceProfileDao get() {
    return provideServiceProfileDao(module);
  }
}

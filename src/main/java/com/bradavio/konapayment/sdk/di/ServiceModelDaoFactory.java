/*
 * Supplies a ServiceModelDao to Dagger through provideServiceModelDao on the stored
 * SdkServiceModule. A null result becomes a NullPointerException with the quoted message.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModelDaoFactory implements Factory<ServiceModelDao> {
  /**
   * Assigned once by the constructor or by create, then read by every get() call.
   */
  private final SdkServiceModule module;

  public ServiceModelDaoFactory(SdkServiceModule module) {
    this.module = module;
  }

  public static ServiceModelDaoFactory create(SdkServiceModule module) {
    return new ServiceModelDaoFactory(module);
  }

  public static ServiceModelDao provideServiceModelDao(SdkServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServiceModelDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServiceModelDao get() {
    return provideServiceModelDao(module);
  }
}

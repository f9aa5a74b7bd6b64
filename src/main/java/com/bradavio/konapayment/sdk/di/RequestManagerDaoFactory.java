/*
 * Adapts SdkServiceModule.provideRequestManagerModelDao to Dagger's Factory interface.
 * SdkComponentImpl wraps one of these in DoubleCheck without keeping a reference, so that
 * component never reaches this module method.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.RequestManagerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestManagerDaoFactory implements Factory<RequestManagerDao> {
  private final SdkServiceModule module;

  public RequestManagerDaoFactory(SdkServiceModule module) {
    this.module = module;
  }

  @Override
  public RequestManagerDao get() {
    return provideRequestManagerModelDao(module);
  }

  public static RequestManagerDaoFactory create(SdkServiceModule module) {
    return new RequestManagerDaoFactory(module);
  }

  /**
   * A null result from the module is rejected with NullPointerException rather than returned.
   */
  public static RequestManagerDao provideRequestManagerModelDao(SdkServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideRequestManagerModelDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

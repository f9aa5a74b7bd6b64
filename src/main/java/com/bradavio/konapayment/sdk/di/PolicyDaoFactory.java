/*
 * Adapts SdkServiceModule.providePolicyDao to Dagger's Factory interface. get reaches the module
 * on every call, and SdkComponentImpl wraps the factory in DoubleCheck so that it keeps one
 * PolicyDao per component.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.PolicyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolicyDaoFactory implements Factory<PolicyDao> {
  private final SdkServiceModule module;

  public PolicyDaoFactory(SdkServiceModule module) {
    this.module = module;
  }

  @Override
  public PolicyDao get() {
    return providePolicyDao(module);
  }

  public static PolicyDaoFactory create(SdkServiceModule module) {
    return new PolicyDaoFactory(module);
  }

  /**
   * A null result from the module becomes a NullPointerException carrying the message below.
   */
  public static PolicyDao providePolicyDao(SdkServiceModule instance) {
    return Preconditions.checkNotNull(instance.providePolicyDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

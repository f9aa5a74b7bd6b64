/*
 * Bridges SdkServiceModule.provideResendAuthenticationDataService into Dagger's Factory interface
 * for AuthenticationResendService. get() forwards the stored module to the static provide method.
 * That method turns a null result into a NullPointerException with the quoted message.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.contract.AuthenticationResendService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResendAuthenticationDataServiceFactory implements Factory<AuthenticationResendService> {
  /**
   * Captured once by the constructor or by create; every get() call uses this same module.
   */
  private final SdkServiceModule module;

  public ResendAuthenticationDataServiceFactory(SdkServiceModule module) {
    this.module = module;
  }

  public static ResendAuthenticationDataServiceFactory create(SdkServiceModule module) {
    return new ResendAuthenticationDataServiceFactory(module);
  }

  public static AuthenticationResendService provideResendAuthenticationDataService(SdkServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideResendAuthenticationDataService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthenticationResendService get() {
    return provideResendAuthenticationDataService(module);
  }
}

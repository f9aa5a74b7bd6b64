/*
 * Adapts SdkServiceModule.provideRequestValidationService to Dagger's Factory interface.
 * SdkComponentImpl wraps it in DoubleCheck, so the first getRequestValidationService call creates
 * the service and later calls reuse it.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.validation.RequestValidationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestValidationServiceFactory implements Factory<RequestValidationService> {
  private final SdkServiceModule module;

  public RequestValidationServiceFactory(SdkServiceModule module) {
    this.module = module;
  }

  @Override
  public RequestValidationService get() {
    return provideRequestValidationService(module);
  }

  public static RequestValidationServiceFactory create(SdkServiceModule module) {
    return new RequestValidationServiceFactory(module);
  }

  /**
   * Each call reaches the module again, and a null result throws NullPointerException with the
   * message given.
   */
  public static RequestValidationService provideRequestValidationService(SdkServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideRequestValidationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

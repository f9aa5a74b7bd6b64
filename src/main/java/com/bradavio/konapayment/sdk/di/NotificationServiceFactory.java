/*
 * Dagger factory that supplies the PushNotificationService from SdkServiceModule. get hands the
 * held module to the static provide method, so every get calls the module's provide method again.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.contract.PushNotificationService;

import dagger.internal.Preconditions;

public final class NotificationServiceFactory implements dagger.internal.Factory<PushNotificationService> {
  private final SdkServiceModule module;

  public NotificationServiceFactory(SdkServiceModule module) {
    this.module = module;
  }

  @Override
  public PushNotificationService get() {
    return provideNotificationService(module);
  }

  public static NotificationServiceFactory create(SdkServiceModule module) {
    return new NotificationServiceFactory(module);
  }

  public static PushNotificationService provideNotificationService(SdkServiceModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null instead of a service.
    return Preconditions.checkNotNull(instance.provideNotificationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

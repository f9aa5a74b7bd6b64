/*
 * Dagger factory that supplies the NotificationQueueDao from SdkServiceModule. get hands the held
 * module to the static provide method, so every get calls the module's provide method again.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;

import dagger.internal.Preconditions;

public final class NotificationQueueDaoFactory implements dagger.internal.Factory<NotificationQueueDao> {
  private final SdkServiceModule module;

  public NotificationQueueDaoFactory(SdkServiceModule module) {
    this.module = module;
  }

  @Override
  public NotificationQueueDao get() {
    return provideNotificationQueueDao(module);
  }

  public static NotificationQueueDaoFactory create(SdkServiceModule module) {
    return new NotificationQueueDaoFactory(module);
  }

  public static NotificationQueueDao provideNotificationQueueDao(SdkServiceModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideNotificationQueueDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

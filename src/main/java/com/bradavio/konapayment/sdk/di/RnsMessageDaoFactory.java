/*
 * Hands Dagger an RnsMessageDao by calling provideRnsMessageDao on the stored SdkServiceModule. A
 * null result becomes a NullPointerException with the quoted message.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.RnsMessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RnsMessageDaoFactory implements Factory<RnsMessageDao> {
  private final SdkServiceModule module;

  public RnsMessageDaoFactory(SdkServiceModule module) {
    this.module = module;
  }

  public static RnsMessageDaoFactory create(SdkServiceModule module) {
    return new RnsMessageDaoFactory(module);
  }

  /**
   * Static form that works with any module instance and needs no factory.
   */
  public static RnsMessageDao provideRnsMessageDao(SdkServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRnsMessageDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RnsMessageDao get() {
    return provideRnsMessageDao(module);
  }
}

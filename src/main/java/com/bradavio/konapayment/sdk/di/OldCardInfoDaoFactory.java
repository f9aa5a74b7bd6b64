/*
 * Dagger factory that supplies the OldCardInfoDao from SdkServiceModule. get passes the held
 * module to the static provide method, which asks the module on every call.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;

import dagger.internal.Preconditions;

public final class OldCardInfoDaoFactory implements dagger.internal.Factory<OldCardInfoDao> {
  private final SdkServiceModule module;

  public OldCardInfoDaoFactory(SdkServiceModule module) {
    this.module = module;
  }

  @Override
  public OldCardInfoDao get() {
    return provideOldCardInfoDao(module);
  }

  public static OldCardInfoDaoFactory create(SdkServiceModule module) {
    return new OldCardInfoDaoFactory(module);
  }

  public static OldCardInfoDao provideOldCardInfoDao(SdkServiceModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideOldCardInfoDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

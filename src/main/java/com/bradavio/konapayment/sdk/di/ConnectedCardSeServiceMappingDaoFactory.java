/*
 * Adapts SdkServiceModule.provideConnectedCardSeServiceMappingDao to Dagger's Factory interface.
 * get() forwards the module captured at construction to the static provide method. That method
 * returns the DAO, or throws a NullPointerException with the quoted message when the module hands
 * back null.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.ConnectedCardSeServiceMappingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectedCardSeServiceMappingDaoFactory implements Factory<ConnectedCardSeServiceMappingDao> {
  private final SdkServiceModule module;

  public ConnectedCardSeServiceMappingDaoFactory(SdkServiceModule module) {
    this.module = module;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static ConnectedCardSeServiceMappingDaoFactory create(SdkServiceModule module) {
    return new ConnectedCardSeServiceMappingDaoFactory(module);
  }

  public static ConnectedCardSeServiceMappingDao provideConnectedCardSeServiceMappingDao(SdkServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConnectedCardSeServiceMappingDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConnectedCardSeServiceMappingDao get() {
    return provideConnectedCardSeServiceMappingDao(module);
  }
}

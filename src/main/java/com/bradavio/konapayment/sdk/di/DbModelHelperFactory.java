/*
 * Provides a DbModelHelper to Dagger by calling provideDbHelper on the held SdkServiceModule. A
 * null result becomes a NullPointerException with the quoted message.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbModelHelperFactory implements Factory<DbModelHelper> {
  private final SdkServiceModule module;

  public DbModelHelperFactory(SdkServiceModule module) {
    this.module = module;
  }

  public static DbModelHelperFactory create(SdkServiceModule module) {
    return new DbModelHelperFactory(module);
  }

  /**
   * Takes the module as a parameter, so it works without a factory instance.
   */
  public static DbModelHelper provideDbHelper(SdkServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDbHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DbModelHelper get() {
    return provideDbHelper(module);
  }
}

/*
 * Adapts SdkServiceModule.provideSecurityQuestionModelDao to Dagger's Factory interface. get()
 * passes the module held since construction to the static provide method. That method returns the
 * SecurityQuestionModelDao, or throws a NullPointerException with the quoted message on null.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.dao.interfaces.SecurityQuestionModelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityQuestionModelDaoFactory implements Factory<SecurityQuestionModelDao> {
  private final SdkServiceModule module;

  public SecurityQuestionModelDaoFactory(SdkServiceModule module) {
    this.module = module;
  }

  public static SecurityQuestionModelDaoFactory create(SdkServiceModule module) {
    return new SecurityQuestionModelDaoFactory(module);
  }

  public static SecurityQuestionModelDao provideSecurityQuestionModelDao(SdkServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSecurityQuestionModelDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does not cache anything; each call asks the module again.
   */
  @Override
  public SecurityQuestionModelDao get() {
    return provideSecurityQuestionModelDao(module);
  }
}

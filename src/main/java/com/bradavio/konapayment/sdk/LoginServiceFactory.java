/*
 * Supplies the authentication service used for login: every get() asks the stored module again,
 * and a null answer becomes a NullPointerException with the message below.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.remote.contract.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginServiceFactory implements Factory<AuthService> {
  private final SdkModule2 module;

  public LoginServiceFactory(SdkModule2 module) {
    this.module = module;
  }

  @Override
  public AuthService get() {
    return provideLoginService(module);
  }

    /**
     * Usable without a factory instance by passing any module.
     */
    public static AuthService provideLoginService(SdkModule2 module) {
        return Preconditions.checkNotNull(module.provideLoginService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

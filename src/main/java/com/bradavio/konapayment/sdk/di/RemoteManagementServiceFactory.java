/*
 * Adapts SdkServiceModule.provideRemoteManagementService to Dagger's Factory interface, so that
 * the component can keep the service behind a caching provider. get does no caching itself, so
 * every call reaches the module.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.remote.contract.RemoteManagementService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteManagementServiceFactory implements Factory<RemoteManagementService> {
  private final SdkServiceModule module;

  public RemoteManagementServiceFactory(SdkServiceModule module) {
    this.module = module;
  }

  @Override
  public RemoteManagementService get() {
    return provideRemoteManagementService(module);
  }

  public static RemoteManagementServiceFactory create(SdkServiceModule module) {
    return new RemoteManagementServiceFactory(module);
  }

  /**
   * This method is static, so code that holds only a module can get a service without building a
   * factory. A null result from the module throws NullPointerException.
   */
  public static RemoteManagementService provideRemoteManagementService(SdkServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideRemoteManagementService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

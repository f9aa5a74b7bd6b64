/*
 * Builds SelfRegistrationViewModel instances for Dagger. The four providers are kept from
 * construction. Each get() call pulls one value from every provider and hands them to the view
 * model constructor through newInstance. No view model is cached, so whether repeated get() calls
 * share dependencies depends only on the providers passed in.
 */
package com.bradavio.konapay.ui.selfregistration;

import android.app.Application;

import com.bradavio.dfs.sdk.service.NidProfileService;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.RemoteConfigSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfRegistrationFactory implements Factory<SelfRegistrationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WalletApi> dfsProvider;

  private final Provider<NidProfileService> sdkProvider;

  private final Provider<RemoteConfigSource> serviceProvider;

  public SelfRegistrationFactory(Provider<Application> applicationProvider,
      Provider<WalletApi> dfsProvider, Provider<NidProfileService> sdkProvider,
      Provider<RemoteConfigSource> serviceProvider) {
    this.applicationProvider = applicationProvider;
    this.dfsProvider = dfsProvider;
    this.sdkProvider = sdkProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SelfRegistrationViewModel get() {
    // The providers are read in constructor order: application, dfs, sdk, then service. Each call
    // builds a new view model.
    return newInstance(applicationProvider.get(), dfsProvider.get(), sdkProvider.get(), serviceProvider.get());
  }

  public static SelfRegistrationFactory create(Provider<Application> applicationProvider,
      Provider<WalletApi> dfsProvider, Provider<NidProfileService> sdkProvider,
      Provider<RemoteConfigSource> serviceProvider) {
    return new SelfRegistrationFactory(applicationProvider, dfsProvider, sdkProvider, serviceProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without wrapping
   * them in providers.
   */
  public static SelfRegistrationViewModel newInstance(Application application, WalletApi dfs,
      NidProfileService sdk, RemoteConfigSource service) {
    return new SelfRegistrationViewModel(application, dfs, sdk, service);
  }
}

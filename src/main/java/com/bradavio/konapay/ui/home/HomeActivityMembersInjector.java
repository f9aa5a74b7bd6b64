/*
 * Sets two dependency fields on a HomeActivity. injectMembers fetches a WalletApi and a
 * RemoteConfigSource from its two providers and assigns each through its own static helper; either
 * helper can also be called alone to set just one field.
 */
package com.bradavio.konapay.ui.home;

import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.service.RemoteConfigSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<WalletApi> dfsServiceProviderProvider;

  private final Provider<RemoteConfigSource> remoteConfigRepositoryProvider;

  public HomeActivityMembersInjector(Provider<WalletApi> dfsServiceProviderProvider,
      Provider<RemoteConfigSource> remoteConfigRepositoryProvider) {
    this.dfsServiceProviderProvider = dfsServiceProviderProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The WalletApi is fetched and assigned before the RemoteConfigSource. If the first provider
    // throws, the second field is left as it was.
    injectDfsServiceProvider(instance, dfsServiceProviderProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  public static void injectDfsServiceProvider(HomeActivity instance, WalletApi dfsServiceProvider) {
    instance.dfsServiceProvider = dfsServiceProvider;
  }

  public static void injectRemoteConfigRepository(HomeActivity instance,
      RemoteConfigSource remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}

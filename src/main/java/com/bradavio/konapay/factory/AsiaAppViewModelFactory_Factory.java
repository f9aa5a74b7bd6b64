/*
 * Builds AsiaAppViewModelFactory for Dagger: the component hands create() a provider of the
 * view-model creator map, and get() reads that provider and passes the map to newInstance.
 */
package com.bradavio.konapay.factory;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

/**
 * Dagger factory of AsiaAppViewModelFactory: every get() builds a new factory over the current
 * view-model creator map.
 */
public final class AsiaAppViewModelFactory_Factory implements Factory<AsiaAppViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorMapProvider;

  public AsiaAppViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorMapProvider) {
    this.creatorMapProvider = creatorMapProvider;
  }

  @Override
  public AsiaAppViewModelFactory get() {
    // The provider is asked again on each call, and nothing is cached in this factory.
    return newInstance(creatorMapProvider.get());
  }

  public static AsiaAppViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorMapProvider) {
    return new AsiaAppViewModelFactory_Factory(creatorMapProvider);
  }

  /**
   * Direct construction for callers that already hold the map rather than a provider of it.
   */
  public static AsiaAppViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> creatorMap) {
    return new AsiaAppViewModelFactory(creatorMap);
  }
}

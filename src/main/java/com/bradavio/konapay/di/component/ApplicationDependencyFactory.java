/*
 * Dagger factory that builds a new AppViewModel from the Application its provider returns; create
 * wraps a provider, and newInstance builds one directly.
 */
package com.bradavio.konapay.di.component;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplicationDependencyFactory
    implements Factory<AppViewModel> {

  private final Provider<Application> applicationProvider;

  public ApplicationDependencyFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppViewModel get() {
    // The provider is asked again on every call, and nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static ApplicationDependencyFactory create(Provider<Application> applicationProvider) {
    return new ApplicationDependencyFactory(applicationProvider);
  }

  public static AppViewModel newInstance(Application application) {
    return new AppViewModel(application);
  }
}

/*
 * Builds ContactRetrieverViewModel instances for Dagger. get() reads the Application from its
 * provider and passes it to newInstance, which calls the view model's constructor, so every get()
 * yields a new view model.
 */
package com.bradavio.konapay.ui.contact;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingFactory implements Factory<ContactRetrieverViewModel> {
  private final Provider<Application> applicationProvider;

  public LandingFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Wraps the given provider in a new factory; no instance is shared between calls.
   */
  public static LandingFactory create(Provider<Application> applicationProvider) {
    return new LandingFactory(applicationProvider);
  }

  public static ContactRetrieverViewModel newInstance(Application application) {
    return new ContactRetrieverViewModel(application);
  }

  @Override
  public ContactRetrieverViewModel get() {
    return newInstance(applicationProvider.get());
  }
}

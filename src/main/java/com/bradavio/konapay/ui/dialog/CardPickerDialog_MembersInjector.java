/*
 * Pulls one AsiaAppViewModelFactory from its provider on each injectMembers call and assigns it to
 * the dialog's viewModelFactory field. The static injectViewModelFactory performs the same
 * assignment with a value the caller supplies.
 */
package com.bradavio.konapay.ui.dialog;

import com.bradavio.konapay.factory.AsiaAppViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected field of CardPickerDialog.
 */
public final class CardPickerDialog_MembersInjector implements MembersInjector<CardPickerDialog> {
  private final Provider<AsiaAppViewModelFactory> viewModelFactoryProvider;

  public CardPickerDialog_MembersInjector(Provider<AsiaAppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CardPickerDialog> create(Provider<AsiaAppViewModelFactory> viewModelFactoryProvider) {
    return new CardPickerDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CardPickerDialog instance) {
    // The provider is asked anew on each injection, so two dialogs share a factory only when the
    // provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CardPickerDialog instance, AsiaAppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Declares the Dagger subcomponent that injects a NewMnoSelectionActivity, using the same
 * MnoModule as MnoSelectionSubcomponent.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.mobileoperator.MnoModule;
import com.bradavio.konapay.ui.mobileoperator.NewMnoSelectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = MnoModule.class)
public interface NewMnoSelectionSubcomponent extends AndroidInjector<NewMnoSelectionActivity> {

  /**
   * Returns the injector for the activity passed in.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<NewMnoSelectionActivity> {
  }
}

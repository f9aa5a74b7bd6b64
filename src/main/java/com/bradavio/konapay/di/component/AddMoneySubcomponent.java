/*
 * Declares the Dagger subcomponent that injects an AddMoneyActivity with bindings from
 * AddMoneyBindingModule.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.addmoney.AddMoneyActivity;
import com.bradavio.konapay.ui.addmoney.AddMoneyBindingModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AddMoneyBindingModule.class)
public interface AddMoneySubcomponent extends AndroidInjector<AddMoneyActivity> {

  /**
   * Dagger implements this, and the activity passed to create is the one that gets injected.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AddMoneyActivity> {

  }
}

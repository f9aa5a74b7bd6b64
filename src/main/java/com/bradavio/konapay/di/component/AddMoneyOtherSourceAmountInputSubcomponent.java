/*
 * Declares the Dagger subcomponent that fills the injected members of an
 * AddMoneyOtherSourceAmountInputActivity from AddMoneyBindingModule, the module
 * AddMoneySubcomponent also uses.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.addmoney.AddMoneyBindingModule;
import com.bradavio.konapay.ui.addmoney.AddMoneyOtherSourceAmountInputActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AddMoneyBindingModule.class)
public interface AddMoneyOtherSourceAmountInputSubcomponent extends AndroidInjector<AddMoneyOtherSourceAmountInputActivity> {

  /**
   * create(activity) returns the injector for that one activity.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AddMoneyOtherSourceAmountInputActivity> {
  }
}

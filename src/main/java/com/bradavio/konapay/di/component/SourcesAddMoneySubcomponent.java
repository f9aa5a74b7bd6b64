/*
 * Lets dagger.android inject SourcesAddMoneyActivity with the bindings of AddMoneyBindingModule.
 * The nested factory creates the injector from the activity instance it receives.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.addmoney.AddMoneyBindingModule;
import com.bradavio.konapay.ui.addmoney.SourcesAddMoneyActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AddMoneyBindingModule.class)
public interface SourcesAddMoneySubcomponent extends AndroidInjector<SourcesAddMoneyActivity> {
  @Subcomponent.Factory
  interface SourcesAddMoneySubcomponentFactory extends AndroidInjector.Factory<SourcesAddMoneyActivity> {
  }
}

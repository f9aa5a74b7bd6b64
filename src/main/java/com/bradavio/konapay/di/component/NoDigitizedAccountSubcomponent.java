/*
 * Dagger subcomponent injecting NoDigitizedAccountActivity with the bindings of
 * NoDigitizedAccountModule; the nested factory creates an injector for each activity instance it
 * is handed.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.nodigitizedaccount.NoDigitizedAccountActivity;
import com.bradavio.konapay.ui.nodigitizedaccount.NoDigitizedAccountModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {NoDigitizedAccountModule.class}
)
public interface NoDigitizedAccountSubcomponent extends AndroidInjector<NoDigitizedAccountActivity> {

  @Subcomponent.Factory
  interface NoDigitizedAccountSubcomponentFactory extends AndroidInjector.Factory<NoDigitizedAccountActivity> {

  }
}

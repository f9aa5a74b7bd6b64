/*
 * Dagger subcomponent injecting BeftnActivity with the beftnfundtransfer SecureKeyboardModule; its
 * nested factory creates an injector for one given activity instance.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.beftnfundtransfer.BeftnActivity;
import com.bradavio.konapay.ui.beftnfundtransfer.SecureKeyboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {SecureKeyboardModule.class}
)
public interface BeftnSubcomponent extends AndroidInjector<BeftnActivity> {

  @Subcomponent.Factory
  interface BeftnSubcomponentFactory extends AndroidInjector.Factory<BeftnActivity> {

  }
}

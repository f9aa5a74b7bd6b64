/*
 * Dagger subcomponent that injects SaveAccountActivity using the bindings of SaveAccountModule;
 * its nested factory creates an injector for the single activity instance given.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.beftnfundtransfer.SaveAccountActivity;
import com.bradavio.konapay.ui.beftnfundtransfer.SaveAccountModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {SaveAccountModule.class}
)
public interface SaveAccountSubcomponent extends AndroidInjector<SaveAccountActivity> {

  @Subcomponent.Factory
  interface SaveAccountSubcomponentFactory extends AndroidInjector.Factory<SaveAccountActivity> {

  }
}

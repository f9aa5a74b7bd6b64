/*
 * Dagger subcomponent that injects HelpActivity with HelpModule's bindings; the nested factory
 * creates an injector for one given activity instance.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.help.HelpActivity;
import com.bradavio.konapay.ui.help.HelpModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {HelpModule.class}
)
public interface HelpSubcomponent extends AndroidInjector<HelpActivity> {

  @Subcomponent.Factory
  interface HelpSubcomponentFactory extends AndroidInjector.Factory<HelpActivity> {

  }
}

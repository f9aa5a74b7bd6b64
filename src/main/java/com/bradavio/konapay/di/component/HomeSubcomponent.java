/*
 * Dagger subcomponent injecting HomeActivity from HomeModule; its nested AndroidInjector.Factory
 * creates the injector for the activity instance it receives.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.home.HomeActivity;
import com.bradavio.konapay.ui.home.HomeModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {HomeModule.class}
)
public interface HomeSubcomponent extends AndroidInjector<HomeActivity> {

  @Subcomponent.Factory
  interface HomeActivitySubcomponentFactory extends AndroidInjector.Factory<HomeActivity> {

  }
}

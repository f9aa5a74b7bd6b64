/*
 * Dagger subcomponent that injects IBRegistrationActivity using the bindings of
 * IBRegistrationModule; its nested factory creates an injector bound to one given activity
 * instance.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.ibregistration.IBRegistrationActivity;
import com.bradavio.konapay.ui.ibregistration.IBRegistrationModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {IBRegistrationModule.class}
)
public interface IBRegistrationSubcomponent extends AndroidInjector<IBRegistrationActivity> {

  @Subcomponent.Factory
  interface IBRegistrationSubcomponentFactory extends AndroidInjector.Factory<IBRegistrationActivity> {

  }
}

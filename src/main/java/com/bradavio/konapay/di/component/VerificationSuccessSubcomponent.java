/*
 * Dagger subcomponent that injects VerificationSuccessActivity with SuccessModule's bindings; its
 * nested AndroidInjector.Factory creates an injector for each activity instance handed to it.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.success.SuccessModule;
import com.bradavio.konapay.ui.success.VerificationSuccessActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {SuccessModule.class}
)
public interface VerificationSuccessSubcomponent extends AndroidInjector<VerificationSuccessActivity> {

  @Subcomponent.Factory
  interface VerificationSuccessSubcomponentFactory extends AndroidInjector.Factory<VerificationSuccessActivity> {

  }
}

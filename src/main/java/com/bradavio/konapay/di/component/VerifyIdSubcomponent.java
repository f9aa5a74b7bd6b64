/*
 * Dagger subcomponent injecting VerifyIdActivity from SplashModule; its nested
 * AndroidInjector.Factory creates the injector for one given activity instance.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.splash.SplashModule;
import com.bradavio.konapay.ui.verifyId.VerifyIdActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {SplashModule.class}
)
public interface VerifyIdSubcomponent extends AndroidInjector<VerifyIdActivity> {

  @Subcomponent.Factory
  interface VerifyIdActivitySubcomponentFactory extends AndroidInjector.Factory<VerifyIdActivity> {

  }
}

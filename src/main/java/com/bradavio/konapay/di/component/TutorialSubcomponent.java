/*
 * Dagger subcomponent that injects TutorialActivity from SplashModule; its nested
 * AndroidInjector.Factory creates the injector for a given activity instance.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.splash.SplashModule;
import com.bradavio.konapay.ui.tutorial.TutorialActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {SplashModule.class}
)
public interface TutorialSubcomponent extends AndroidInjector<TutorialActivity> {

  @Subcomponent.Factory
  interface TutorialSubcomponentFactory extends AndroidInjector.Factory<TutorialActivity> {

  }
}

/*
 * Declares the Dagger subcomponent that injects a SplashActivity with bindings from SplashModule.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.splash.SplashActivity;
import com.bradavio.konapay.ui.splash.SplashModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SplashModule.class)
public interface SplashSubcomponent extends AndroidInjector<SplashActivity> {

    /**
     * create takes the activity and returns the injector Dagger builds for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
}

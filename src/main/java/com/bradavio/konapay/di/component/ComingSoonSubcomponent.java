/*
 * Lets dagger.android inject ComingSoonActivity from MnoModule, the same module the About and
 * terms screens install. The nested factory builds the injector.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.comingsoon.ComingSoonActivity;
import com.bradavio.konapay.ui.mobileoperator.MnoModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = MnoModule.class)
public interface ComingSoonSubcomponent extends AndroidInjector<ComingSoonActivity> {

    @Subcomponent.Factory
    interface ComingSoonSubcomponentFactory extends AndroidInjector.Factory<ComingSoonActivity> {
    }
}

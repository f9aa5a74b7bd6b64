/*
 * Lets dagger.android inject AboutActivity with the bindings of MnoModule, through the nested
 * factory that builds the injector from the activity.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.aboutus.AboutActivity;
import com.bradavio.konapay.ui.mobileoperator.MnoModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = MnoModule.class)
public interface AboutSubcomponent extends AndroidInjector<AboutActivity> {
    @Subcomponent.Factory
    interface AboutSubcomponentFactory extends AndroidInjector.Factory<AboutActivity> {
    }
}

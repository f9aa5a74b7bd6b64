/*
 * Lets dagger.android inject SelfRegistrationActivity with the bindings of SelfRegistrationModule.
 * The nested factory is what builds the injector from the activity being created.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.selfregistration.SelfRegistrationActivity;
import com.bradavio.konapay.ui.selfregistration.SelfRegistrationModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SelfRegistrationModule.class)
public interface SelfRegistrationSubcomponent extends AndroidInjector<SelfRegistrationActivity> {

    @Subcomponent.Factory
    interface SelfRegistrationSubcomponentFactory extends AndroidInjector.Factory<SelfRegistrationActivity> {
    }
}

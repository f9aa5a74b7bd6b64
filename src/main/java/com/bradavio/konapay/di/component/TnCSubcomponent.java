/*
 * Declares the Dagger subcomponent that injects a TnCActivity using SelfRegistrationModule.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.selfregistration.SelfRegistrationModule;
import com.bradavio.konapay.ui.selfregistration.TnCActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SelfRegistrationModule.class)
public interface TnCSubcomponent extends AndroidInjector<TnCActivity> {

    /**
     * Dagger implements this, and the activity handed to create is the instance that gets
     * injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TnCActivity> {
    }
}

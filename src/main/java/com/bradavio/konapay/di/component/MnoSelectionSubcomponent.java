/*
 * Declares the Dagger subcomponent that injects an MnoSelectionActivity from MnoModule.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.mobileoperator.MnoModule;
import com.bradavio.konapay.ui.mobileoperator.MnoSelectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = MnoModule.class)
public interface MnoSelectionSubcomponent extends AndroidInjector<MnoSelectionActivity> {

    /**
     * Dagger implements this factory, and create binds the activity instance into the injector it
     * returns.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MnoSelectionActivity> {
    }
}

/*
 * Declares the Dagger subcomponent that injects an AddCardSelectionActivity using bindings from
 * AddCardModule.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.addcard.AddCardModule;
import com.bradavio.konapay.ui.addcard.AddCardSelectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AddCardModule.class)
public interface AddCardSelectionSubcomponent extends AndroidInjector<AddCardSelectionActivity> {

    /**
     * Dagger implements this factory, and create takes the activity instance and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCardSelectionActivity> {

    }
}

/*
 * Declares the Dagger subcomponent that injects an AddCardActivity, drawing on the same
 * AddCardModule as the card selection screen.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.addcard.AddCardActivity;
import com.bradavio.konapay.ui.addcard.AddCardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AddCardModule.class)
public interface AddCardSubcomponent extends AndroidInjector<AddCardActivity> {

    /**
     * Takes the activity instance and returns the injector built for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCardActivity> {

    }
}

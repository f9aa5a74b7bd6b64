package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.dialog.CardPickerDialog;
import com.bradavio.konapay.ui.dialog.CardPickerModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = CardPickerModule.class)
public interface DialogSubcomponent extends AndroidInjector<CardPickerDialog> {

    /**
     * Lets dagger.android inject the CardPickerDialog with CardPickerModule's bindings. Its nested
     * factory builds the injector from the dialog instance.
     */
    @Subcomponent.Factory
    interface DialogSubcomponentFactory extends AndroidInjector.Factory<CardPickerDialog> {
    }
}

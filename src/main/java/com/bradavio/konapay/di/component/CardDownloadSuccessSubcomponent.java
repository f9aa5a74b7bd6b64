/*
 * Declares the Dagger subcomponent that injects a CardDownloadSuccessActivity from SuccessModule,
 * which the transaction receipt and success subcomponents also use.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.success.CardDownloadSuccessActivity;
import com.bradavio.konapay.ui.success.SuccessModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SuccessModule.class)
public interface CardDownloadSuccessSubcomponent extends AndroidInjector<CardDownloadSuccessActivity> {

    /**
     * Creates the injector for a given activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardDownloadSuccessActivity>  {
    }
}

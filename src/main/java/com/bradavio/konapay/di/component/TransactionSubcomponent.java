/*
 * Declares the Dagger subcomponent that injects a TransactionActivity. Its SecureKeyboardModule
 * comes from the ui.transaction package and is distinct from the login one.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.transaction.SecureKeyboardModule;
import com.bradavio.konapay.ui.transaction.TransactionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SecureKeyboardModule.class)
public interface TransactionSubcomponent extends AndroidInjector<TransactionActivity> {

    /**
     * Builds the injector for the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionActivity> {
    }
}

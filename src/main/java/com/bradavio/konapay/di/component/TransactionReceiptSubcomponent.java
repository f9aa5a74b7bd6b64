/*
 * Declares the Dagger subcomponent that injects a TransactionReceiptActivity from SuccessModule.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.success.SuccessModule;
import com.bradavio.konapay.ui.success.TransactionReceiptActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SuccessModule.class)
public interface TransactionReceiptSubcomponent extends AndroidInjector<TransactionReceiptActivity> {

    /**
     * Returns the injector for the given activity, and Dagger supplies the implementation behind
     * this interface.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionReceiptActivity> {
    }
}

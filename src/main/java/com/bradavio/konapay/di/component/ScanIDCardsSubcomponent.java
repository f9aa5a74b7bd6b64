/*
 * Lets dagger.android inject ScanIDCardsActivity from AccountOpenModule, the module shared by the
 * account-opening screens. The nested factory creates the injector.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.accountopen.AccountOpenModule;
import com.bradavio.konapay.ui.accountopen.ScanIDCardsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AccountOpenModule.class)
public interface ScanIDCardsSubcomponent extends AndroidInjector<ScanIDCardsActivity> {
    @Subcomponent.Factory
    interface ScanIDCardsSubcomponentFactory extends AndroidInjector.Factory<ScanIDCardsActivity> {
    }
}

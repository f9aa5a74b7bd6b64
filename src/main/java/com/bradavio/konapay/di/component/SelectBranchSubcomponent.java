/*
 * Lets dagger.android inject SelectBranchActivity from AccountOpenModule, which is shared across
 * the account-opening screens. The nested factory builds the injector.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.accountopen.AccountOpenModule;
import com.bradavio.konapay.ui.accountopen.SelectBranchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AccountOpenModule.class)
public interface SelectBranchSubcomponent extends AndroidInjector<SelectBranchActivity> {
    @Subcomponent.Factory
    interface SelectBranchSubcomponentFactory extends AndroidInjector.Factory<SelectBranchActivity> {
    }
}

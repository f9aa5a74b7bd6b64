/*
 * Lets dagger.android inject AccountSelectionActivity with the bindings declared in
 * AccountSelectionModule. The nested factory is what builds the injector from the activity being
 * created.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.accountselection.AccountSelectionActivity;
import com.bradavio.konapay.ui.accountselection.AccountSelectionModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AccountSelectionModule.class)
public interface AccountSelectionSubcomponent extends AndroidInjector<AccountSelectionActivity> {

    @Subcomponent.Factory
    interface AccountSelectionSubcomponentFactory extends AndroidInjector.Factory<AccountSelectionActivity> {
    }
}

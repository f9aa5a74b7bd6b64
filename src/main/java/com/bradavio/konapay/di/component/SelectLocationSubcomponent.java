/*
 * Lets dagger.android inject SelectLocationActivity from AccountOpenModule, the same module the
 * other account-opening screens install. The nested factory builds the injector.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.accountopen.AccountOpenModule;
import com.bradavio.konapay.ui.accountopen.SelectLocationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AccountOpenModule.class)
public interface SelectLocationSubcomponent extends AndroidInjector<SelectLocationActivity> {
    @Subcomponent.Factory
    interface SelectLocationSubcomponentFactory extends AndroidInjector.Factory<SelectLocationActivity> {
    }
}

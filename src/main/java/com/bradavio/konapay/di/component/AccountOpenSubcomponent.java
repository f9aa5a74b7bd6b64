/*
 * Lets dagger.android inject AccountOpenActivity with AccountOpenModule's bindings. The nested
 * factory creates the injector from the activity instance it is given.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.accountopen.AccountOpenActivity;
import com.bradavio.konapay.ui.accountopen.AccountOpenModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AccountOpenModule.class)
public interface AccountOpenSubcomponent extends AndroidInjector<AccountOpenActivity> {
    @Subcomponent.Factory
    interface AccountOpenSubcomponentFactory extends AndroidInjector.Factory<AccountOpenActivity> {
    }
}

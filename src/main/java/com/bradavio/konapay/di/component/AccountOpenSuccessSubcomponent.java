/*
 * Lets dagger.android inject AccountOpenSuccessActivity from AccountOpenModule, which it shares
 * with the other account-opening screens. The nested factory builds the injector from the
 * activity.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.accountopen.AccountOpenModule;
import com.bradavio.konapay.ui.accountopen.AccountOpenSuccessActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AccountOpenModule.class)
public interface AccountOpenSuccessSubcomponent extends AndroidInjector<AccountOpenSuccessActivity> {
    @Subcomponent.Factory
    interface AccountOpenSuccessSubcomponentFactory extends AndroidInjector.Factory<AccountOpenSuccessActivity> {
    }
}

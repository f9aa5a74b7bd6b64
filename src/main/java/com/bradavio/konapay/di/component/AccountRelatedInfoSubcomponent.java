/*
 * Lets dagger.android inject AccountRelatedInfoActivity from AccountOpenModule, the module shared
 * across the account-opening screens. The nested factory creates the injector for the given
 * activity.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.accountopen.AccountOpenModule;
import com.bradavio.konapay.ui.accountopen.AccountRelatedInfoActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AccountOpenModule.class)
public interface AccountRelatedInfoSubcomponent extends AndroidInjector<AccountRelatedInfoActivity> {
    @Subcomponent.Factory
    interface AccountRelatedInfoSubcomponentFactory extends AndroidInjector.Factory<AccountRelatedInfoActivity> {
    }
}

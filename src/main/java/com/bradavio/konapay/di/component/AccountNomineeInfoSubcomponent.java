/*
 * Lets dagger.android inject AccountNomineeInfoActivity from AccountOpenModule. This module is
 * shared with the other account-opening screens, and the nested factory builds the injector from
 * the activity.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.accountopen.AccountNomineeInfoActivity;
import com.bradavio.konapay.ui.accountopen.AccountOpenModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AccountOpenModule.class)
public interface AccountNomineeInfoSubcomponent extends AndroidInjector<AccountNomineeInfoActivity> {
    @Subcomponent.Factory
    interface AccountNomineeInfoSubcomponentFactory extends AndroidInjector.Factory<AccountNomineeInfoActivity> {
    }
}

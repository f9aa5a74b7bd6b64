/*
 * Lets dagger.android inject AccountOpenPreviewActivity from AccountOpenModule, the same module
 * the other account-opening screens use. The nested factory creates the injector for each activity
 * handed to it.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.accountopen.AccountOpenModule;
import com.bradavio.konapay.ui.accountopen.AccountOpenPreviewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AccountOpenModule.class)
public interface AccountOpenPreviewSubcomponent extends AndroidInjector<AccountOpenPreviewActivity> {
    @Subcomponent.Factory
    interface AccountOpenPreviewSubcomponentFactory extends AndroidInjector.Factory<AccountOpenPreviewActivity> {
    }
}

/*
 * Dagger subcomponent that injects AccountTypeActivity from AccountModule; the nested
 * AndroidInjector.Factory creates an injector for each activity instance handed to it.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.account.AccountModule;
import com.bradavio.konapay.ui.account.AccountTypeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {AccountModule.class}
)
public interface AccountTypeSubcomponent extends AndroidInjector<AccountTypeActivity> {

  @Subcomponent.Factory
  interface AccountTypeSubcomponentFactory extends AndroidInjector.Factory<AccountTypeActivity> {

  }
}

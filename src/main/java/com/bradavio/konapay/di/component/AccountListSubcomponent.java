/*
 * Dagger subcomponent that injects AccountListActivity using AccountModule; the nested factory, an
 * AndroidInjector.Factory, builds the injector for a given activity instance.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.account.AccountListActivity;
import com.bradavio.konapay.ui.account.AccountModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {AccountModule.class}
)
public interface AccountListSubcomponent extends AndroidInjector<AccountListActivity> {

  @Subcomponent.Factory
  interface AccountListSubcomponentFactory extends AndroidInjector.Factory<AccountListActivity> {

  }
}

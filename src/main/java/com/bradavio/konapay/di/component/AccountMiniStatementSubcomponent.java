/*
 * Dagger subcomponent injecting AccountMiniStatementActivity with bindings from AccountModule; its
 * nested factory creates an injector bound to the one activity instance it is given.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.account.AccountMiniStatementActivity;
import com.bradavio.konapay.ui.account.AccountModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {AccountModule.class}
)
public interface AccountMiniStatementSubcomponent extends AndroidInjector<AccountMiniStatementActivity> {

  @Subcomponent.Factory
  interface AccountMiniStatementSubcomponentFactory extends AndroidInjector.Factory<AccountMiniStatementActivity> {

  }
}

/*
 * Dagger subcomponent that injects AccountChooserListActivity with the bindings of AddMoneyModule;
 * its nested factory creates the injector for one given activity instance.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.addmoney.AccountChooserListActivity;
import com.bradavio.konapay.ui.addmoney.AddMoneyModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {AddMoneyModule.class}
)
public interface AccountChooserListSubcomponent extends AndroidInjector<AccountChooserListActivity> {

  @Subcomponent.Factory
  interface AccountChooserListSubcomponentFactory extends AndroidInjector.Factory<AccountChooserListActivity> {

  }
}

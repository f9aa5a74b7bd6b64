/*
 * Dagger subcomponent injecting AccountListChooserActivity from CardPickerModule's bindings; the
 * nested AndroidInjector.Factory creates an injector for each activity instance passed to it.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.dialog.CardPickerModule;
import com.bradavio.konapay.ui.limit.AccountListChooserActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {CardPickerModule.class}
)
public interface AccountListChooserSubcomponent extends AndroidInjector<AccountListChooserActivity> {

  @Subcomponent.Factory
  interface AccountListChooserSubcomponentFactory extends AndroidInjector.Factory<AccountListChooserActivity> {

  }
}

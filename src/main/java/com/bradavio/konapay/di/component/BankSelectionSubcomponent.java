/*
 * Dagger subcomponent that injects BankSelectionActivity using the bindings of
 * BeftnFundTransferModule; its nested factory creates an injector for one given activity instance.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.beftnfundtransfer.BankSelectionActivity;
import com.bradavio.konapay.ui.beftnfundtransfer.BeftnFundTransferModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {BeftnFundTransferModule.class}
)
public interface BankSelectionSubcomponent extends AndroidInjector<BankSelectionActivity> {

  @Subcomponent.Factory
  interface BankSelectionSubcomponentFactory extends AndroidInjector.Factory<BankSelectionActivity> {

  }
}

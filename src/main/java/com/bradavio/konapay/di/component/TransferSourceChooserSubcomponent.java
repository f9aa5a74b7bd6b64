/*
 * Declares the Dagger subcomponent that injects a TransferSourceChooserActivity, drawing bindings
 * from FundTransferModule.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.fundtransfer.FundTransferModule;
import com.bradavio.konapay.ui.fundtransfer.TransferSourceChooserActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = FundTransferModule.class)
public interface TransferSourceChooserSubcomponent extends AndroidInjector<TransferSourceChooserActivity> {

  /**
   * Dagger implements this factory, and create takes the activity and returns an injector whose
   * inject call fills its members.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TransferSourceChooserActivity> {
  }
}

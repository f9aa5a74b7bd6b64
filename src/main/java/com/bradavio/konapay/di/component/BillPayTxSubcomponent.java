/*
 * Dagger subcomponent injecting BillPayTxActivity using BillPaySecureKeyboardModule; its nested
 * factory creates the injector for the single activity instance it is given.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.billpay.BillPayTxActivity;
import com.bradavio.konapay.ui.billpay.BillPaySecureKeyboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {BillPaySecureKeyboardModule.class}
)
public interface BillPayTxSubcomponent extends AndroidInjector<BillPayTxActivity> {

  @Subcomponent.Factory
  interface BillPayTxSubcomponentFactory extends AndroidInjector.Factory<BillPayTxActivity> {

  }
}

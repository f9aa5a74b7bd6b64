/*
 * Dagger subcomponent that injects BeneficiaryListActivity from BillPayModule's bindings; the
 * nested AndroidInjector.Factory creates an injector for each activity instance passed in.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.billpay.BeneficiaryListActivity;
import com.bradavio.konapay.ui.billpay.BillPayModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {BillPayModule.class}
)
public interface BeneficiaryListSubcomponent extends AndroidInjector<BeneficiaryListActivity> {

  @Subcomponent.Factory
  interface BeneficiaryListSubcomponentFactory extends AndroidInjector.Factory<BeneficiaryListActivity> {

  }
}

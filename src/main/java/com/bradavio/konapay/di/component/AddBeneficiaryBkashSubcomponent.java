/*
 * Dagger subcomponent injecting AddBeneficiaryBkashActivity with the bindings of BkashModule; the
 * nested factory creates an injector for a single given activity instance.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.bkash.AddBeneficiaryBkashActivity;
import com.bradavio.konapay.ui.bkash.BkashModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {BkashModule.class}
)
public interface AddBeneficiaryBkashSubcomponent extends AndroidInjector<AddBeneficiaryBkashActivity> {

  @Subcomponent.Factory
  interface AddBeneficiaryBkashSubcomponentFactory extends AndroidInjector.Factory<AddBeneficiaryBkashActivity> {

  }
}

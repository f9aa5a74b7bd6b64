/*
 * Dagger subcomponent that injects AddBeneficiaryOtpActivity using BkashModule's bindings; its
 * nested AndroidInjector.Factory creates the injector for the activity instance it receives.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.bkash.AddBeneficiaryOtpActivity;
import com.bradavio.konapay.ui.bkash.BkashModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {BkashModule.class}
)
public interface AddBeneficiaryOtpSubcomponent extends AndroidInjector<AddBeneficiaryOtpActivity> {

  @Subcomponent.Factory
  interface AddBeneficiaryOtpSubcomponentFactory extends AndroidInjector.Factory<AddBeneficiaryOtpActivity> {

  }
}

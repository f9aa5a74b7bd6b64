/*
 * Dagger subcomponent injecting OtpVerificationActivity from CustomerCareModule; the nested
 * AndroidInjector.Factory creates an injector bound to the activity instance it receives.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.otp.CustomerCareModule;
import com.bradavio.konapay.ui.otp.OtpVerificationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {CustomerCareModule.class}
)
public interface OtpVerificationSubcomponent extends AndroidInjector<OtpVerificationActivity> {

  @Subcomponent.Factory
  interface OtpVerificationSubcomponentFactory extends AndroidInjector.Factory<OtpVerificationActivity> {

  }
}

/*
 * Dagger subcomponent that injects QRGenerateActivity with BecomeMerchantDaggerModule's bindings;
 * its nested factory creates an injector for each activity instance passed in.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.becomemerchant.BecomeMerchantDaggerModule;
import com.bradavio.konapay.ui.becomemerchant.QRGenerateActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {BecomeMerchantDaggerModule.class}
)
public interface QRGenerateSubcomponent extends AndroidInjector<QRGenerateActivity> {

  @Subcomponent.Factory
  interface QRGenerateSubcomponentFactory extends AndroidInjector.Factory<QRGenerateActivity> {

  }
}

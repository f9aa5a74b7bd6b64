/*
 * Dagger subcomponent that injects BecomeMerchantActivity with BecomeMerchantModule's bindings;
 * its nested AndroidInjector.Factory creates an injector bound to each activity instance handed to
 * it.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.becomemerchant.BecomeMerchantActivity;
import com.bradavio.konapay.ui.becomemerchant.BecomeMerchantModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {BecomeMerchantModule.class}
)
public interface BecomeMerchantSubcomponent extends AndroidInjector<BecomeMerchantActivity> {

  @Subcomponent.Factory
  interface BecomeMerchantSubcomponentFactory
      extends AndroidInjector.Factory<BecomeMerchantActivity> {

  }
}

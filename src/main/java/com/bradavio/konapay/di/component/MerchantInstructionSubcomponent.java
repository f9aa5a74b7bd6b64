/*
 * Declares the Dagger subcomponent that injects a MerchantInstructionActivity, drawing its
 * bindings from MnoModule in the mobileoperator package.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.becomemerchant.MerchantInstructionActivity;
import com.bradavio.konapay.ui.mobileoperator.MnoModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = MnoModule.class)
public interface MerchantInstructionSubcomponent extends AndroidInjector<MerchantInstructionActivity> {

    /**
     * create takes the activity and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MerchantInstructionActivity> {
    }
}

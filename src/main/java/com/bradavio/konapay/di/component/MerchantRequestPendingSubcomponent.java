/*
 * Declares the Dagger subcomponent that injects a MerchantRequestPendingActivity with MnoModule,
 * the module the operator selection subcomponents also use.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.becomemerchant.MerchantRequestPendingActivity;
import com.bradavio.konapay.ui.mobileoperator.MnoModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = MnoModule.class)
public interface MerchantRequestPendingSubcomponent extends AndroidInjector<MerchantRequestPendingActivity> {

    /**
     * Builds the injector for the given activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MerchantRequestPendingActivity> {
    }
}

/*
 * Lets dagger.android inject BillerListActivity with the bindings of BillerListModule. The nested
 * factory builds the injector from the given activity.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.billpay.billerlist.BillerListActivity;
import com.bradavio.konapay.ui.billpay.billerlist.BillerListModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = BillerListModule.class)
public interface BillerListSubcomponent extends AndroidInjector<BillerListActivity> {

    @Subcomponent.Factory
    interface BillerListSubcomponentFactory extends AndroidInjector.Factory<BillerListActivity> {
    }
}

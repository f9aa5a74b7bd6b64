/*
 * Lets dagger.android inject BkashActivity with BkashModule's bindings. The nested factory builds
 * the injector from the activity.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.bkash.BkashActivity;
import com.bradavio.konapay.ui.bkash.BkashModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = BkashModule.class)
public interface BkashSubcomponent extends AndroidInjector<BkashActivity> {

    @Subcomponent.Factory
    interface BkashSubcomponentFactory extends AndroidInjector.Factory<BkashActivity> { }

}

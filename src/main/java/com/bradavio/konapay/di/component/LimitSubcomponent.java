/*
 * Dagger subcomponent injecting LimitActivity with LimitModule's bindings; the nested
 * AndroidInjector.Factory creates an injector for each activity instance passed to it.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.limit.LimitActivity;
import com.bradavio.konapay.ui.limit.LimitModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {LimitModule.class})
public interface LimitSubcomponent extends AndroidInjector<LimitActivity> {
    @Subcomponent.Factory
    interface LimitSubcomponentFactory extends AndroidInjector.Factory<LimitActivity> {
    }
}

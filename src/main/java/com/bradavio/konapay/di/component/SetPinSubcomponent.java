/*
 * Lets dagger.android inject SetPinActivity with SetPinModule's bindings. The nested factory
 * builds the injector for the given activity.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.setpin.SetPinActivity;
import com.bradavio.konapay.ui.setpin.SetPinModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SetPinModule.class)
public interface SetPinSubcomponent extends AndroidInjector<SetPinActivity> {

    @Subcomponent.Factory
    interface SetPinSubcomponentFactory extends AndroidInjector.Factory<SetPinActivity> {
    }
}

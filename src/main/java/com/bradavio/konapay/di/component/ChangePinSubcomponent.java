/*
 * Lets dagger.android inject ChangePinActivity with the bindings declared in ChangePinModule. The
 * nested factory creates the injector for the given activity.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.changepin.ChangePinActivity;
import com.bradavio.konapay.ui.changepin.ChangePinModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ChangePinModule.class)
public interface ChangePinSubcomponent extends AndroidInjector<ChangePinActivity> {
    @Subcomponent.Factory
    interface ChangePinSubcomponentFactory extends AndroidInjector.Factory<ChangePinActivity> {
    }
}

/*
 * Lets dagger.android inject ActivationSuccessActivity with SuccessModule's bindings. The nested
 * factory turns the activity instance into an injector that fills its fields.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.success.ActivationSuccessActivity;
import com.bradavio.konapay.ui.success.SuccessModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SuccessModule.class)
public interface ActivationSuccessSubcomponent extends AndroidInjector<ActivationSuccessActivity> {

    @Subcomponent.Factory
    interface ActivationSuccessSubcomponentFactory extends AndroidInjector.Factory<ActivationSuccessActivity> {
    }
}

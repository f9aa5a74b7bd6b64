/*
 * Lets dagger.android inject DeviceChangePinInputActivity with the bindings declared in
 * SecureKeyboardModule. The nested factory creates the injector from the activity instance it
 * receives.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.devicechange.DeviceChangePinInputActivity;
import com.bradavio.konapay.ui.devicechange.SecureKeyboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SecureKeyboardModule.class)
public interface DeviceChangePinInputSubcomponent extends AndroidInjector<DeviceChangePinInputActivity> {


    @Subcomponent.Factory
    interface DeviceChangePinInputSubcomponentFactory extends AndroidInjector.Factory<DeviceChangePinInputActivity> {
    }
}

/*
 * Lets dagger.android inject CheckUserStatusActivity with CheckUserStatusModule's bindings. The
 * nested factory is what turns the activity instance into its injector.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.checkuserstatus.CheckUserStatusActivity;
import com.bradavio.konapay.ui.checkuserstatus.CheckUserStatusModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = CheckUserStatusModule.class)
public interface CheckUserStatusSubcomponent extends AndroidInjector<CheckUserStatusActivity> {

    @Subcomponent.Factory
    interface CheckUserStatusSubcomponentFactory extends AndroidInjector.Factory<CheckUserStatusActivity> {
    }
}

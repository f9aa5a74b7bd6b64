/*
 * Lets dagger.android inject ProfileActivity with ProfileModule's bindings. The nested factory
 * creates the injector for each activity handed to it.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.profile.ProfileActivity;
import com.bradavio.konapay.ui.profile.ProfileModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ProfileModule.class)
public interface ProfileSubcomponent extends AndroidInjector<ProfileActivity> {

    @Subcomponent.Factory
    interface ProfileSubcomponentFactory extends AndroidInjector.Factory<ProfileActivity> {
    }
}

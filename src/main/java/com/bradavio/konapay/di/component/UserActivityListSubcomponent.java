/*
 * Dagger subcomponent injecting UserActivityListActivity from UserActivityModule's bindings; the
 * nested AndroidInjector.Factory creates an injector for the single activity instance it receives.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.useractivity.UserActivityListActivity;
import com.bradavio.konapay.ui.useractivity.UserActivityModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {UserActivityModule.class}
)
public interface UserActivityListSubcomponent extends AndroidInjector<UserActivityListActivity> {

  @Subcomponent.Factory
  interface UserActivityListSubcomponentFactory extends AndroidInjector.Factory<UserActivityListActivity> {

  }
}

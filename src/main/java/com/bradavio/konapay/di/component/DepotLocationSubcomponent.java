/*
 * Lets dagger.android inject DepotLocationActivity with DepotModule's bindings. The nested factory
 * builds the injector from the given activity.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.depot.DepotLocationActivity;
import com.bradavio.konapay.ui.depot.DepotModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = DepotModule.class)
public interface DepotLocationSubcomponent extends AndroidInjector<DepotLocationActivity> {

  @Subcomponent.Factory
  interface DepotLocationSubcomponentFactory extends AndroidInjector.Factory<DepotLocationActivity> {
  }
}

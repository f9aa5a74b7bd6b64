/*
 * Lets dagger.android inject LimitV2Activity with LimitModule's bindings. The nested factory
 * builds the injector from the activity.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.limit.LimitModule;
import com.bradavio.konapay.ui.limit.LimitV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = LimitModule.class)
public interface LimitV2Subcomponent extends AndroidInjector<LimitV2Activity> {
  @Subcomponent.Factory
  interface LimitV2SubcomponentFactory extends AndroidInjector.Factory<LimitV2Activity> {
  }
}

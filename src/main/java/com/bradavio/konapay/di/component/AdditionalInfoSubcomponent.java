/*
 * Dagger subcomponent that injects AdditionalInfoActivity with CaptureModule's bindings; its
 * nested AndroidInjector.Factory creates an injector for each activity instance passed in.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.base.CaptureModule;
import com.bradavio.konapay.ui.dkyc.additional.AdditionalInfoActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {CaptureModule.class}
)
public interface AdditionalInfoSubcomponent extends AndroidInjector<AdditionalInfoActivity> {

  @Subcomponent.Factory
  interface AdditionalInfoSubcomponentFactory extends AndroidInjector.Factory<AdditionalInfoActivity> {

  }
}

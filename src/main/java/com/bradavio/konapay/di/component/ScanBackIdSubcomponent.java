/*
 * Dagger subcomponent injecting ScanBackIdActivity with CaptureModule's bindings; the nested
 * AndroidInjector.Factory creates an injector for each activity instance handed to it.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.base.CaptureModule;
import com.bradavio.konapay.ui.dkyc.scanid.ScanBackIdActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {CaptureModule.class}
)
public interface ScanBackIdSubcomponent extends AndroidInjector<ScanBackIdActivity> {

  @Subcomponent.Factory
  interface ScanBackIdActivitySubcomponentBuilder extends AndroidInjector.Factory<ScanBackIdActivity> {

  }
}

/*
 * Lets dagger.android inject ScannedDataNIDActivity from CaptureModule, the same module as the
 * other scanned-data screens. The nested factory creates the injector.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.base.CaptureModule;
import com.bradavio.konapay.ui.dkyc.scannedData.ScannedDataNIDActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = CaptureModule.class)
public interface ScannedDataNIDSubcomponent extends AndroidInjector<ScannedDataNIDActivity> {
  @Subcomponent.Factory
  interface ScannedDataNIDSubcomponentFactory extends AndroidInjector.Factory<ScannedDataNIDActivity> {
  }
}

/*
 * Lets dagger.android inject ScannedDataFrontActivity from CaptureModule, which is shared with the
 * other scan screens. The nested factory builds the injector.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.base.CaptureModule;
import com.bradavio.konapay.ui.dkyc.scannedData.ScannedDataFrontActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = CaptureModule.class)
public interface ScannedDataFrontSubcomponent extends AndroidInjector<ScannedDataFrontActivity> {

  @Subcomponent.Factory
  interface ScannedDataFrontSubcomponentFactory extends AndroidInjector.Factory<ScannedDataFrontActivity> {
  }
}

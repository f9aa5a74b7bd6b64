/*
 * Lets dagger.android inject ScannedDataBackActivity from CaptureModule, the same module the other
 * scanned-data screens use. The nested factory builds the injector.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.base.CaptureModule;
import com.bradavio.konapay.ui.dkyc.scannedData.ScannedDataBackActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = CaptureModule.class)
public interface ScannedDataBackSubcomponent extends AndroidInjector<ScannedDataBackActivity> {

  @Subcomponent.Factory
  interface ScannedDataBackSubcomponentFactory extends AndroidInjector.Factory<ScannedDataBackActivity> {
  }
}

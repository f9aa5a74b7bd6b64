/*
 * Lets dagger.android inject ScanFrontIdActivity from CaptureModule, which the other capture
 * screens share. The nested factory builds the injector.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.base.CaptureModule;
import com.bradavio.konapay.ui.dkyc.scanid.ScanFrontIdActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = CaptureModule.class)
public interface ScanFrontIdSubcomponent extends AndroidInjector<ScanFrontIdActivity> {

  @Subcomponent.Factory
  interface ScanFrontIdSubcomponentFactory extends AndroidInjector.Factory<ScanFrontIdActivity> {
  }
}

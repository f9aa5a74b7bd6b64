/*
 * Dagger subcomponent injecting BarcodeScannerActivity from QrBarcodeContentTypeModule; the nested
 * AndroidInjector.Factory creates the injector for the activity instance it receives.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.barcode.BarcodeScannerActivity;
import com.bradavio.konapay.ui.barcode.QrBarcodeContentTypeModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {QrBarcodeContentTypeModule.class}
)
public interface BarcodeScannerSubcomponent extends AndroidInjector<BarcodeScannerActivity> {

  @Subcomponent.Factory
  interface BarcodeScannerSubcomponentFactory extends AndroidInjector.Factory<BarcodeScannerActivity> {

  }
}

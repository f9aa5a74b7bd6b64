/*
 * Dagger subcomponent that injects UploadSelfieActivity using CaptureModule; its nested factory
 * creates the injector bound to each activity instance passed in.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.base.CaptureModule;
import com.bradavio.konapay.ui.dkyc.photo.UploadSelfieActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {CaptureModule.class}
)
public interface UploadSelfieSubcomponent extends AndroidInjector<UploadSelfieActivity> {

  @Subcomponent.Factory
  interface UploadSelfieSubcomponentFactory extends AndroidInjector.Factory<UploadSelfieActivity> {

  }
}

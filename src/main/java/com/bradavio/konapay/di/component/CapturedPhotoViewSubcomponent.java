/*
 * Lets dagger.android inject CapturedPhotoViewActivity from CaptureModule, which is shared with
 * the other capture and scan screens. The nested factory supplies the injector.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.base.CaptureModule;
import com.bradavio.konapay.ui.dkyc.photo.CapturedPhotoViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = CaptureModule.class)
public interface CapturedPhotoViewSubcomponent extends AndroidInjector<CapturedPhotoViewActivity> {

  @Subcomponent.Factory
  interface CapturedPhotoViewSubcomponentFactory extends AndroidInjector.Factory<CapturedPhotoViewActivity> {
  }
}

/*
 * Declares the Dagger subcomponent that injects a FaceTrackerActivity using CaptureModule from the
 * ui.base package.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.base.CaptureModule;
import com.bradavio.konapay.ui.facetracker.FaceTrackerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = CaptureModule.class)
public interface FaceTrackerSubcomponent extends AndroidInjector<FaceTrackerActivity> {

  /**
   * create receives the activity and returns the injector Dagger builds for it.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<FaceTrackerActivity> {

  }
}

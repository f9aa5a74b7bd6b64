/*
 * Lets dagger.android inject SelfieInstructionActivity from CaptureModule, which is shared with
 * the capture and scan screens. The nested factory creates the injector.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.base.CaptureModule;
import com.bradavio.konapay.ui.facetracker.SelfieInstructionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = CaptureModule.class)
public interface SelfieInstructionSubcomponent extends AndroidInjector<SelfieInstructionActivity> {
  @Subcomponent.Factory
  interface SelfieInstructionSubcomponentFactory extends AndroidInjector.Factory<SelfieInstructionActivity> {
  }
}

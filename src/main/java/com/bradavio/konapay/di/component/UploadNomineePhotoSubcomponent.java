/*
 * Dagger subcomponent injecting UploadNomineePhotoActivity with the bindings of AccountOpenModule;
 * the nested AndroidInjector.Factory creates an injector for one given activity instance.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.accountopen.AccountOpenModule;
import com.bradavio.konapay.ui.accountopen.UploadNomineePhotoActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {AccountOpenModule.class}
)
public interface UploadNomineePhotoSubcomponent extends AndroidInjector<UploadNomineePhotoActivity> {

  @Subcomponent.Factory
  interface UploadNomineePhotoActivitySubcomponentBuilder extends AndroidInjector.Factory<UploadNomineePhotoActivity> {

  }
}

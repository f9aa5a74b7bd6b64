/*
 * Declares the Dagger subcomponent that injects a TransactionSuccessActivity with SuccessModule
 * bindings.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.success.SuccessModule;
import com.bradavio.konapay.ui.success.TransactionSuccessActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SuccessModule.class)
public interface TransactionSuccessSubcomponent extends AndroidInjector<TransactionSuccessActivity> {

  /**
   * create is given the activity and returns the injector for that instance.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TransactionSuccessActivity> {

  }
}

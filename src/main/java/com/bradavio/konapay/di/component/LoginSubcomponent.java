/*
 * Declares the Dagger subcomponent that injects a LoginActivity. Its SecureKeyboardModule is the
 * ui.login class, not the one TransactionSubcomponent uses.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.login.LoginActivity;
import com.bradavio.konapay.ui.login.SecureKeyboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SecureKeyboardModule.class)
public interface LoginSubcomponent extends AndroidInjector<LoginActivity> {

  /**
   * Returns the injector for one LoginActivity.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LoginActivity> {
  }
}

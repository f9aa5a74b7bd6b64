/*
 * Dagger subcomponent that injects NfDetailActivity from NfDetailModule; its nested
 * AndroidInjector.Factory creates the injector for a single given activity instance.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.notification.detail.NfDetailActivity;
import com.bradavio.konapay.ui.notification.detail.NfDetailModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {NfDetailModule.class}
)
public interface NfDetailSubcomponent extends AndroidInjector<NfDetailActivity> {

  @Subcomponent.Factory
  interface NfDetailSubcomponentFactory extends AndroidInjector.Factory<NfDetailActivity> {

  }
}

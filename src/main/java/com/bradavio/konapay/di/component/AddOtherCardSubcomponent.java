/*
 * Dagger subcomponent injecting AddOtherCardActivity from the bindings of AddOtherCardModule; the
 * nested factory creates an injector tied to one given activity instance.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.addothercard.AddOtherCardActivity;
import com.bradavio.konapay.ui.addothercard.AddOtherCardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {AddOtherCardModule.class}
)
public interface AddOtherCardSubcomponent extends AndroidInjector<AddOtherCardActivity> {

  @Subcomponent.Factory
  interface AddOtherCardSubcomponentFactory extends AndroidInjector.Factory<AddOtherCardActivity> {

  }
}

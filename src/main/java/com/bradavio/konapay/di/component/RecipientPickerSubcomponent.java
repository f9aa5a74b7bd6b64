/*
 * Dagger subcomponent injecting RecipientPickerActivity from app.di.module.InjectionModule; the
 * nested AndroidInjector.Factory creates the injector for one given activity instance.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.recipient.RecipientPickerActivity;

import app.di.module.InjectionModule;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {InjectionModule.class}
)
public interface RecipientPickerSubcomponent extends AndroidInjector<RecipientPickerActivity> {
  @Subcomponent.Factory
  interface RecipientPickerSubcomponentFactory extends AndroidInjector.Factory<RecipientPickerActivity> {
  }
}

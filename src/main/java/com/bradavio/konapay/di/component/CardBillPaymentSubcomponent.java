/*
 * Dagger subcomponent that injects CardBillPaymentActivity with the cardbill SecureKeyboardModule;
 * the nested AndroidInjector.Factory creates an injector for a given activity instance.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.cardbill.CardBillPaymentActivity;
import com.bradavio.konapay.ui.cardbill.SecureKeyboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
        modules = {SecureKeyboardModule.class}
)
public interface CardBillPaymentSubcomponent extends AndroidInjector<CardBillPaymentActivity> {

  @Subcomponent.Factory
  interface CardBillPaymentSubcomponentFactory extends AndroidInjector.Factory<CardBillPaymentActivity> {

  }
}

/*
 * Lets dagger.android inject TransactionHistoryActivity with the bindings declared in
 * TransactionHistoryModule. The nested factory is what turns each activity instance into its
 * injector.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.transactionhistory.TransactionHistoryActivity;
import com.bradavio.konapay.ui.transactionhistory.TransactionHistoryModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = TransactionHistoryModule.class)
public interface TransactionHistorySubcomponent extends AndroidInjector<TransactionHistoryActivity> {

  @Subcomponent.Factory
  interface TransactionHistorySubcomponentFactory extends AndroidInjector.Factory<TransactionHistoryActivity> {
  }
}

/*
 * Dagger component that depends on SdkComponent, uses TransactionServiceModule and offers member
 * injection for three service types.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.di.SdkComponent;

import dagger.Component;

@Component(modules = {TransactionServiceModule.class}, dependencies = {SdkComponent.class})
public interface TransactionServiceComponent {
  void inject(TransactionService transactionService);

  void inject(NexusPayTransactionService transactionService);

  void inject(TransactionServiceImpl transactionService);


}

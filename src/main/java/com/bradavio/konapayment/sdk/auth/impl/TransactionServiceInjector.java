/*
 * Dagger members injector for MessageConverterHandler whose injectMembers does nothing; its
 * messageConverter field is set only by injectTransactionService.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.ExtraMarker;

import dagger.MembersInjector;

public final class TransactionServiceInjector implements MembersInjector<MessageConverterHandler> {
  @Override
  public void injectMembers(MessageConverterHandler instance) {
    // members are set through the static inject methods below
  }

    /**
     * Passing any other instance type throws ClassCastException.
     */
    public static void injectTransactionService(Object instance, ExtraMarker transactionService) {
        ((MessageConverterHandler) instance).messageConverter = transactionService;
    }
}

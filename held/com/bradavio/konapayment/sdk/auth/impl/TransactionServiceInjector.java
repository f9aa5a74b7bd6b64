package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.ExtraMarker;

import dagger.MembersInjector;

/**
 * Sets the messageConverter field on a MessageConverterHandler; passing any other type throws
 * ClassCastException.
 */
public final class TransactionServiceInjector implements MembersInjector<MessageConverterHandler> {
    public static void injectTransactionService(Object instance, ExtraMarker transactionService) {
        ((MessageConverterHandler) instance).messageConverter = transactionService;
    }
}

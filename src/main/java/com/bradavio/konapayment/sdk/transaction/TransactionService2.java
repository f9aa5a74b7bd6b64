/*
 * Contract for a two-call payment flow: initiateTransaction prepares a card, then getBasicTxData
 * returns the transaction data for that card.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.card.PaymentInputData;
import com.bradavio.konapayment.sdk.card.TransactionData;
import com.bradavio.konapayment.sdk.card.TxDataGenerationException;
import com.bradavio.konapayment.sdk.exceptions.InvalidServiceProfileException;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.model.data.TransactionDataModel;

public interface TransactionService2 {

    /**
     * The method would be called for only one time before the actual payment process
     */
    void initiateTransaction(String cardId, TransactionData txProperties) throws InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException;

    /**
     * Both implementations here throw TransactionServiceInitiationException when called without a
     * prior initiateTransaction and clear their initiated state on success, so each call needs its
     * own initiation.
     */
    TransactionDataModel getBasicTxData(String cardId, PaymentInputData txDataProperties, String pin) throws TxDataGenerationException, InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException;

}

/*
 * Declares operations to replenish and remove transaction keys; TransactionService calls
 * replenishTransactionKeyIfRequired before loading a handler for each new transaction.
 */
package com.bradavio.konapayment.sdk.keys;

import com.bradavio.konapayment.sdk.callback.VoidCallback;

public interface KeyReplenishmentService {
    void replenishKeysAfterRemovingPreviousKeys();

    void replenishTransactionKeyIfRequired(String cardId);

    void replenishTransactionKey(String serviceId, VoidCallback voidCallback);

    void replenishTransactionKey(String serviceId, boolean proceedWithPayment, String transactionId,
                                 VoidCallback voidCallback);

    void removeAllTransactionKeys();
}

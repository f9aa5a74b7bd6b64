/*
 * A TransactionManager that does nothing when a transaction starts and, at the end, performs only
 * the base class's history and ATC bookkeeping.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.card.ConversationVerificationLog;
import com.bradavio.konapayment.sdk.card.TransactionData;

public class SimpleTransactionManager extends TransactionManager {

    public SimpleTransactionManager(String cardId, boolean isRemote) {
        super(cardId, isRemote);
    }

    /**
     * Ignores transactionData; no work is done at start.
     */
    @Override
    public void startTransaction(TransactionData transactionData) {
    }

    @Override
    public void endTransaction(ConversationVerificationLog log, boolean success) {
        super.endTransaction(log, success);

    }
}

/*
 * Callbacks for a transaction's start and for its completion, with the log and approval result.
 */
package com.bradavio.konapayment.sdk.card;

public interface TransactionListener {
    void onTransactionCompleted(ConversationVerificationLog log, boolean isApproved);

    void onTransactionStarted();
}

package com.bradavio.konapayment.sdk.card;

/**
 * The record a card keeps of one transaction.
 */
public interface ConversationVerificationLog {

    /**
     * The record of one transaction as a single string.
     */
    String getLog();
}

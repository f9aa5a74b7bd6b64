/*
 * Declares transaction start and end, key-usage counting, storing the ATC as a short, and
 * finishing QR-code transactions.
 */
package com.bradavio.konapayment.sdk.card;

/**
 * Manages transaction key and its usage.
 */
public interface TransactionManager {
    void endTransaction(ConversationVerificationLog log, boolean isSuccess);

    boolean startTransaction();

    void incrementTransactionKeyUsageCount();

    void storeATC(short ATC);

    void finishQrCodeTransaction();
}

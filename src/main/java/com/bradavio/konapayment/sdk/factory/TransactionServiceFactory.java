/*
 * Maps a card profile type to a new transaction service object, creating a fresh instance on every
 * call so callers never share service state through this factory.
 */
package com.bradavio.konapayment.sdk.factory;

import com.bradavio.konapayment.sdk.exceptions.NoServiceFoundException;
import com.bradavio.konapayment.sdk.card2.ServiceProfileType;
import com.bradavio.konapayment.sdk.transaction.TransactionService;
import com.bradavio.konapayment.sdk.transaction.NexusPayTransactionService;
import com.bradavio.konapayment.sdk.transaction.TransactionService2;
import com.bradavio.konapayment.sdk.transaction.TransactionServiceImpl;

public class TransactionServiceFactory {

    public static TransactionService2 getKonaTransactionService( ServiceProfileType actionType )
            throws NoServiceFoundException {
        TransactionService2 transactionService;
        // VISA, MASTERCARD and KONA_PREPAY each get their own implementation. Any other profile
        // value throws NoServiceFoundException rather than returning null, and a null actionType
        // fails the switch with NullPointerException.
        switch (actionType) {
            case VISA:
                transactionService = new TransactionServiceImpl();
                break;
            case MASTERCARD:
                transactionService = new TransactionService();
                break;
            case KONA_PREPAY:
                transactionService = new NexusPayTransactionService();
                break;
            default:
                throw new NoServiceFoundException();
        }

        return transactionService;
    }
}

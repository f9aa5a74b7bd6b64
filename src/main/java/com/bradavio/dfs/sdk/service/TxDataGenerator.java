/*
 * Declares building card transaction data from a card id, purpose, amount string and PIN, with the
 * result delivered to a ResultCallback instead of returned.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback2.ResultCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;

public interface TxDataGenerator {

    void generateTxData(String basicCardId, TransactionPurpose transactionPurpose, String amount, String pin,
                        ResultCallback callback);
}

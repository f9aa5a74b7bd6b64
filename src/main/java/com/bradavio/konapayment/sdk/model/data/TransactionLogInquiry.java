/*
 * Exposes a list of transaction type code strings, which this class never assigns.
 */
package com.bradavio.konapayment.sdk.model.data;

import java.util.List;

public class TransactionLogInquiry {

    private List<String> transactionTypeCodeList;

    public List<String> getTransactionTypeCodeList() {
        return transactionTypeCodeList;
    }
}

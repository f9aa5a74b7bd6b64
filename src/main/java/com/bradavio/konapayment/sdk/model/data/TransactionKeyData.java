/*
 * Pairs a card id, which this class only writes, with key data typed as Object, so callers must
 * cast what getKeyData returns.
 */
package com.bradavio.konapayment.sdk.model.data;

public class TransactionKeyData {

    private String cardId;
    private Object keyData;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Object getKeyData() {
        return keyData;
    }

    public void setKeyData(Object keyData) {
        this.keyData = keyData;
    }
}

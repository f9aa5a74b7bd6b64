/*
 * Serializable holder of one cardId string, with a getter but no setter.
 */
package com.bradavio.konapayment.sdk.model.data;

import java.io.Serializable;

public class CardIdentifier implements Serializable {
    private String cardId;

    public String getCardId() {
        return cardId;
    }
}

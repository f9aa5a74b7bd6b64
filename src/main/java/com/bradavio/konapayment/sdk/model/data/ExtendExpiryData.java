/*
 * A Serializable holder of one card id, exposed through a getter only.
 */
package com.bradavio.konapayment.sdk.model.data;

import java.io.Serializable;

public class ExtendExpiryData implements Serializable {

    private String cardId;

    public String getCardId() {
        return cardId;
    }
}

/*
 * Holds a card id and an rpi string and exposes only getters. Nothing in this class assigns the
 * fields, so both read as null unless something outside it fills them.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class SoftSeWipeTransactionKeyMessage {
    private String cardId;
    private String rpi;

    public SoftSeWipeTransactionKeyMessage() {}

    public String getCardId() {
        return cardId;
    }

    public String getRpi() {
        return rpi;
    }
}

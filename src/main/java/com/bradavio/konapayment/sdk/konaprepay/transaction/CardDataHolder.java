/*
 * Holds a card's data elements as a map from string keys to byte arrays, plus flags for
 * contactless and remote payment support. Arrays are cloned on the way in and on the way out, so
 * callers never share them with the holder, and entries with null values are dropped during either
 * copy. After clearData the map is null until setCardDataMap supplies a new one.
 */
package com.bradavio.konapayment.sdk.konaprepay.transaction;

import java.util.HashMap;
import java.util.Map;

public class CardDataHolder {
    private boolean contactlessSupported = false;
    private boolean remoteSupported = false;
    private Map<String, byte[]> cardData = null;

    public CardDataHolder() {
        cardData = new HashMap<String, byte[]>();
    }

    /**
     * Empties and then drops the map, so getCardDataMap returns null afterwards rather than an
     * empty map.
     */
    public void clearData() {
        contactlessSupported = false;
        remoteSupported = false;
        if (cardData != null) {
            cardData.clear();
        }
        cardData = null;
    }

    /**
     * Builds a fresh map with each array cloned, so edits to the result never reach the holder;
     * returns null after clearData or setCardDataMap(null).
     */
    public Map<String, byte[]> getCardDataMap() {
        if (cardData == null) {
            return null;
        }
        Map<String, byte[]> cpData = new HashMap<String, byte[]>();
        for (Map.Entry<String, byte[]> entry : cardData.entrySet()) {
            if (entry.getValue() != null) {
                cpData.put(entry.getKey(), entry.getValue().clone());
            }
        }
        return cpData;
    }

    public boolean isContactlessPaymentSupported() {
        return contactlessSupported;
    }

    public boolean isRemotePaymentSupported() {
        return remoteSupported;
    }

    /**
     * A null argument leaves the holder with no map; otherwise the argument's arrays are cloned,
     * so later changes by the caller are not seen here.
     */
    public void setCardDataMap(Map<String, byte[]> cardDataMap) {
        if (cardDataMap == null) {
            cardData = null;
        } else {
            Map<String, byte[]> newCardData = new HashMap<String, byte[]>();
            for (Map.Entry<String, byte[]> entry : cardDataMap.entrySet()) {
                if (entry.getValue() != null) {
                    newCardData.put(entry.getKey(), entry.getValue().clone());
                }
            }
            this.cardData = newCardData;
        }
    }

    public void setIsContactlessPaymentSupported(boolean isSupported) {
        this.contactlessSupported = isSupported;
    }

    public void setIsRemotePaymentSupported(boolean isSupported) {
        this.remoteSupported = isSupported;
    }
}

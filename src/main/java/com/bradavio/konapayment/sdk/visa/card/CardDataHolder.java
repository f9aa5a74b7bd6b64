/*
 * Holds a card's tag-to-bytes data map plus two capability flags for contactless and remote
 * payment. The map is deep-copied on both get and set, so callers and the holder never share a map
 * or its byte arrays. clearData resets the flags to false and drops the map entirely.
 */
package com.bradavio.konapayment.sdk.visa.card;

import java.util.HashMap;
import java.util.Map;

public class CardDataHolder {

    private boolean contactlessSupported = false;
    private boolean remoteSupported = false;
    private Map<String, byte[]> cardDataMap = null;

    public CardDataHolder() {
        cardDataMap = new HashMap<>();
    }

    public boolean isContactlessPaymentSupported() {
        return contactlessSupported;
    }

    public void setIsContactlessPaymentSupported(boolean contactlessSupported) {
        this.contactlessSupported = contactlessSupported;
    }

    public boolean isRemotePaymentSupported() {
        return remoteSupported;
    }

    public void setIsRemotePaymentSupported(boolean remoteSupported) {
        this.remoteSupported = remoteSupported;
    }

    /**
     * Each call builds a new map with cloned arrays, so changes made by the caller never reach the
     * holder. Entries with null values are dropped, and null is returned after clearData until a
     * new map is set.
     */
    public Map<String, byte[]> getCardDataMap() {
        if (cardDataMap == null) {
            return null;
        }
        Map<String, byte[]> clonedMap = new HashMap<>();

        for (Map.Entry entry : cardDataMap.entrySet()) {
            if (entry.getValue() != null) {
                clonedMap.put((String) entry.getKey(), ((byte[]) entry.getValue()).clone());
            }
        }
        return clonedMap;
    }

    /**
     * Passing null leaves the map null. Otherwise null-valued entries are skipped and each array
     * is cloned, so later edits to the caller's arrays don't show here.
     */
    public void setCardDataMap(Map<String, byte[]> cardData) {
        if (cardData == null) {
            cardDataMap = null;
        } else {
            Map<String, byte[]> clonedMap2 = new HashMap<>();
            for (Map.Entry entry2 : cardData.entrySet()) {
                if (entry2.getValue() != null) {
                    clonedMap2.put((String) entry2.getKey(), ((byte[]) entry2.getValue()).clone());
                }
            }
            cardDataMap = clonedMap2;
        }
    }

    public void clearData() {
        contactlessSupported = false;
        remoteSupported = false;
        if (cardDataMap != null) {
            cardDataMap.clear();
        }
        // From here on getCardDataMap returns null until setCardDataMap is called again.
        cardDataMap = null;
    }
}

/*
 * Holds the fields of a replenishment request: the last account parameter index received, a MAC
 * string, a sequence counter and a list of TransactionHistory entries. The history list is never
 * handed out or taken in directly. setTransactionHistory stores clones of the passed entries, and
 * getTransactionHistory returns a fresh list of clones. An entry whose clone fails is logged
 * through DebugLogger and dropped.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import com.bradavio.konapayment.sdk.common.DebugLogger;

import java.util.ArrayList;
import java.util.List;

public class ReplenishmentRequestData {
    private String lastAccountParameterIndexReceived;
    private String macOfReplenishmentData;
    private int sequenceCounter;
    /**
     * Stays null until the first setTransactionHistory call, and the getter reports that as null
     * rather than as an empty list.
     */
    private List<TransactionHistory> transactionHistory;

    public static String TAG = ReplenishmentRequestData.class.getName();

    public String getLastAccountParameterIndexReceived() {
        return lastAccountParameterIndexReceived;
    }

    public String getMacOfReplenishmentData() {
        return macOfReplenishmentData;
    }

    public int getSequenceCounter() {
        return sequenceCounter;
    }

    // Returns cloned copies of the stored entries
    public List<TransactionHistory> getTransactionHistory() {
        if (transactionHistory == null) {
            return null;
        }
        // A new list is built on every call, so adding to or removing from the result never
        // changes the stored list.
        List<TransactionHistory> tmpTransactionHistories = new ArrayList<>();
        for (TransactionHistory history : this.transactionHistory) {
            try {
                tmpTransactionHistories.add((TransactionHistory) history.clone());
            } catch (CloneNotSupportedException e) {
                // A failing entry is logged and left out, so the result can be shorter than the
                // stored list.
                DebugLogger.debugLog(TAG, "CloneNotSupportedException", e);
            } catch (ClassCastException e) {
                DebugLogger.debugLog(TAG, "ClassCastException", e);
            }
        }
        return tmpTransactionHistories;
    }

    public void setLastAccountParameterIndexReceived(String lastAccountParameterIndexReceived) {
        this.lastAccountParameterIndexReceived = lastAccountParameterIndexReceived;
    }

    public void setMacOfReplenishmentData(String macOfReplenishmentData) {
        this.macOfReplenishmentData = macOfReplenishmentData;
    }

    public void setSequenceCounter(int sequenceCounter) {
        this.sequenceCounter = sequenceCounter;
    }

    public void setTransactionHistory(List<TransactionHistory> transactionHistories) {
        // The list is created once and then only appended to. Calling this twice with two entries
        // each leaves four stored entries, and passing null throws NullPointerException at the
        // loop.
        if (this.transactionHistory == null) {
            this.transactionHistory = new ArrayList<>();
        }
        for (TransactionHistory aTransactionHistory : transactionHistories) {
            try {
                this.transactionHistory.add((TransactionHistory) aTransactionHistory.clone());
            } catch (CloneNotSupportedException e) {
                DebugLogger.debugLog(TAG, e);
            }
        }
    }
}

/*
 * Plain holder for a transaction's amount and currency code. Both start at 0, and the setters do
 * not check the values.
 */
package com.bradavio.konapayment.sdk.card;

public class TransactionData {
    private long amount;
    private int currencyCode;

    public long getAmount() {
        return amount;
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(int currencyCode) {
        this.currencyCode = currencyCode;
    }
}

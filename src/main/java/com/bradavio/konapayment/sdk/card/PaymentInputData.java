/*
 * Mutable holder for the inputs a payment starts from: the amounts, the currency and terminal
 * country codes, a transaction date, an unpredictable number kept as text, and a
 * TransactionPurpose. Callers fill it through setters and reset it with clearData(), so one
 * instance can be reused.
 */
package com.bradavio.konapayment.sdk.card;

public class PaymentInputData {

    /**
     * Puts the numbers back to their initial 0 and sets the purpose to null. It empties the
     * builder in place rather than replacing it, so getUnpredictableNumber then returns an empty
     * string.
     */
    public void clearData() {
        this.amount = 0;
        this.amountOther = 0;
        this.currencyCode = 0;
        this.terminalCountryCode = 0;
        this.transactionDate = 0;
        this.unpredictableNumberBuilder.setLength(0);
        this.transactionPurpose = null;
    }

    public long getAmount() {
        return amount;
    }

    public long getAmountOther() {
        return amountOther;
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    public int getTerminalCountryCode() {
        return terminalCountryCode;
    }

    public long getTransactionDate() {
        return transactionDate;
    }

    public TransactionPurpose getTransactionPurpose() {
        return transactionPurpose;
    }

    /**
     * Builds a new String from the buffer on each call, so callers never hold the buffer itself.
     */
    public String getUnpredictableNumber() {
        return unpredictableNumberBuilder.toString();
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAmountOther(long amountOther) {
        this.amountOther = amountOther;
    }

    public void setCurrencyCode(int currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setTerminalCountryCode(int terminalCountryCode) {
        this.terminalCountryCode = terminalCountryCode;
    }

    public void setTransactionDate(long transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionPurpose(TransactionPurpose transactionPurpose) {
        this.transactionPurpose = transactionPurpose;
    }

    /**
     * Clearing before appending makes this a replace, not an append. A null argument is stored as
     * the four characters null.
     */
    public void setUnpredictableNumber(String unpredictableNumber) {
        this.unpredictableNumberBuilder.setLength(0);
        this.unpredictableNumberBuilder.append(unpredictableNumber);
    }

    private long amount = 0;
    private long amountOther = 0;
    private int currencyCode = 0;
    private int terminalCountryCode = 0;
    private long transactionDate = 0;
    private StringBuilder unpredictableNumberBuilder = new StringBuilder();
    private TransactionPurpose transactionPurpose;
}

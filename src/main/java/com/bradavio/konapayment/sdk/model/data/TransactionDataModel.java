/*
 * Collects the inputs of one transaction as strings: amount, terminal currency code, PAN, expiry
 * date, psn, track 2 data, ICC data and additional data. The class offers setters only.
 */
package com.bradavio.konapayment.sdk.model.data;

public class TransactionDataModel {

    private String additionalData;
    /**
     * The amount is held as a string, so its format and scaling are whatever the caller passes.
     */
    private String amountTransaction;
    private String expDate;
    private String iccData;
    private String pan;
    private String psn;
    private String terminalCurrencyCode;
    /**
     * The value is stored verbatim, with no masking or format check here.
     */
    private String track2Data;

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setAmountTransaction(String amountTransaction) {
        this.amountTransaction = amountTransaction;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setIccData(String iccData) {
        this.iccData = iccData;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPsn(String psn) {
        this.psn = psn;
    }

    public void setTerminalCurrencyCode(String terminalCurrencyCode) {
        this.terminalCurrencyCode = terminalCurrencyCode;
    }

    public void setTrack2Data(String track2Data) {
        this.track2Data = track2Data;
    }
}

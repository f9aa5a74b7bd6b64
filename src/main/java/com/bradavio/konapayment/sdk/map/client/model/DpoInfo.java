/*
 * Pairs a serial number with an amount; the amount is a primitive long, so an unset amount reads
 * as 0 rather than null.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class DpoInfo {
    private long amount;
    private String serialNo;


    public long getAmount() {
        return amount;
    }

    public String getSerialNo() {
        return serialNo;
    }


    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

}

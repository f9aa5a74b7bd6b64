/*
 * Pairs old and new values for two PINs, a login PIN and a payment PIN, in four String fields with
 * plain getters and setters. Each field stays null until its setter is called, and the class does
 * not check that old and new values differ or that any value is present.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class ChangeDfsPinRequest {
    private String newLoginPin;
    private String newPaymentPin;
    private String oldLoginPin;
    private String oldPaymentPin;

    public String getNewLoginPin() {
        return newLoginPin;
    }

    public String getNewPaymentPin() {
        return newPaymentPin;
    }

    public String getOldLoginPin() {
        return oldLoginPin;
    }

    public String getOldPaymentPin() {
        return oldPaymentPin;
    }
    
    public void setNewLoginPin(String newLoginPin) {
        this.newLoginPin = newLoginPin;
    }

    public void setNewPaymentPin(String newPaymentPin) {
        this.newPaymentPin = newPaymentPin;
    }

    public void setOldLoginPin(String oldLoginPin) {
        this.oldLoginPin = oldLoginPin;
    }

    public void setOldPaymentPin(String oldPaymentPin) {
        this.oldPaymentPin = oldPaymentPin;
    }
}

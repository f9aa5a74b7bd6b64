/*
 * Holds a single phone number in a package-private field, so code in the same package can also set
 * it directly.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class AccountValidationRequest {

    String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}

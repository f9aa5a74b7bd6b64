/*
 * Carries the five String values of an account-digitization call: an mpaId, an OTP with its
 * reference number, a purpose and a service id. Access is only through plain getters and setters,
 * and unset fields stay null.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class AccountDigitizationRequest {
    private String mpaId;
    /**
     * otp and otpReferenceNumber are independent fields. Nothing here checks that they belong
     * together, so the caller must set both from the same OTP exchange.
     */
    private String otp;
    private String otpReferenceNumber;
    private String purpose;
    private String serviceId;

    public String getMpaId() {
        return mpaId;
    }

    public String getOtp() {
        return otp;
    }

    public String getOtpReferenceNumber() {
        return otpReferenceNumber;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtpReferenceNumber(String otpReferenceNumber) {
        this.otpReferenceNumber = otpReferenceNumber;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}

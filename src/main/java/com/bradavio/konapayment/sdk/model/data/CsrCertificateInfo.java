package com.bradavio.konapayment.sdk.model.data;

public class CsrCertificateInfo {

    private String emailAddress;

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}

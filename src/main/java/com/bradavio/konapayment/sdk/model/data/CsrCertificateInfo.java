package com.bradavio.konapayment.sdk.model.data;

public class CsrCertificateInfo {

    private String emailAddress;

    /**
     * Left unset, toString yields the literal text EMAILADDRESS=null as the subject.
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /** The CSR's subject as an X.500 name (CsrGeneratorImpl builds its X500Principal from it). */
    @Override
    public String toString() {
        return "EMAILADDRESS=" + emailAddress;
    }
}

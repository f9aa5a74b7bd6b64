/*
 * Builds a certificate subject string from fixed defaults, of which only the email address can be
 * changed.
 */
package com.bradavio.konapayment.sdk.model.data;

public class CertificateSubject {
    private String commonName = "ExampleApp";
    private String organization = "ExampleApp";
    private String organizationalUnit = "ExampleApp";
    private String locality = "test";
    private String state = "test";
    private String country = "test";
    private String emailAddress = "test@test.com";

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Override
    public String toString() {
        // Argument order follows the pattern, so OU takes organizationalUnit before O takes
        // organization. With the defaults and setEmailAddress("x"), the result ends in C=test,
        // EMAILADDRESS=x. Values go in unescaped, and a null email prints as null.
        return String
            .format("CN=%s, OU=%s, O=%s, L=%s, ST=%s, C=%s, EMAILADDRESS=%s", commonName, organizationalUnit,
                organization, locality, state, country, emailAddress);
    }
}

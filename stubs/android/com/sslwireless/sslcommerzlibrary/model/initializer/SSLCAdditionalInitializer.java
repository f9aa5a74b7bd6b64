// Stand-in for SSLCommerz (com.sslwireless.sslcommerzlibrary), a card payment gateway no registry serves: values passed back with the payment.
package com.sslwireless.sslcommerzlibrary.model.initializer;

public class SSLCAdditionalInitializer {
    private String valueA;
    private String valueB;

    public String getValueA() { return valueA; }
    public void setValueA(String valueA) { this.valueA = valueA; }
    public String getValueB() { return valueB; }
    public void setValueB(String valueB) { this.valueB = valueB; }
}

// Stand-in for SSLCommerz (com.sslwireless.sslcommerzlibrary), a card payment gateway no registry serves: the payment request.
package com.sslwireless.sslcommerzlibrary.model.initializer;

public class SSLCommerzInitialization {
    private final String storeId;
    private final String storePassword;
    private final double totalAmount;
    private final String currency;
    private final String tranId;
    private final String productCategory;
    private final String sdkType;

    public SSLCommerzInitialization(String storeId, String storePassword, double totalAmount, String currency,
            String tranId, String productCategory, String sdkType) {
        this.storeId = storeId;
        this.storePassword = storePassword;
        this.totalAmount = totalAmount;
        this.currency = currency;
        this.tranId = tranId;
        this.productCategory = productCategory;
        this.sdkType = sdkType;
    }

    public String getStoreId() { return storeId; }
    public String getStorePassword() { return storePassword; }
    public double getTotalAmount() { return totalAmount; }
    public String getCurrency() { return currency; }
    public String getTranId() { return tranId; }
    public String getProductCategory() { return productCategory; }
    public String getSdkType() { return sdkType; }
}

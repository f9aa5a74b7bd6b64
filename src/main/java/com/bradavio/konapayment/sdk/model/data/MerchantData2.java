/*
 * Carries a merchant name with PDF data and QR data as strings, plus a boxed id.
 */
package com.bradavio.konapayment.sdk.model.data;

public class MerchantData2 {

    /**
     * This is a boxed Long, so it stays null until setId is called rather than starting at zero.
     */
    private Long id;

    private String merchantName;
    private String pdfData;
    private String qrData;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getPdfData() {
        return pdfData;
    }

    public void setPdfData(String pdfData) {
        this.pdfData = pdfData;
    }

    public String getQrData() {
        return qrData;
    }

    public void setQrData(String qrData) {
        this.qrData = qrData;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

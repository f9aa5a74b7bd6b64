// Stand-in for SSLCommerz (com.sslwireless.sslcommerzlibrary), a card payment gateway no registry serves: a completed payment.
package com.sslwireless.sslcommerzlibrary.model.response;

public class SSLCTransactionInfoModel {
    private final String status;
    private final String tranId;
    private final String tranDate;
    private final String amount;
    private final String cardNo;

    public SSLCTransactionInfoModel(String status, String tranId, String tranDate, String amount, String cardNo) {
        this.status = status;
        this.tranId = tranId;
        this.tranDate = tranDate;
        this.amount = amount;
        this.cardNo = cardNo;
    }

    public String getStatus() { return status; }
    public String getTranId() { return tranId; }
    public String getTranDate() { return tranDate; }
    public String getAmount() { return amount; }
    public String getCardNo() { return cardNo; }
}

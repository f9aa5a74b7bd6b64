package com.bradavio.konapayment.sdk.card;

/**
 * Transaction types, each with its string value
 */
public enum TransactionType {
    /**
     * For contactless TX
     */
    CONTACTLESS("CONTACTLESS"),

    /**
     * For remote payment TX
     */
    REMOTEPAYMENT("REMOTE_PAYMENT"),

    /**
     * QVSDC transaction type
     */
    QVSDC_VISA("QVSDC"),

    /**
     * MSD transaction type
     */
    MSD_VISA("MSD_VISA"),
    /**
     * Each constant's value string is what getValue returns, and it is not always the constant's
     * name: REMOTEPAYMENT maps to "REMOTE_PAYMENT" and QVSDC_VISA maps to "QVSDC".
     */
    MSD_MASTERCARD("MSD_MASTERCARD"),
    MSD_KONAPREPAY("MSD_KONAPREPAY");

    String value;

    TransactionType(String val){
        this.value = val;
    }

    public String getValue(){
        return value;
    }

}

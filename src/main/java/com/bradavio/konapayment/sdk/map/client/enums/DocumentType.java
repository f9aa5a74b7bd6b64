/*
 * Document kinds with integer codes that skip 5, 8 and 9 and do not follow declaration order.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum DocumentType {
    KYC(0),
    NID(1),
    PASSPORT(2),
    DRIVING_LICENSE(3),
    BIRTH_CERT(6),
    PROFILE(7),
    SIGNATURE(10),
    TRADE_LICENSE(4);

    private int idType;

    DocumentType(int idType) {
        this.idType = idType;
    }

    public int getCode() {
        return idType;
    }

    /**
     * Searches linearly by code and returns null when nothing matches, for example for code 5.
     */
    public static DocumentType getKycDocumentType(int code){
        for (DocumentType type: values()){
            if (type.getCode() == code){
                return type;
            }
        }
        return null;
    }
}

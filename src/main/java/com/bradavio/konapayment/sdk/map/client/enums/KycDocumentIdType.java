/*
 * KYC document id kinds with integer codes that differ from DocumentType's for the same names,
 * such as NID being 0 here and 1 there.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum KycDocumentIdType {

    NID(0),
    PASSPORT(1),
    DRIVING_LICENSE(2),
    BIRTH_CERT(3),
    PROFILE(7),
    SIGNATURE(10),
    TRADE_LICENSE(4);

    private int idType;

    KycDocumentIdType(int idType) {
        this.idType = idType;
    }

    public int getCode() {
        return idType;
    }


    /**
     * Returns null when no code matches.
     */
    public static KycDocumentIdType getKycDocumentType(int code){

        for (KycDocumentIdType type: values()){
            if (type.getCode() == code){
                return type;
            }
        }

        return null;
    }
}

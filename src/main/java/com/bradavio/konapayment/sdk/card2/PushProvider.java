/*
 * Names three push providers, each with a two-digit string code.
 */
package com.bradavio.konapayment.sdk.card2;

public enum PushProvider {
    KONA("03"), APN("04"), FCM("05");
    private String code;

    PushProvider(String code) {
        this.code = code;
    }

    public String getCode(){
        return this.code;
    }
}

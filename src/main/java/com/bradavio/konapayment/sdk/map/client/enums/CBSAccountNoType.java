/*
 * CBS account types with codes from getValu. SAVINGS and CURRENT use the numeric codes "121" and
 * "111", and the others use their names.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum CBSAccountNoType {
    SAVINGS("121"),
    CURRENT("111"),
    SND("SND"),
    FC("FC"),
    RFCD("RFCD"),
    NFCD("NFCD");

    private String valu;

    CBSAccountNoType(String valu) {
        this.valu = valu;
    }

    public String getValu() {
        return valu;
    }
}

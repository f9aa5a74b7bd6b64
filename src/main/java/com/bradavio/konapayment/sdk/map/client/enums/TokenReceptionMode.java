/*
 * Three reception modes as bare constants with no code field; their only string form is name().
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum  TokenReceptionMode {
    EMAIL,
    SMS,
    RESPONSE
}

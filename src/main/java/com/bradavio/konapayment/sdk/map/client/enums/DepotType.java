/*
 * Depot kinds ATM, BANK and ANY, plain constants with no fields.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum DepotType {
    ATM,
    BANK,
    ANY;
}

package com.bradavio.konapayment.sdk.card;

/**
 * Answers the APDUs a payment terminal sends to the emulated card.
 */
public interface ApduHandler {

    /**
     * Takes the raw command APDU and returns the response bytes for the terminal.
     */
    byte[] handleApdu(byte[] apduCommandBytes);

    /**
     * The card object behind this handler.
     */
    Object getService();
}

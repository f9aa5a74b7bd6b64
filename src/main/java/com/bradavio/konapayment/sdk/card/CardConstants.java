package com.bradavio.konapayment.sdk.card;

/**
 * Fixed APDUs and ISO 7816 status words of the emulated card.
 */
public class CardConstants {

    /** SELECT by name of "2PAY.SYS.DDF01" */
    public static final byte[] SELECT_PPSE_APDU = {0x00, (byte) 0xA4, 0x04, 0x00, 0x0E, 0x32, 0x50, 0x41, 0x59, 0x2E,
        0x53, 0x59, 0x53, 0x2E, 0x44, 0x44, 0x46, 0x30, 0x31};

    /**
     * Status words are two bytes, SW1 then SW2; these two differ only in SW2.
     */
    public static final byte[] ISO7816_SW_CONDITIONS_NOT_SATISFIED = {0x69, (byte) 0x85};

    public static final byte[] ISO7816_SW_COMMAND_NOT_ALLOWED = {0x69, (byte) 0x86};
}

package com.bradavio.konapayment.sdk.card;

/**
 * Thrown when bytes do not decode as BER-TLV.
 */
public class TlvException extends Exception {
}

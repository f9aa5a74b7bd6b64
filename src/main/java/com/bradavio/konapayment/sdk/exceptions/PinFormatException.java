/*
 * Checked exception that takes the static message with a new Throwable as its cause; reassigning
 * message changes the text of exceptions built afterwards.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class PinFormatException extends Exception {
    public static String message = "Pin cannot be null or less than 4";
    public PinFormatException() {
        super(message, new Throwable());
    }
}

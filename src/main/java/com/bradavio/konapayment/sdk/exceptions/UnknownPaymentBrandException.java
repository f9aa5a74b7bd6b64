/*
 * Checked exception with only the implicit default constructor and no message.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class UnknownPaymentBrandException extends Exception {
}

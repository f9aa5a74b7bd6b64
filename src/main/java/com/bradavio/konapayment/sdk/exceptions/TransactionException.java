/*
 * Checked exception with no fields and no constructors beyond the default.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class TransactionException extends Exception {
}

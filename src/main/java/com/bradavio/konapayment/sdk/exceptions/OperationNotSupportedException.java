/*
 * Checked exception with only the default constructor, so it carries no message.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class OperationNotSupportedException extends Exception {
}

/*
 * Checked exception declared with no members, so it carries no message.
 */
package com.bradavio.konapayment.sdk.exceptions;

public class WalletInitializationException extends Exception {
}

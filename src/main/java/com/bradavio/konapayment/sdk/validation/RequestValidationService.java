/*
 * Declares a single wallet initialization status check; TransactionService receives an
 * implementation by injection.
 */
package com.bradavio.konapayment.sdk.validation;

public interface RequestValidationService {
    void checkWalletInitializationStatus();
}

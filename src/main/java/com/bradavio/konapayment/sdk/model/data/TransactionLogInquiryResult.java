package com.bradavio.konapayment.sdk.model.data;

/**
 * Result of a TransactionLogInquiry.
 */
public class TransactionLogInquiryResult {
}

/*
 * Two sort orders by transaction date, ascending or descending.
 */
package com.bradavio.konapayment.sdk.card2;

public enum SortOrder2 {
    TRANSACTION_DATE_ASC,
    TRANSACTION_DATE_DESC
}

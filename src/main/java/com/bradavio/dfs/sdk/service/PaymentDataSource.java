/*
 * Declares no methods. PaymentDataSourceImpl is the implementation in this package.
 */
package com.bradavio.dfs.sdk.service;

public interface PaymentDataSource {
}

/*
 * Declares no methods. TransactionServiceImpl2 implements it.
 */
package com.bradavio.dfs.sdk.service;

public interface TransactionService2 {
}

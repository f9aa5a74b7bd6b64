/*
 * Declares no methods. TxDataServiceImpl is the implementation in this package.
 */
package com.bradavio.dfs.sdk.service;

public interface TxDataService {
}

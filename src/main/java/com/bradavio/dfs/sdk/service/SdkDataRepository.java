/*
 * Declares no methods. SdkDataRepositoryImpl is the implementation in this package.
 */
package com.bradavio.dfs.sdk.service;

public interface SdkDataRepository {
}

/*
 * Declares no methods. SdkDataProviderImpl implements it with two injected fields.
 */
package com.bradavio.dfs.sdk.service;

public interface SdkDataProvider {
}

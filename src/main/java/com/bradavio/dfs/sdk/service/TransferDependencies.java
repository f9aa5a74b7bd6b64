/*
 * Empty interface implemented by TransferDependenciesImpl; it declares no methods.
 */
package com.bradavio.dfs.sdk.service;

public interface TransferDependencies {
}

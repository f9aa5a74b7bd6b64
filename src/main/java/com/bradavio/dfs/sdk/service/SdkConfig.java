/*
 * Empty marker contract that declares no methods for implementers.
 */
package com.bradavio.dfs.sdk.service;

public interface SdkConfig {
}

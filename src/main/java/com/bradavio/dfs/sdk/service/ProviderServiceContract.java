/*
 * Method-less interface that ProviderServiceImpl implements; it declares no behavior.
 */
package com.bradavio.dfs.sdk.service;

public interface ProviderServiceContract {

}

/*
 * Declares no methods. MobileDaoProviderImpl implements it and holds the injected DAO.
 */
package com.bradavio.dfs.sdk.service;

public interface MobileDaoProvider {
}

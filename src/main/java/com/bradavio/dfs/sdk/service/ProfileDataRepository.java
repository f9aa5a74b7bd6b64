/*
 * Empty interface with no methods, implemented by ProfileDataRepositoryImpl.
 */
package com.bradavio.dfs.sdk.service;

public interface ProfileDataRepository {

}

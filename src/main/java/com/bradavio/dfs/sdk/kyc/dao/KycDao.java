/*
 * Data-access contract that declares no methods; KycDaoImpl implements it.
 */
package com.bradavio.dfs.sdk.kyc.dao;

public interface KycDao {
}

/*
 * Service contract that declares no methods; KycListServiceImpl implements it.
 */
package com.bradavio.dfs.sdk.kyc;

public interface KycListService {
}

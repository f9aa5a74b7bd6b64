/*
 * Holds an injected KycDao and declares no behaviour of its own.
 */
package com.bradavio.dfs.sdk.kyc;

import com.bradavio.dfs.sdk.kyc.dao.KycDao;

import javax.inject.Inject;

public class KycListServiceImpl implements KycListService {

    @Inject
    KycDao kycDao;

    @Inject
    KycListServiceImpl(){
    }
}

/*
 * Assigns KycListServiceImpl's dependency; because injectMembers sets nothing, kycDao is set only
 * through injectKycListDao after construction.
 */
package com.bradavio.dfs.sdk.kyc;

import com.bradavio.dfs.sdk.kyc.dao.KycDao;

import dagger.MembersInjector;

public final class KycListServiceMembersInjector implements MembersInjector<KycListServiceImpl> {
  @Override
  public void injectMembers(KycListServiceImpl instance) {
    // Fields are set through the static helper below.
  }

  public static void injectKycListDao(KycListServiceImpl instance, KycDao kycListDao) {
    instance.kycDao = kycListDao;
  }
}

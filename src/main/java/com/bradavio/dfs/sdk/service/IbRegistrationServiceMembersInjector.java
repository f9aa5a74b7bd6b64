/*
 * Sets the single mobilePlatformDao field of IbRegistrationServiceImpl, either from a provider on
 * each injectMembers call or from a given value through the static setter.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class IbRegistrationServiceMembersInjector implements MembersInjector<IbRegistrationServiceImpl> {
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  public IbRegistrationServiceMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider) {  
      this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
  }

  @Override
  public void injectMembers(IbRegistrationServiceImpl instance) {  
    // Fetches a DAO from the provider each time, so re-injecting an instance replaces its DAO.
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
  }

  public static void injectMobilePlatformDao(IbRegistrationServiceImpl instance, MobilePlatformDao mobilePlatformDao) {  
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

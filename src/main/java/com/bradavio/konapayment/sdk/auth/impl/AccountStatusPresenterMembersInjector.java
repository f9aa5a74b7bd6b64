/*
 * Fills AccountStatusPresenter's injected fields through static setters, each writing its argument
 * directly into the matching package-visible field of the given instance. injectMembers assigns
 * nothing, so the fields are populated only when the static methods are called.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.remote.contract.KcmService;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;

import dagger.MembersInjector;

public final class AccountStatusPresenterMembersInjector implements MembersInjector<AccountStatusPresenter> {
  @Override
  public void injectMembers(AccountStatusPresenter instance) {
    // members are set through the static inject methods below
  }

  public static void injectMobilePlatformDao(AccountStatusPresenter instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectRequestValidationService(AccountStatusPresenter instance,
      RequestValidationService requestValidationService) {
    instance.requestValidationService = requestValidationService;
  }

  /**
   * The KcmService passed under this name is stored in the kcmService field, which the success
   * path uses for push registration.
   */
  public static void injectRnsMessageProviderService(AccountStatusPresenter instance,
      KcmService rnsMessageProviderService) {
    instance.kcmService = rnsMessageProviderService;
  }

  public static void injectUserInfoDao(AccountStatusPresenter instance, UserInfoDao userInfoDao) {
    instance.userInfoDao = userInfoDao;
  }
}

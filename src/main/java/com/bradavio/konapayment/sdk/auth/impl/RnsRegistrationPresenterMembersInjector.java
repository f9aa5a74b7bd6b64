/*
 * Static setters write an RnsIdManager and a WalletPropertiesDao into an RnsRegistrationPresenter,
 * casting the Object target. injectMembers sets nothing.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.fcm.RnsIdManager;

import dagger.MembersInjector;

public final class RnsRegistrationPresenterMembersInjector implements MembersInjector<RnsRegistrationPresenter> {
  @Override
  public void injectMembers(RnsRegistrationPresenter instance) {
    // members are set through the static inject methods below
  }

  /**
   * The RnsIdManager is stored directly in rnsIdManager, with no lazy wrapper.
   */
  public static void injectFcmRnsIdUpdateServiceLazy(Object instance,
      RnsIdManager rnsIdManager) {
    ((RnsRegistrationPresenter) instance).rnsIdManager = rnsIdManager;
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((RnsRegistrationPresenter) instance).walletPropertiesDao = walletPropertiesDao;
  }
}

/*
 * Writes a WalletPropertiesDao into a SessionStore's package-visible field through a static setter
 * that casts its Object target. injectMembers sets nothing.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;

import dagger.MembersInjector;

public final class SessionStoreMembersInjector implements MembersInjector<SessionStore> {
  @Override
  public void injectMembers(SessionStore instance) {
    // members are set through the static inject methods below
  }

  public static void injectWalletPropertiesDao(Object instance,
      WalletPropertiesDao walletPropertiesDao) {
    ((SessionStore) instance).walletPropertiesDao = walletPropertiesDao;
  }
}

/*
 * Dagger members injector that fills three fields of a KonaPaySdk instance with a DbModelHelper, a
 * WalletPropertiesDao and a MobilePlatformDao. injectMembers takes one value from each stored
 * Provider and hands it to the matching static setter, and each setter can also be called on its
 * own to set a single field.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelMembersInjector implements MembersInjector<KonaPaySdk> {
  private final Provider<DbModelHelper> dbModelHelperProvider;
  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;
  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  public ModelMembersInjector(Provider<DbModelHelper> dbModelHelperProvider,
      Provider<WalletPropertiesDao> walletPropertiesDaoProvider,
      Provider<MobilePlatformDao> mobilePlatformDaoProvider) {
    this.dbModelHelperProvider = dbModelHelperProvider;
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
  }

  @Override
  public void injectMembers(KonaPaySdk instance) {
    // Each provider is asked once per call, in this order; if a get() throws, the fields set
    // before it stay set and the later ones keep their old values.
    injectDbModelHelper(instance, dbModelHelperProvider.get());
    injectWalletPropertiesDao(instance, walletPropertiesDaoProvider.get());
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
  }

  public static void injectDbModelHelper(KonaPaySdk instance, DbModelHelper dbModelHelper) {
    // Writes the field directly, so a null instance throws NullPointerException here, while a null
    // helper is stored as is.
    instance.dbModelHelper = dbModelHelper;
  }

  public static void injectWalletPropertiesDao(KonaPaySdk instance,
      WalletPropertiesDao walletPropertiesDao) {
    instance.walletPropertiesDao = walletPropertiesDao;
  }

  public static void injectMobilePlatformDao(KonaPaySdk instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

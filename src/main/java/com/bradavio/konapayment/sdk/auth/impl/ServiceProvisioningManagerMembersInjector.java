/*
 * Assigns the five injected fields of ServiceProvisioningManagerImpl through static setters, one
 * per field. Each setter casts its Object argument to ServiceProvisioningManagerImpl, so any other
 * type throws ClassCastException, and stores the value unchecked. Dagger's MembersInjector
 * instance method is not supported and throws.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.json.JsonConverter;

import dagger.MembersInjector;

@SuppressWarnings("WeakerAccess")
public final class ServiceProvisioningManagerMembersInjector implements MembersInjector<ServiceProvisioningManagerImpl> {
  public ServiceProvisioningManagerMembersInjector() {
  }

  /**
   * Always throws UnsupportedOperationException; the static setters are the only working path.
   */
  public void injectMembers(ServiceProvisioningManagerImpl instance) {
    // Members are injected through the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectServiceProfileDao(Object instance, ServiceProfileDao serviceProfileDao) {
    ((ServiceProvisioningManagerImpl) instance).serviceProfileDao = serviceProfileDao;
  }


  public static void injectJsonProcessor(Object instance, JsonConverter jsonProcessor) {
    ((ServiceProvisioningManagerImpl) instance).jsonProcessor = jsonProcessor;
  }

  public static void injectServiceModelDao(Object instance, ServiceModelDao serviceModelDao) {
    ((ServiceProvisioningManagerImpl) instance).serviceModelDao = serviceModelDao;
  }

  public static void injectWalletPropertiesDao(Object instance, WalletPropertiesDao walletPropertiesDao) {
    ((ServiceProvisioningManagerImpl) instance).walletPropertiesDao = walletPropertiesDao;
  }

  /**
   * Writes dbModelHelper, which remoteWipeService uses to clear all data once the wallet is
   * withdrawn and no suspended service remains.
   */
  public static void injectDbModelHelper(Object instance, DbModelHelper dbModelHelper) {
    ((ServiceProvisioningManagerImpl) instance).dbModelHelper = dbModelHelper;
  }
}

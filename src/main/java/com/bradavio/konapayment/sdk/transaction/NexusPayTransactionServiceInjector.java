/*
 * Dagger members injector for NexusPayTransactionService: each static setter writes one
 * package-private field of the instance directly, which is why the class sits in the same package.
 * injectMembers calls all eight setters with null, so after it runs every injected field of the
 * instance is null.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;

import dagger.MembersInjector;

public final class NexusPayTransactionServiceInjector
  implements MembersInjector<NexusPayTransactionService>
{
  @Override
  public void injectMembers(NexusPayTransactionService instance) {
    // Like TransactionServiceInjector, this path passes null; DaggerTransactionComponent calls the
    // static setters with the component's values.
    injectDefaultCardSelectionService(instance, null);
    injectMessageCodeToMessageConverterService(instance, null);
    injectMobilePlatformDao(instance, null);
    injectRequestValidationService(instance, null);
    injectServiceModelDao(instance, null);
    injectServiceProfileDao(instance, null);
    injectTransactionKeyReplenishmentService(instance, null);
    injectWalletPropertiesDao(instance, null);
  }

  /**
   * The setter name differs from the field: it fills cardSelectionService, which
   * initiateTransaction uses to load the APDU handler.
   */
  public static void injectDefaultCardSelectionService(NexusPayTransactionService instance, CardSelectionService cardSelectionService)
  {
    instance.cardSelectionService = cardSelectionService;
  }
  
  /**
   * Fills messageCodeConverterService despite the longer setter name.
   */
  public static void injectMessageCodeToMessageConverterService(NexusPayTransactionService instance, MessageCodeConverter messageCodeConverterService)
  {
    instance.messageCodeConverterService = messageCodeConverterService;
  }
  
  public static void injectMobilePlatformDao(NexusPayTransactionService instance, MobilePlatformDao mobilePlatformDao)
  {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
  
  public static void injectRequestValidationService(NexusPayTransactionService instance, RequestValidationService requestValidationService)
  {
    instance.requestValidationService = requestValidationService;
  }
  
  public static void injectServiceModelDao(NexusPayTransactionService instance, ServiceModelDao serviceModelDao)
  {
    instance.serviceModelDao = serviceModelDao;
  }
  
  public static void injectServiceProfileDao(NexusPayTransactionService instance, ServiceProfileDao serviceProfileDao)
  {
    instance.serviceProfileDao = serviceProfileDao;
  }
  
  /**
   * Fills transactionKeyReplenishmentService, the first field initiateTransaction dereferences.
   */
  public static void injectTransactionKeyReplenishmentService(NexusPayTransactionService instance, KeyReplenishmentService transactionKeyReplenishmentService)
  {
    instance.transactionKeyReplenishmentService = transactionKeyReplenishmentService;
  }
  
  /**
   * Only this injector sets walletPropertiesDao; TransactionServiceImpl has no such field.
   */
  public static void injectWalletPropertiesDao(NexusPayTransactionService instance, WalletPropertiesDao walletPropertiesDao)
  {
    instance.walletPropertiesDao = walletPropertiesDao;
  }
}

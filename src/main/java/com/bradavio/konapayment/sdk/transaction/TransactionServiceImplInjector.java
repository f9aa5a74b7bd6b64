/*
 * Dagger members injector for TransactionServiceImpl: each static setter assigns one
 * package-private field directly, so the class must stay in that package. injectMembers calls all
 * seven setters with null, leaving every injected field of the instance null; unlike the NexusPay
 * injector there is no wallet properties setter, as this class has no such field.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;

import dagger.MembersInjector;

public final class TransactionServiceImplInjector
  implements MembersInjector<TransactionServiceImpl>
{
  @Override
  public void injectMembers(TransactionServiceImpl instance) {
    // Like TransactionServiceInjector, this path passes null; DaggerTransactionComponent calls the
    // static setters with the component's values.
    injectDefaultCardSelectionService(instance, null);
    injectMessageCodeToMessageConverterService(instance, null);
    injectMobilePlatformDao(instance, null);
    injectRequestValidationService(instance, null);
    injectServiceModelDao(instance, null);
    injectServiceProfileDao(instance, null);
    injectTransactionKeyReplenishmentService(instance, null);
  }

  /**
   * Named after a default card selection service but fills cardSelectionService, the field
   * initiateTransaction uses to load the APDU handler.
   */
  public static void injectDefaultCardSelectionService(TransactionServiceImpl instance, CardSelectionService cardSelectionService)
  {
    instance.cardSelectionService = cardSelectionService;
  }
  
  /**
   * Fills messageCodeConverterService despite the longer setter name.
   */
  public static void injectMessageCodeToMessageConverterService(TransactionServiceImpl instance, MessageCodeConverter messageCodeConverterService)
  {
    instance.messageCodeConverterService = messageCodeConverterService;
  }
  
  public static void injectMobilePlatformDao(TransactionServiceImpl instance, MobilePlatformDao mobilePlatformDao)
  {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
  
  public static void injectRequestValidationService(TransactionServiceImpl instance, RequestValidationService requestValidationService)
  {
    instance.requestValidationService = requestValidationService;
  }
  
  public static void injectServiceModelDao(TransactionServiceImpl instance, ServiceModelDao serviceModelDao)
  {
    instance.serviceModelDao = serviceModelDao;
  }
  
  public static void injectServiceProfileDao(TransactionServiceImpl instance, ServiceProfileDao serviceProfileDao)
  {
    instance.serviceProfileDao = serviceProfileDao;
  }
  
  /**
   * Fills transactionKeyReplenishmentService, which initiateTransaction calls first.
   */
  public static void injectTransactionKeyReplenishmentService(TransactionServiceImpl instance, KeyReplenishmentService transactionKeyReplenishmentService)
  {
    instance.transactionKeyReplenishmentService = transactionKeyReplenishmentService;
  }
}

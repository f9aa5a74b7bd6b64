/*
 * Writes dependencies straight into TransactionService's package-private fields, one static setter
 * per field. DaggerTransactionComponent calls these setters with values from its parent component.
 * The setters perform no checks, so a null argument is stored as given.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;

import dagger.MembersInjector;

public final class TransactionServiceInjector implements MembersInjector<TransactionService> {
  /**
   * Assigns null to all seven fields, erasing any earlier injection; DaggerTransactionComponent
   * calls the static setters directly rather than this method.
   */
  @Override
  public void injectMembers(TransactionService instance) {
    injectDefaultCardSelectionService(instance, null);
    injectMobilePlatformDao(instance, null);
    injectServiceProfileDao(instance, null);
    injectMessageCodeToMessageConverterService(instance, null);
    injectRequestValidationService(instance, null);
    injectServiceModelDao(instance, null);
    injectKeyReplenishmentService(instance, null);
  }

  /**
   * The parameter name differs from the field: the value lands in cardSelectionService.
   */
  public static void injectDefaultCardSelectionService(TransactionService instance,
      CardSelectionService defaultCardSelectionService) {
    instance.cardSelectionService = defaultCardSelectionService;
  }

  public static void injectMobilePlatformDao(TransactionService instance,
      MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectServiceProfileDao(TransactionService instance,
      ServiceProfileDao serviceProfileDao) {
    instance.serviceProfileDao = serviceProfileDao;
  }

  /**
   * The value lands in the field messageCodeConverterService, not a field named after the
   * parameter.
   */
  public static void injectMessageCodeToMessageConverterService(TransactionService instance,
      MessageCodeConverter messageCodeToMessageConverterService) {
    instance.messageCodeConverterService = messageCodeToMessageConverterService;
  }

  public static void injectRequestValidationService(TransactionService instance,
      RequestValidationService requestValidationService) {
    instance.requestValidationService = requestValidationService;
  }

  public static void injectServiceModelDao(TransactionService instance,
      ServiceModelDao serviceModelDao) {
    instance.serviceModelDao = serviceModelDao;
  }

  public static void injectKeyReplenishmentService(TransactionService instance,
      KeyReplenishmentService keyReplenishmentService) {
    instance.keyReplenishmentService = keyReplenishmentService;
  }
}

/*
 * Supplies a Dagger members injector that fills six dependency fields on a BankStatementService.
 * The constructor stores one provider per dependency. injectMembers asks each provider for a value
 * and writes it straight into the matching field of the target. The static helpers set a single
 * field on an object that is cast to BankStatementService, so a caller can inject one dependency
 * at a time without the providers.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionLogDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Keeps no state besides the providers, so one injector can fill any number of instances.
 */
public final class AppMembersInjector implements MembersInjector<BankStatementService> {
  /**
   * get() is called again on every injection, so whether instances share a value depends on how
   * each provider is bound.
   */
  private final Provider<MessageCodeConverter> messageConverterServiceProvider;

  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;

  private final Provider<OldCardInfoDao> oldCardInfoDaoProvider;

  private final Provider<TransactionLogDao> transactionLogDaoProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<WalletPropertiesDao> walletPropertiesDaoProvider;

  public AppMembersInjector(
      Provider<MessageCodeConverter> messageConverterServiceProvider,
      Provider<MobilePlatformDao> mobilePlatformDaoProvider,
      Provider<OldCardInfoDao> oldCardInfoDaoProvider,
      Provider<TransactionLogDao> transactionLogDaoProvider,
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<WalletPropertiesDao> walletPropertiesDaoProvider) {
    this.messageConverterServiceProvider = messageConverterServiceProvider;
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.oldCardInfoDaoProvider = oldCardInfoDaoProvider;
    this.transactionLogDaoProvider = transactionLogDaoProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.walletPropertiesDaoProvider = walletPropertiesDaoProvider;
  }

  @Override
  public void injectMembers(BankStatementService instance) {
    // Rejects null before any provider is touched, so no get() runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in provider order; if a provider throws, the fields assigned earlier
    // stay set and the later ones are left untouched.
    instance.messageConverterService = messageConverterServiceProvider.get();
    instance.mobilePlatformDao = mobilePlatformDaoProvider.get();
    instance.oldCardInfoDao = oldCardInfoDaoProvider.get();
    instance.transactionLogDao = transactionLogDaoProvider.get();
    instance.userInfoDao = userInfoDaoProvider.get();
    instance.walletPropertiesDao = walletPropertiesDaoProvider.get();
  }

  /**
   * Each static helper casts its Object argument, so any other type throws ClassCastException; a
   * null instance casts fine but fails with NullPointerException on the field write.
   */
  public static void injectMessageCodeToMessageConverterService(
      Object instance, MessageCodeConverter messageConverterService) {
    ((BankStatementService) instance).messageConverterService = messageConverterService;
  }

  public static void injectMobilePlatformDao(
      Object instance, MobilePlatformDao mobilePlatformDao) {
    ((BankStatementService) instance).mobilePlatformDao = mobilePlatformDao;
  }

  public static void injectOldCardInfoDao(
      Object instance, OldCardInfoDao oldCardInfoDao) {
    ((BankStatementService) instance).oldCardInfoDao = oldCardInfoDao;
  }

  public static void injectTransactionLogDao(
      Object instance, TransactionLogDao transactionLogDao) {
    ((BankStatementService) instance).transactionLogDao = transactionLogDao;
  }

  public static void injectUserInfoDao(
      Object instance, UserInfoDao userInfoDao) {
    ((BankStatementService) instance).userInfoDao = userInfoDao;
  }

  public static void injectWalletPropertiesDao(
      Object instance, WalletPropertiesDao walletPropertiesDao) {
    ((BankStatementService) instance).walletPropertiesDao = walletPropertiesDao;
  }
}

/*
 * Fills the two injected fields of a MessageBundleConverter from the providers given to the
 * constructor. injectMembers first sets the mobile platform DAO and then the message bundle DAO,
 * taking one instance from each provider per call.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.interfaces.MessageBundleDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageBundleConverterMembersInjector implements MembersInjector<MessageBundleConverter> {
  /**
   * The instance is passed as Object and cast, so any other type throws ClassCastException.
   * Because the fields are package-private, this class must stay in the same package as
   * MessageBundleConverter.
   */
  @SuppressWarnings("unused")
  public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
    ((MessageBundleConverter) instance).mobilePlatformDao = mobilePlatformDao;
  }

  @SuppressWarnings("unused")
  public static void injectMessageBundleDao(Object instance, MessageBundleDao messageBundleDao) {
    ((MessageBundleConverter) instance).messageBundleDao = messageBundleDao;
  }

  private final Provider<MobilePlatformDao> mobilePlatformDaoProvider;
  private final Provider<MessageBundleDao> messageBundleDaoProvider;

  public MessageBundleConverterMembersInjector(Provider<MobilePlatformDao> mobilePlatformDaoProvider, Provider<MessageBundleDao> messageBundleDaoProvider) {
    this.mobilePlatformDaoProvider = mobilePlatformDaoProvider;
    this.messageBundleDaoProvider = messageBundleDaoProvider;
  }

  @Override
  public void injectMembers(MessageBundleConverter instance) {
    injectMobilePlatformDao(instance, mobilePlatformDaoProvider.get());
    injectMessageBundleDao(instance, messageBundleDaoProvider.get());
  }
}

/*
 * Dagger members injector for LocalCardRepositoryImpl: it holds one provider per DAO and, on
 * injectMembers, calls get on each and writes the result into the matching package-visible field.
 * Each static inject method sets a single field and can also be called on its own.
 */
package com.bradavio.konapayment.sdk.repository;

import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalCardRepositoryMembersInjector
    implements MembersInjector<LocalCardRepositoryImpl> {
  private final Provider<ServiceModelDao> serviceModelDaoProvider;

  private final Provider<ServiceProfileDao> serviceProfileDaoProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  public LocalCardRepositoryMembersInjector(
      Provider<ServiceModelDao> serviceModelDaoProvider,
      Provider<ServiceProfileDao> serviceProfileDaoProvider,
      Provider<UserInfoDao> userInfoDaoProvider) {
    this.serviceModelDaoProvider = serviceModelDaoProvider;
    this.serviceProfileDaoProvider = serviceProfileDaoProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  @Override
  public void injectMembers(LocalCardRepositoryImpl instance) {
    // Fields are set in the order service model, service profile, user info; if a provider throws,
    // the earlier fields stay set and the later ones untouched.
    injectServiceModelDao(instance, serviceModelDaoProvider.get());
    injectServiceProfileDao(instance, serviceProfileDaoProvider.get());
    injectUserInfoDao(instance, userInfoDaoProvider.get());
  }

  public static void injectServiceModelDao(
      LocalCardRepositoryImpl instance, ServiceModelDao serviceModelDao) {
    instance.serviceModelDao = serviceModelDao;
  }

  public static void injectServiceProfileDao(
      LocalCardRepositoryImpl instance, ServiceProfileDao serviceProfileDao) {
    instance.serviceProfileDao = serviceProfileDao;
  }

  public static void injectUserInfoDao(LocalCardRepositoryImpl instance, UserInfoDao userInfoDao) {
    instance.userInfoDao = userInfoDao;
  }
}

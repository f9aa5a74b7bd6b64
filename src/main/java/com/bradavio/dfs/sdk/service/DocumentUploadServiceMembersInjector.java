/*
 * Writes a JsonConverter and a MobilePlatformDao into an existing DocumentUploadServiceImpl. Each
 * static method assigns one package-visible field directly, and a later call replaces the earlier
 * value.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

public final class DocumentUploadServiceMembersInjector {
  public static void injectJsonService(
      DocumentUploadServiceImpl instance, JsonConverter jsonService) {
    instance.jsonService = jsonService;
  }

  public static void injectMobilePlatformDao(
      DocumentUploadServiceImpl instance, MobilePlatformDao mobilePlatformDao) {
    instance.mobilePlatformDao = mobilePlatformDao;
  }
}

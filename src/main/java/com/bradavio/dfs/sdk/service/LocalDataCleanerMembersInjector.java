/*
 * Static setters that assign LocalDataCleaner's package-private injected fields directly;
 * LocalDataCleanerFactory.get calls all three right after construction, and each call replaces the
 * field's previous value.
 */
package com.bradavio.dfs.sdk.service;

import android.content.Context;

import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.MembersInjector;

public final class LocalDataCleanerMembersInjector {
  public static void injectContext(LocalDataCleaner instance, Context context) {
    instance.context = context;
  }

  public static void injectDfsDatabase(LocalDataCleaner instance, DfsDatabase dfsDatabase) {
    instance.dfsDatabase = dfsDatabase;
  }

  public static void injectKonaPaymentDataProvider(LocalDataCleaner instance,
      LocalDataStore paymentDataProvider) {
    instance.paymentDataProvider = paymentDataProvider;
  }
}

/*
 * Resolves one RemoteConfigSource from its provider on each injectMembers call and writes it
 * straight into the activity's service field. injectService does the same write for a value the
 * caller already holds.
 */
package com.bradavio.konapay.ui.billpay.billerlist;

import com.bradavio.konapay.service.RemoteConfigSource;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected field of BillerListActivity.
 */
public final class BillerListActivity_MembersInjector implements MembersInjector<BillerListActivity> {
  private final Provider<RemoteConfigSource> serviceProvider;

  public BillerListActivity_MembersInjector(Provider<RemoteConfigSource> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<BillerListActivity> create(Provider<RemoteConfigSource> serviceProvider) {
    return new BillerListActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(BillerListActivity instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(BillerListActivity instance, RemoteConfigSource service) {
    // This is a direct field assignment, so service must be visible to this package, and it is set
    // only when injection runs.
    instance.service = service;
  }
}

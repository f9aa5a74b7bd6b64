/*
 * Fills the remoteConfigRepository field of a HelpActivity. injectMembers takes a
 * RemoteConfigSource from the stored provider and assigns it through the static
 * injectRemoteConfigRepository.
 */
package com.bradavio.konapay.ui.help;

import com.bradavio.konapay.service.RemoteConfigSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivityMembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<RemoteConfigSource> remoteConfigRepositoryProvider;

  public HelpActivityMembersInjector(Provider<RemoteConfigSource> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  /**
   * Writes the field directly and overwrites any earlier value; the field must be reachable from
   * this package for the assignment to compile.
   */
  public static void injectRemoteConfigRepository(HelpActivity instance, RemoteConfigSource remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}

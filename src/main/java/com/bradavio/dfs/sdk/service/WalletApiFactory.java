/*
 * Dagger factory that builds a new SessionDependenciesImpl on each get() call. It caches nothing
 * and injects nothing.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class WalletApiFactory implements Factory<SessionDependenciesImpl> {
  public SessionDependenciesImpl get() {
    return newInstance();
  }

  public static SessionDependenciesImpl newInstance() {
    return new SessionDependenciesImpl();
  }
}

/*
 * Dagger factory that creates a new LogoutService on every get call, with no dependencies or
 * caching.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DependencyFactoryOne implements Factory<LogoutService> {
  @Override
  public LogoutService get() {
    return newInstance();
  }

  public static LogoutService newInstance() {
    return new LogoutService();
  }
}

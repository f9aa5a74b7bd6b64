/*
 * Dagger factory that returns a new ContextDependenciesImpl from its empty constructor on every
 * get call.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class ContextDependenciesFactory implements Factory<ContextDependenciesImpl> {

  @Override
  public ContextDependenciesImpl get() {
    return newInstance();
  }

  public static ContextDependenciesImpl newInstance() {
    return new ContextDependenciesImpl();
  }
}

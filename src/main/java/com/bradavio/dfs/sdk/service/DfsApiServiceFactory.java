/*
 * Dagger factory producing ProfileContractImpl instances; each get call returns a new object from
 * newInstance, with no members injected.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DfsApiServiceFactory implements Factory<ProfileContractImpl> {
  @Override
  public ProfileContractImpl get() {
    return newInstance();
  }

  public static ProfileContractImpl newInstance() {
    return new ProfileContractImpl();
  }
}

/*
 * Dagger factory that returns a new ProfileDataRepositoryImpl on each get() call, with its
 * injected fields left unset.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class ProfileDataRepositoryFactory implements Factory<ProfileDataRepositoryImpl> {
  @Override
  public ProfileDataRepositoryImpl get() {  
    return newInstance();
  }

  public static ProfileDataRepositoryImpl newInstance() {  
    return new ProfileDataRepositoryImpl();
  }
}

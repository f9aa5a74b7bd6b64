/*
 * Dagger factory that creates a new ProfileDataSource on each get() call, with both fields unset.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class ProfileDataSourceFactory implements Factory<ProfileDataSource> {
  @Override
  public ProfileDataSource get() {  
    return newInstance();
  }

  public static ProfileDataSource newInstance() {  
    return new ProfileDataSource();
  }
}

/*
 * Dagger factory that returns a new UserActivityServiceImpl on each get() call, with its three
 * injected fields unset.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class UserActivityServiceFactory implements Factory<UserActivityServiceImpl> {
  @Override
  public UserActivityServiceImpl get() {  
    return newInstance();
  }

  public static UserActivityServiceImpl newInstance() {  
    return new UserActivityServiceImpl();
  }
}

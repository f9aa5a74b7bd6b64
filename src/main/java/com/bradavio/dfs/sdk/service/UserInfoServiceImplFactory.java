/*
 * Dagger factory whose get and newInstance both construct a new UserInfoServiceImpl through its
 * no-argument constructor.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class UserInfoServiceImplFactory implements Factory<UserInfoServiceImpl> {
  @Override
  public UserInfoServiceImpl get() {
    return newInstance();
  }

  public static UserInfoServiceImpl newInstance() {
    return new UserInfoServiceImpl();
  }
}

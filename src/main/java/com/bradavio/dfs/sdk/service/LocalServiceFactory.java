/*
 * Creates DeviceInfoServiceImpl objects for Dagger. get() forwards to newInstance(), which
 * constructs a new instance on every call.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class LocalServiceFactory implements Factory<DeviceInfoServiceImpl> {
  public LocalServiceFactory() {}

  @Override
  public DeviceInfoServiceImpl get() {
    return newInstance();
  }

  public static DeviceInfoServiceImpl newInstance() {
    return new DeviceInfoServiceImpl();
  }
}

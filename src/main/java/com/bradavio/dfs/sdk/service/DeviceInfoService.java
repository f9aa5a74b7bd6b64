/*
 * Contract for refreshing device information, keyed by an application id.
 */
package com.bradavio.dfs.sdk.service;

public interface DeviceInfoService {
  void updateDeviceInfo(String appId);
}

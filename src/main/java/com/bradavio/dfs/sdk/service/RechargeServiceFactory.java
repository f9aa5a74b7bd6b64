/*
 * Dagger factory that creates a RechargeService with its empty constructor, via get or
 * newInstance.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class RechargeServiceFactory implements Factory<RechargeService> {
  @Override
  public RechargeService get() {
    return newInstance();
  }

  public static RechargeService newInstance() {
    return new RechargeService();
  }
}

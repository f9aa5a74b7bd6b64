/*
 * Dagger factory that builds BankTransferApiImpl through its empty constructor, leaving the fields
 * to a members injector.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class BankTransferApiImplFactory implements Factory<BankTransferApiImpl> {

  @Override
  public BankTransferApiImpl get() {
    return newInstance();
  }

  public static BankTransferApiImpl newInstance() {
    return new BankTransferApiImpl();
  }
}

/*
 * Dagger factory whose get() returns a new CustomerProfileRepositoryImpl on each call, built with
 * the no-argument constructor and with its fields still unset.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class CustomerProfileRepositoryFactory implements Factory<CustomerProfileRepositoryImpl> {
  @Override
  public CustomerProfileRepositoryImpl get() {  
    return newInstance();
  }

  public static CustomerProfileRepositoryImpl newInstance() {  
    return new CustomerProfileRepositoryImpl();
  }
}

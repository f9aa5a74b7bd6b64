/*
 * Dagger factory that builds a CustomerProfileManager with a plain constructor call and leaves its
 * injected fields unset for a members injector to fill.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class CustomerProfileManagerFactory implements Factory<CustomerProfileManager> {
  @Override
  public CustomerProfileManager get() {  
    return newInstance();
  }

  public static CustomerProfileManager newInstance() {  
    return new CustomerProfileManager();
  }
}

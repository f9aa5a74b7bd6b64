/*
 * Provides DfsSdk through AppBindingsModule.bindDfsSdk, which takes no inputs, so this factory
 * needs no providers.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.dfs.sdk.DfsSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** A {@link Factory} for {@link DfsSdk}. */
public final class DfsSdkFactory implements Factory<DfsSdk> {
  /**
   * Holds the single factory instance in a nested class, so the JVM creates it lazily and only
   * once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DfsSdkFactory instance = new DfsSdkFactory();
  }

  /**
   * A null SDK from the module method is turned into a NullPointerException with this message.
   */
  public static DfsSdk bindDfsSdk() {
    DfsSdk dfsSdk = AppBindingsModule.bindDfsSdk();
    Preconditions.checkNotNull(dfsSdk, "Cannot return null from a non-@Nullable @Provides method");
    return dfsSdk;
  }

  public static DfsSdkFactory create() {
    return InstanceHolder.instance;
  }

  @Override
  public DfsSdk get() {
    return bindDfsSdk();
  }
}

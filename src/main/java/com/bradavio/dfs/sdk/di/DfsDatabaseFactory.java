/*
 * Supplies the DfsDatabase binding by taking a Context from the wrapped provider and handing it to
 * DfsModule.provideDfsDatabase.
 */
package com.bradavio.dfs.sdk.di;

import android.content.Context;

import com.bradavio.dfs.sdk.dao.DfsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DfsDatabaseFactory implements Factory<DfsDatabase> {
  private final Provider<Context> contextProvider;

  public DfsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DfsDatabase get() {
    // The factory keeps no result, so each call asks the provider again and runs the module method
    // again; any reuse across calls comes from the component.
    return bindDfsDb(contextProvider.get());
  }

  public static DfsDatabaseFactory create(Provider<Context> contextProvider) {
    return new DfsDatabaseFactory(contextProvider);
  }

  public static DfsDatabase bindDfsDb(Context context) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(DfsModule.provideDfsDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

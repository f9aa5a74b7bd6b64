/*
 * Factory for the JsonConverter binding: create returns one shared factory held lazily in a nested
 * holder class, while get builds a new GsonJsonService on every call.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class GsonJsonServiceFactory implements Factory<JsonConverter> {
  @Override
  public GsonJsonService get() {
    return newInstance();
  }

  public static GsonJsonServiceFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static GsonJsonService newInstance() {
    return new GsonJsonService();
  }

  private static final class SingletonHolder {
    private static final GsonJsonServiceFactory INSTANCE = new GsonJsonServiceFactory();
  }
}

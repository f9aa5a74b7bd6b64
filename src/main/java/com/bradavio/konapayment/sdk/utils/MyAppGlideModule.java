/*
 * Glide module that replaces Glide's default loader for GlideUrl-to-InputStream loads with an
 * OkHttp-backed one, so network image loads go through an OkHttpClient.
 */
package com.bradavio.konapayment.sdk.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public final class MyAppGlideModule extends AppGlideModule {
  private OkHttpClient createClient() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    return builder.build();
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    super.registerComponents(context, glide, registry);
    OkHttpClient client = null;
    try {
      client = createClient();
    } catch (Exception e) {
      // If building the client fails, the error is printed and a default OkHttpClient is used, so
      // the loader is still registered.
      e.printStackTrace();
      client = new OkHttpClient();
    }
    // replace drops the loaders already registered for GlideUrl to InputStream and puts this
    // factory in their place, rather than adding it alongside them.
    registry.replace(
        GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
  }
}

package com.bradavio.konapayment.sdk.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Use this class for accessing the GlideRequests object, instead of {@link Glide}
 */
public final class GlideApp {
  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }
}

/*
 * Request manager that hands out GlideRequest builders instead of plain RequestBuilders and stores
 * its shared options as GlideRequestOptions. RequestManager's asBitmap, asDrawable, asGif and load
 * all go through as(), so overriding as() is what makes the casts in those methods valid.
 */
package com.bradavio.konapayment.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public GlideRequest<Drawable> load(String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override
  protected void setRequestOptions(RequestOptions toSet) {
    // Wrap foreign options so every request works with GlideRequestOptions
    if (toSet instanceof GlideRequestOptions) {
      super.setRequestOptions(toSet);
    } else {
      // Applies the foreign options onto a new GlideRequestOptions, so the caller's object is
      // copied from and not changed.
      super.setRequestOptions(new GlideRequestOptions().apply(toSet));
    }
  }

  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
    // Every typed builder this manager hands out starts here, bound to this manager and its
    // context.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }
}

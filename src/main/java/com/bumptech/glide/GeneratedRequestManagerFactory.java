package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradavio.konapayment.sdk.utils.GlideRequests;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Glide's generated factory (the output of Glide's annotation processor): its request managers are
 * the app's GlideRequests.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // Every manager built here is a GlideRequests, with the glide, lifecycle, tree node and
    // context passed straight through.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}

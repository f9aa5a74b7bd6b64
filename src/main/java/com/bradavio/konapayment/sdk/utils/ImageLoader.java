/*
 * Loads remote images through Glide using the SDK's application context, either straight into an
 * ImageView or, in the blocking variant, as a Bitmap handed back to the caller. The callback
 * variant passes each finished load to a BitmapLoadCallback, turning the Drawable that Glide
 * delivers into a Bitmap with drawableToBitmap.
 */
package com.bradavio.konapayment.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bradavio.konapayment.sdk.KonaPaySdk;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class ImageLoader {
  private static HashMap<Integer, String> cacheMap = new HashMap<>();

  public static void loadImage(ImageView view, String url, int placeHolder) {
    GlideApp.with(KonaPaySdk.getInstance().getApplicationContext()).load(url).placeholder(placeHolder).error(placeHolder).into(view);
  }

  public static void loadImageWithImageAware(ImageView view, final String url, int placeHolder, final BitmapLoadCallback loadCallback) {
    // Results are kept in Glide's disk cache in every form but skip its memory cache, so each call
    // is served from disk or the network rather than from memory.
    GlideApp.with(KonaPaySdk.getInstance().getApplicationContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(placeHolder).error(placeHolder).listener(new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed load still reaches the callback, with a null bitmap; returning false lets Glide
        // go on to show the error placeholder.
        if (loadCallback != null) {
            loadCallback.onBitmapLoaded(null);
        }
        return false;
      }

      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false below leaves Glide to set the drawable into the view as well, so the
        // callback receives the image as a Bitmap alongside what the view shows.
        if (resource != null && loadCallback != null) {
          loadCallback.onBitmapLoaded(drawableToBitmap(resource));
        }
        return false;
      }
    }).into(view);
  }

  public static Bitmap loadImage(String url) {
    Future<Bitmap> future = Glide.with(KonaPaySdk.getInstance().getApplicationContext()).asBitmap().load(url).submit();
    try {
      // Blocks the calling thread until Glide has fetched and decoded the image; a failed load or
      // an interrupt makes this method return null.
      return future.get();
    } catch (ExecutionException e) {
      e.printStackTrace();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    return null;
  }

  private static Bitmap drawableToBitmap(Drawable drawable) {
    if (drawable instanceof BitmapDrawable) {
      BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
      if (bitmapDrawable.getBitmap() != null) {
        return bitmapDrawable.getBitmap();
      }
    }

    Bitmap bitmap;
    // Drawables with no intrinsic size report 0 or a negative value, so they are drawn into a 1x1
    // bitmap to give createBitmap a valid size.
    if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
      bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    } else {
      bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bitmap);
  }
}

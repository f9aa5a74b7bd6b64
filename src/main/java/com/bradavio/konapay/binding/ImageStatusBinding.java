/*
 * Base binding for a status layout. It exposes a single text view.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageStatusBinding extends ViewDataBinding {
  @NonNull public final TextView statusText;

  protected ImageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, TextView statusText, ProgressBar progressBar, TextView transStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    // The public statusText comes from the last constructor argument, transStatus.
    this.statusText = transStatus;
  }
}

/*
 * Base binding for a status row. It exposes a text view and a frame, and carries a label string.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBinding extends ViewDataBinding {
  @NonNull public final TextView statusText;

  @NonNull public final FrameLayout container;

  /**
   * Protected with no accessor here, so only subclasses and classes in this package can read or
   * write it.
   */
  protected String label;

  protected ImageProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, ProgressBar progressBar, TextView statusText, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.container = container;
  }
}

/*
 * Base binding for a button layout. It exposes only the root frame and leaves setButtonText to
 * subclasses.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.view.ClickControlButton;

public abstract class ButtonBinding extends ViewDataBinding {
  @NonNull public final FrameLayout container;

  protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView btnIcon, ProgressBar progressBar, ClickControlButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Unlike ClickButtonBinding, this class keeps no buttonText field, so where the text is stored
   * is up to the subclass.
   */
  public abstract void setButtonText(@Nullable String buttonText);
}

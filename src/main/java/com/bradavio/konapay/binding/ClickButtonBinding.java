/*
 * Base binding for a button layout. It exposes the root frame and the ClickControlButton, and
 * keeps the button text in a protected field for subclasses.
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

public abstract class ClickButtonBinding extends ViewDataBinding {
  @NonNull public final FrameLayout container;

  @NonNull public final ClickControlButton clickButton;

  /**
   * Stays null until a subclass's setButtonText or package code assigns it.
   */
  protected String buttonText;

  protected ClickButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView btnIcon, ProgressBar progressBar, ClickControlButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.clickButton = button;
  }

  public abstract void setButtonText(@Nullable String buttonText);
}

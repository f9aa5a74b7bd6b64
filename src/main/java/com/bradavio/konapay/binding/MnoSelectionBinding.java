/*
 * Base binding for an operator picker built from five container and image pairs, a content
 * LinearLayout and a progress bar; the constructor only forwards to ViewDataBinding and keeps none
 * of these views, so they are reached through MnoSelectionBindingImpl's casts or the root.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class MnoSelectionBinding extends ViewDataBinding {
  protected MnoSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLl, FrameLayout mnoAirtelContainer, AppCompatImageView mnoAirtelIv,
      FrameLayout mnoBlinkContainer, AppCompatImageView mnoBlinkIv,
      FrameLayout mnoGpContainer, AppCompatImageView mnoGpIv, FrameLayout mnoRbContainer,
      AppCompatImageView mnoRbIv, FrameLayout mnoTeletalkContainer,
      AppCompatImageView mnoTeletalkIv, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Base binding for an icon text input. It exposes only the container layout, although the
 * constructor also receives the input layout, the edit text, the icon and two frames.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.view.TextInputIconView;

public abstract class TextInputIconBinding2 extends ViewDataBinding {
  @NonNull public final RelativeLayout container;

  protected TextInputIconBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, TextInputEditText inputField, RelativeLayout container,
      TextInputIconView iconView, FrameLayout suffixView, FrameLayout prefixView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}

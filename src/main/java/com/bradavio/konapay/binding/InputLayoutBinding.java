/*
 * Abstract data-binding base for an input layout that keeps only its outer RelativeLayout, taken
 * from the container argument, as the public rootLayout field.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputLayoutBinding extends ViewDataBinding {
  protected InputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, TextInputLayout inputLayout,
      FrameLayout inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = container;
  }

  public final RelativeLayout rootLayout;
}

/*
 * Declares a binding for a layout with two buttons. Neither button is kept as a field and nothing
 * is bindable.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
  protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton leftButton2,
      AppCompatButton rightButton2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Declares a binding for a layout with a button, a leading image, a title and a subtitle. It keeps
 * no views as fields and has no bindable variables.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
  protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button1,
      AppCompatImageView leading, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

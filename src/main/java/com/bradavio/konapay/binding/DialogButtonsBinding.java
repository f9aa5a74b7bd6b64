/*
 * Serves as the abstract binding base for a dialog with a title, message, icon and positive and
 * negative buttons; it stores none of these views and only forwards the component, root and field
 * count to ViewDataBinding.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNegative, AppCompatButton btnPositive, AppCompatImageView icon, TextView msg,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Declares a binding for a layout with three text views and a relative layout. None is stored and
 * there are no bindable variables.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersionTextView, TextView appVersionTextView2, RelativeLayout shadeLayout, TextView aboutDescTextview) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Serves as the binding base for a layout with a single title text view, which it does not keep as
 * a field.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

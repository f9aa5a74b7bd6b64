/*
 * Base binding for a layout with an amount TextView; the constructor takes the view but keeps no
 * field for it.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AmountTextBinding extends ViewDataBinding {
  protected AmountTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

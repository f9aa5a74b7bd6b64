package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the included status block ProfileBinding holds as statusBinding; it declares no
 * views or variables of its own.
 */
public abstract class TxStatusBinding extends ViewDataBinding {
  /**
   * Declares nothing of its own; the subclass chooses how many local fields it observes.
   */
  protected TxStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

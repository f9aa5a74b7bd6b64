/*
 * Abstract binding base for a single-frame layout; the constructor accepts the frame but does not
 * keep it.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding extends ViewDataBinding {
  protected SingleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrame) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

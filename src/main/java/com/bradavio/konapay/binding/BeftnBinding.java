package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the bank transfer screen binding: the frame its steps' fragments replace each other in.
 */
public abstract class BeftnBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentHolder;

  /**
   * The holder is final. Swapping step fragments changes its children, never this field.
   */
  protected BeftnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHolder = fragmentHolder;
  }
}

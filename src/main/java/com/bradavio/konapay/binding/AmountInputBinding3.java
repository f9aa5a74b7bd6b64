/*
 * Declares the data-binding contract for an amount entry view. It exposes the text input and two
 * layout wrappers as fixed view references, and holds an observable amount string that a concrete
 * subclass binds through setAmount.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AmountInputBinding3 extends ViewDataBinding {
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout frame;

  protected ObservableField<String> amount;

  /**
   * Only input, container and frame are kept; the TextInputLayout and the second FrameLayout
   * arguments are passed in but not stored.
   */
  protected AmountInputBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout view, TextInputEditText input, RelativeLayout container, FrameLayout frame,
      FrameLayout frame2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.container = container;
    this.frame = frame;
  }

  public abstract void setAmount(@Nullable ObservableField<String> data);
}

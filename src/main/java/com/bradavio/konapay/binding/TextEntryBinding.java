/*
 * Declares a binding for a text entry view that exposes the input, a frame and a container as
 * fixed references, and holds an observable amount string with no setter declared here.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout container;

  protected ObservableField<String> amount;

  /**
   * The TextInputLayout named wallet and initialFrame are received but not kept on the binding.
   */
  protected TextEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText input, FrameLayout frame, RelativeLayout container, TextInputLayout wallet,
      FrameLayout initialFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.frame = frame;
    this.container = container;
  }
}

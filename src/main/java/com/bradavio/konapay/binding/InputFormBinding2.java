/*
 * Declares a text-entry form binding that exposes its container, input field, a frame and a footer
 * frame, and holds an observable text string with no setter declared for it here.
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

public abstract class InputFormBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout footer;

  protected ObservableField<String> text;

  /**
   * Of the six views passed in, lblInput and frameRoot are not stored; the other four map
   * one-to-one onto the public final fields.
   */
  protected InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextInputLayout lblInput, TextInputEditText input,
      FrameLayout frame, FrameLayout footer, FrameLayout frameRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.input = input;
    this.frame = frame;
    this.footer = footer;
  }
}

/*
 * Declares a form field binding that exposes its container, text input and a frame view. It
 * carries a BankAccountOpeningData model that a concrete subclass receives through setData.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapay.model.BankAccountOpeningData;

public abstract class FormInputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final FrameLayout frame;

  protected BankAccountOpeningData model;

  protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, RelativeLayout container, TextInputLayout lblInput,
      TextInputEditText input, FrameLayout innerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.input = input;
    // The frame field takes the innerFrame argument, so the first FrameLayout parameter and
    // lblInput reach only this constructor and are not kept.
    this.frame = innerFrame;
  }

  public abstract void setData(@Nullable BankAccountOpeningData data);
}

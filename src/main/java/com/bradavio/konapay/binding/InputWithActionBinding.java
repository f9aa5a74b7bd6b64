/*
 * Base binding for an input row that has an action slot beside the field. It exposes the
 * container, the edit field and the input frame, and it holds a bindable BankAccountOpeningData
 * that a subclass stores through setData. The TextInputLayout and the action FrameLayout passed to
 * the constructor are not kept.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapay.model.BankAccountOpeningData;

public abstract class InputWithActionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final FrameLayout frame;

  @Bindable
  protected BankAccountOpeningData formModel;

  protected InputWithActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextInputLayout mobileInputLayout, TextInputEditText inputField,
      FrameLayout inputIpContainer, FrameLayout inputAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputField = inputField;
    // frame is the inputIpContainer argument, which comes before inputAction in the parameter
    // list. Swapping the two arguments would expose the action slot instead.
    this.frame = inputIpContainer;
  }

  public abstract void setData(@Nullable BankAccountOpeningData formModel);
}

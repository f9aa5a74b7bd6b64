/*
 * Declares a binding for a number entry row. It exposes the outer frame, the inner relative
 * layout, the edit text and the error frame, and it binds a recipient number. That number is an
 * ObservableField of String rather than a plain String, so the caller passes the holder once and
 * changes its value later through set.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RecipientNumberBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final TextInputEditText numberInput;

  @NonNull
  public final FrameLayout actionContainer;

  @Bindable
  protected ObservableField<java.lang.String> mRecipientNumber;

  protected RecipientNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLinearLayout, RelativeLayout inputEditTextLayout, TextInputLayout numberEditText,
      TextInputEditText numberInput, FrameLayout errorView, FrameLayout rootFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // containerLayout is the frame passed as containerLinearLayout.
    this.containerLayout = containerLinearLayout;
    this.innerLayout = inputEditTextLayout;
    this.numberInput = numberInput;
    // actionContainer is the errorView frame; the TextInputLayout and rootFrameLayout arguments
    // are not kept.
    this.actionContainer = errorView;
  }

  public abstract void setRecipientNumber(@Nullable ObservableField<java.lang.String> recipientNumber);
}

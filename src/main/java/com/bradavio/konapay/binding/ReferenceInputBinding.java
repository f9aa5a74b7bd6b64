/*
 * Base binding for an input row bound to a reference string, with a start add-on slot. It exposes
 * the container, the edit field and the input frame. It also holds an ObservableField<String> that
 * a subclass sets through setReference.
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

public abstract class ReferenceInputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final FrameLayout frame;

  @Bindable
  protected androidx.databinding.ObservableField<String> reference;

  protected ReferenceInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout mobileInputLayout, RelativeLayout container, TextInputEditText inputField,
      FrameLayout inputFlContainer, FrameLayout startAddonContainer) {
    // Unlike the sibling input bindings, the TextInputLayout is the first view parameter here, so
    // subclasses must pass their views in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputField = inputField;
    this.frame = inputFlContainer;
  }

  public abstract void setReference(@Nullable androidx.databinding.ObservableField<String> reference);
}

/*
 * Base binding for a form input row with a start add-on slot. It exposes the container, the edit
 * field and the input frame, and it holds a bindable BankAccountOpeningData model set through the
 * abstract setData. The startAddonContainer argument is accepted but not kept.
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
import com.bradavio.konapay.model.BankAccountOpeningData;

public abstract class InputRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final FrameLayout frame;

  @Bindable
  protected BankAccountOpeningData formModel;

  protected InputRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextInputEditText inputField, FrameLayout inputFlContainer,
      FrameLayout startAddonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputField = inputField;
    // The public frame field is the inputFlContainer argument, not the start add-on container.
    this.frame = inputFlContainer;
  }

  public abstract void setData(@Nullable BankAccountOpeningData formModel);
}

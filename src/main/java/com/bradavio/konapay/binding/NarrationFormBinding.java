/*
 * Abstract binding for a narration text field. Its bindable value is an ObservableField<String>
 * rather than a plain string and is set through the abstract setNarration. It keeps the container,
 * the edit field and a bottom frame.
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

public abstract class NarrationFormBinding extends ViewDataBinding {
  @NonNull public final FrameLayout bottomFrame;

  @NonNull public final TextInputEditText inputField;

  @NonNull public final RelativeLayout container;

  @Bindable protected ObservableField<String> narration;

  /**
   * Views arrive as inputLayout, container, inputField, bottomFrame, mandatoryIndicator.
   * inputLayout and mandatoryIndicator are not kept.
   */
  protected NarrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, RelativeLayout container, TextInputEditText inputField,
      FrameLayout bottomFrame, FrameLayout mandatoryIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputField = inputField;
    this.bottomFrame = bottomFrame;
  }

  public abstract void setNarration(@Nullable ObservableField<String> narration);
}

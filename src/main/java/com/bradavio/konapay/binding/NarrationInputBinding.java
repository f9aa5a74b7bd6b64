/*
 * Abstract binding for a narration input that keeps the edit field, an action frame and the
 * container. It declares a bindable narrationObservable of type ObservableField<String>.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NarrationInputBinding extends ViewDataBinding {
  @NonNull public final FrameLayout actionFrame;

  @NonNull public final TextInputEditText inputField;

  @NonNull public final RelativeLayout container;

  @Bindable protected ObservableField<String> narrationObservable;

  /**
   * The first three views are stored in the order received. inputLayout and mandatoryIndicator,
   * arriving fourth and fifth, are dropped.
   */
  protected NarrationInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, FrameLayout actionFrame, RelativeLayout container,
      TextInputLayout inputLayout, FrameLayout mandatoryIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.actionFrame = actionFrame;
    this.container = container;
  }
}

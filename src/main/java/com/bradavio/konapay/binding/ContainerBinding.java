/*
 * Abstract binding for a text-input row that keeps only the outer RelativeLayout. The input
 * layout, edit field and mandatory-indicator frame are passed to the constructor but are not
 * stored in any field.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull public final RelativeLayout container;

  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextInputLayout inputLayout, TextInputEditText inputField,
      FrameLayout mandatoryIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}

/*
 * Base binding for an input layout that exposes only its RelativeLayout container; the
 * TextInputLayout, the edit field and the FrameLayout passed to the constructor are not kept as
 * fields, so reaching them means looking them up from the container or root.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  protected InputLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextInputLayout mobileInputLayout, TextInputEditText inputField,
      FrameLayout inputFlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}

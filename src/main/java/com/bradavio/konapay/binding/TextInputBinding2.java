/*
 * Declares the binding surface for a text input row backed by an observable string, exposing the
 * edit text, its frame container and the relative root.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding2 extends ViewDataBinding {
  public final TextInputEditText inputEditText;

  public final FrameLayout inputContainer;

  public final RelativeLayout inputRoot;

  protected ObservableField<String> mStringObservable;

  /**
   * The arguments come in the order text input layout, edit text, frame, root, error frame; the
   * first and last are not stored.
   */
  protected TextInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout accountInputTextField, TextInputEditText inputEt,
      FrameLayout textLayoutParent, RelativeLayout root, FrameLayout layoutErrorFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEt;
    this.inputContainer = textLayoutParent;
    this.inputRoot = root;
  }
}

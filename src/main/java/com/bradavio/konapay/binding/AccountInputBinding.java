/*
 * Declares the binding surface for an account input row whose text field sits in a frame inside a
 * relative root. The three views are exposed as public fields, and setData is left to a subclass
 * to render account data.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapay.model.BankAccountOpeningData;

public abstract class AccountInputBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final FrameLayout inputContainer;

  public final TextInputEditText inputEditText;

  protected BankAccountOpeningData mAccountData;

  /**
   * The arguments come in the order root, frame, text layout, edit text, error frame; the text
   * layout and error frame are not stored.
   */
  protected AccountInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, FrameLayout textLayoutParent, TextInputLayout textLayout,
      TextInputEditText inputEt, FrameLayout layoutErrorFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
    this.inputContainer = textLayoutParent;
    this.inputEditText = inputEt;
  }

  public abstract void setData(BankAccountOpeningData accountData);
}

/*
 * Holds the three views of a mobile number input for the add-card form: the edit text, the
 * TextInputLayout around it and the frame holding both. A subclass passes them in after the base
 * set-up and they are only stored; nothing is bound here.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the add-card mobile number input: the number field in its labelled holder.
 */
public abstract class AddCardMobileNumberInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addCardMobileNumberInputView;

  @NonNull
  public final TextInputLayout mobileNumberInputLayoutView;

  @NonNull
  public final FrameLayout textInputLabelAndEditTextHolder;

  protected AddCardMobileNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addCardMobileNumberInputView,
      TextInputLayout mobileNumberInputLayoutView,
      FrameLayout textInputLabelAndEditTextHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardMobileNumberInputView = addCardMobileNumberInputView;
    this.mobileNumberInputLayoutView = mobileNumberInputLayoutView;
    this.textInputLabelAndEditTextHolder = textInputLabelAndEditTextHolder;
  }
}

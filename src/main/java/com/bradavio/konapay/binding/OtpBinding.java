/*
 * Abstract data-binding base for an OTP entry field that keeps the edit text and outer container
 * as public fields and holds an ObservableField<String> for the code, which a subclass sets
 * through setOtp.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OtpBinding extends ViewDataBinding {
  protected ObservableField<String> mOtp;

  protected OtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputEditText, RelativeLayout container, TextInputLayout errorContainer,
      FrameLayout inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are positional: inputEditText becomes otpField and container becomes rootLayout.
    this.otpField = inputEditText;
    this.rootLayout = container;
  }

  public final TextInputEditText otpField;

  public final RelativeLayout rootLayout;

  public abstract void setOtp(ObservableField<String> otp);
}

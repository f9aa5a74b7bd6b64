/*
 * Holds the login screen's views together with a LoginViewModel variable: the mobile number and
 * PIN inputs, the PIN display, the next button, its loading indicator and the forgot-PIN text. A
 * subclass implements setViewModel and does the binding to the model. getViewModel returns the
 * last stored model, or null before one is set.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.bradavio.konapay.ui.login.LoginViewModel;
import com.bradavio.konapay.view.PinDisplayView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding base of the login screen: the mobile number field shows the view model's
 * formattedMobileNo.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText mobileNoInputView;

  @NonNull
  public final TextInputEditText pinInputView;

  @NonNull
  public final PinDisplayView pinDisplayView;

  @NonNull
  public final AppCompatImageButton nextActionView;

  @NonNull
  public final AVLoadingIndicatorView nextLoadingAvi;

  @NonNull
  public final TextView forgotPinTv;

  @Nullable
  protected LoginViewModel mViewModel;

  /**
   * Views are matched to fields by position, so passing the two TextInputEditText views in swapped
   * order would compile but mix up the mobile number and PIN fields.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText mobileNoInputView, TextInputEditText pinInputView,
      PinDisplayView pinDisplayView, AppCompatImageButton nextActionView,
      AVLoadingIndicatorView nextLoadingAvi, TextView forgotPinTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileNoInputView = mobileNoInputView;
    this.pinInputView = pinInputView;
    this.pinDisplayView = pinDisplayView;
    this.nextActionView = nextActionView;
    this.nextLoadingAvi = nextLoadingAvi;
    this.forgotPinTv = forgotPinTv;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }
}

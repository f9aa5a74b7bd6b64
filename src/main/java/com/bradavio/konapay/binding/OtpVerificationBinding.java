/*
 * Abstract binding base for an OTP entry screen whose layout variables are an OtpViewModel and a
 * submit button label. It exposes several views and one included button binding, and subclasses
 * implement the two setters.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.otp.OtpViewModel;

public abstract class OtpVerificationBinding extends ViewDataBinding {
  protected OtpViewModel mOtpVerificationViewModel;

  protected String mSubmitButtonText;

  public final LinearLayout actionLayout;

  public final TextView descriptionView;

  public final TextView headerView;

  public final LinearLayout otpInputLayout;

  public final LinearLayout footerLayout;

  public final TextView resendView;

  public final ClickButtonBinding timerInclude;

  protected OtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, TextView descriptionView, TextView headerView,
      LinearLayout otpLayout, TextView otpStatusView, TextView phoneNumberView,
      LinearLayout bkashHolder, TextView resendView, LinearLayout actionLayout,
      ClickButtonBinding timerInclude, LinearLayout footerLayout) {
    // Only some of the views passed in are kept in fields; the others are accepted and not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.descriptionView = otpStatusView;
    this.headerView = descriptionView;
    this.otpInputLayout = bkashHolder;
    this.resendView = resendView;
    this.timerInclude = timerInclude;
    // Marking the included binding as contained links it to this one, so its rebind requests are
    // routed through this binding.
    setContainedBinding(this.timerInclude);
    this.footerLayout=footerLayout;
  }

  public abstract void setOtpVerificationViewModel(OtpViewModel otpViewModel);

  public abstract void setSubmitButtonText(String submitButtonText);
}

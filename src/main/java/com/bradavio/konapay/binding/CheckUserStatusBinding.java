/*
 * Keeps the views of the user status check screen for data binding, along with the view model that
 * a concrete subclass stores through setViewModel. The constructor assigns every passed view to a
 * final public field, and getViewModel reads back whatever the subclass last stored.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.bradavio.dfs.ui.custom.LanguageToggleView;
import com.bradavio.konapay.ui.checkuserstatus.CheckUserStatusViewModel;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding base of the user status check: the mobile number field is two-way bound to the view
 * model's mobileNo.
 */
public abstract class CheckUserStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText mobileNoInputView;

  @NonNull
  public final AppCompatImageButton nextActionView;

  @NonNull
  public final AVLoadingIndicatorView nextLoadingAvi;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final LanguageToggleView languageToggleView;

  /**
   * This is the only view that may be null, so callers must check it before use; all the others
   * are declared non-null.
   */
  @Nullable
  public final TextView welcomeTv;

  @NonNull
  public final LinearLayout locationAndHelpOptionView;

  @NonNull
  public final LinearLayout atmView;

  @NonNull
  public final LinearLayout branchView;

  @NonNull
  public final LinearLayout helpView;

  /**
   * Written by the subclass's setViewModel and read by getViewModel, so it is null before the
   * first call.
   */
  @Nullable
  protected CheckUserStatusViewModel mViewModel;

  protected CheckUserStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText mobileNoInputView, AppCompatImageButton nextActionView,
      AVLoadingIndicatorView nextLoadingAvi, TextView registerBtn,
      LanguageToggleView languageToggleView, TextView welcomeTv,
      LinearLayout locationAndHelpOptionView, LinearLayout atmView, LinearLayout branchView,
      LinearLayout helpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileNoInputView = mobileNoInputView;
    this.nextActionView = nextActionView;
    this.nextLoadingAvi = nextLoadingAvi;
    this.registerBtn = registerBtn;
    this.languageToggleView = languageToggleView;
    this.welcomeTv = welcomeTv;
    this.locationAndHelpOptionView = locationAndHelpOptionView;
    this.atmView = atmView;
    this.branchView = branchView;
    this.helpView = helpView;
  }

  /**
   * Each concrete binding implements this; the annotation allows a null argument.
   */
  public abstract void setViewModel(@Nullable CheckUserStatusViewModel viewModel);

  @Nullable
  public CheckUserStatusViewModel getViewModel() {
    return mViewModel;
  }
}

/*
 * Declares the views of the account-opening preview and two bindable variables, accountOpeningData
 * and pageIndex, leaving their setters to subclasses. setVariable routes the numeric ids 3 and 39
 * to those abstract setters. A layout inflated generically can therefore receive both values
 * without knowing the concrete class. The getters return whatever the subclass setter stored.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.model.BankAccountOpeningData;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Base binding of the account-opening preview (activity_account_open_preview): the bottom
 * navigation, the selfie, nominee photo and signature images, and the progress shown while the
 * form is submitted.
 */
public abstract class AccountOpenBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView accountOpenInstructionTv;

  @NonNull
  public final AVLoadingIndicatorView accountOpenProgressView;

  @NonNull
  public final AppCompatImageView bankIv;

  @NonNull
  public final BottomNavigationBinding bottomNavigation;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final LinearLayout llSignatureView;

  @NonNull
  public final ImageView nomineePhoto;

  /**
   * Set only through setPageIndex in a subclass; getPageIndex returns it as stored, possibly null.
   */
  @Bindable
  protected String pageIndex;

  @Bindable
  protected BankAccountOpeningData accountOpeningData;

  protected AccountOpenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountOpenInstructionTv, AVLoadingIndicatorView accountOpenProgressView,
      AppCompatImageView bankIv, BottomNavigationBinding bottomNavigation, ImageView imageView,
      ImageView ivSignature, LinearLayout llSignatureView, ImageView nomineePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountOpenInstructionTv = accountOpenInstructionTv;
    this.accountOpenProgressView = accountOpenProgressView;
    this.bankIv = bankIv;
    this.bottomNavigation = bottomNavigation;
    // Registers the included bottom navigation as a child binding of this one, so it is tied to
    // this binding's rebinds.
    setContainedBinding(this.bottomNavigation);
    this.imageView = imageView;
    this.ivSignature = ivSignature;
    this.llSignatureView = llSignatureView;
    this.nomineePhoto = nomineePhoto;
  }

  public abstract void setPageIndex(@Nullable String pageIndex);

  @Nullable
  public String getPageIndex() {
    return pageIndex;
  }

  public abstract void setAccountOpeningData(@Nullable BankAccountOpeningData accountOpeningData);

  @Nullable
  public BankAccountOpeningData getAccountOpeningData() {
    return accountOpeningData;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 3 is accountOpeningData and id 39 is pageIndex. A value of the wrong type fails the cast
    // with ClassCastException, while null passes through to the setter.
    if (3 == variableId) {
      setAccountOpeningData((BankAccountOpeningData) variable);
    }
    else if (39 == variableId) {
      setPageIndex((String) variable);
    }
    else {
      // Any other id returns false, so the caller knows the variable is not used here.
      variableSet = false;
    }
    return variableSet;
  }
}

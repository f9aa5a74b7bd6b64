/*
 * Declares the signature page's views, the clear button and the signature pad, plus the same two
 * bindable variables as the preview base, stored here in mAccountOpeningData and mPageIndex.
 * Subclasses implement the setters. setVariable maps id 3 and id 39 onto those setters and returns
 * false for every other id.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.model.BankAccountOpeningData;
import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Base binding of the signature page (activity_draw_signature): the signature pad and its clear
 * action.
 */
public abstract class AccountOpenBindingBase2 extends ViewDataBinding {
  @NonNull
  public final Button accountOpenClearActionView;

  @NonNull
  public final SignaturePad accountOpenSignaturePadView;

  /**
   * Written only by the subclass setter. getAccountOpeningData returns it unchanged and returns
   * null before the first set.
   */
  @Bindable
  protected BankAccountOpeningData mAccountOpeningData;

  @Bindable
  protected String mPageIndex;

  protected AccountOpenBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      Button accountOpenClearActionView, SignaturePad accountOpenSignaturePadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountOpenClearActionView = accountOpenClearActionView;
    this.accountOpenSignaturePadView = accountOpenSignaturePadView;
  }

  public abstract void setAccountOpeningData(@Nullable BankAccountOpeningData accountOpeningData);

  @Nullable
  public BankAccountOpeningData getAccountOpeningData() {
    return mAccountOpeningData;
  }

  public abstract void setPageIndex(@Nullable String pageIndex);

  @Nullable
  public String getPageIndex() {
    return mPageIndex;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Casts the value to the variable's type, so a mismatched object throws ClassCastException
    // instead of being ignored.
    if (3 == variableId) {
      setAccountOpeningData((BankAccountOpeningData) variable);
    }
    else if (39 == variableId) {
      setPageIndex((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

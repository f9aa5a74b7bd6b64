/*
 * Declares the binding for a scrolling account-opening layout. It carries the same two bindable
 * values as the page binding: account-opening data and a page index string. The constructor
 * receives every view of the layout but keeps only the content frame, so the other views cannot be
 * reached through this type. No included binding is passed in or registered here.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.model.BankAccountOpeningData;

public abstract class AccountOpeningScrollBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @Bindable
  protected BankAccountOpeningData accountOpeningData;

  @Bindable
  protected String pageIndex;

  protected AccountOpeningScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, LinearLayout descriptionLayout, LinearLayout documentCollectionLayout,
      LinearLayout errorView, ImageView errorViewFront, ImageView errorViewHint1, ImageView errorViewHint2,
      ScrollView scrollView, AppCompatImageView shortLeadingImg, AppCompatImageView shortTrailingImg,
      AppCompatImageView shortTrailingImgFrontBack, TextView shortTxtSublabel, TextView shortTxtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  public abstract void setAccountOpeningData(@Nullable BankAccountOpeningData accountOpeningData);

  public abstract void setPageIndex(@Nullable String pageIndex);

  @Nullable
  public BankAccountOpeningData getAccountOpeningData() {
    return accountOpeningData;
  }

  @Nullable
  public String getPageIndex() {
    // Returns null until setPageIndex has stored a value.
    return pageIndex;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // For example, setVariable(39, "2") calls setPageIndex("2") and returns true, while
    // setVariable(5, x) stores nothing and returns false.
    boolean variableSet = true;
    if (3 == variableId) {
      // Throws ClassCastException if the value for id 3 is not BankAccountOpeningData.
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

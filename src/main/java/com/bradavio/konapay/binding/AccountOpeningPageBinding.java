/*
 * Declares the binding for an account-opening page. It keeps the included bottom navigation
 * binding and the content frame as public views, and it holds two bindable values: account-opening
 * data and a page index string. Subclasses provide the two setters. setVariable sends untyped
 * variable ids to those setters, and the getters return whatever the setters last stored.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.model.BankAccountOpeningData;

public abstract class AccountOpeningPageBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBinding bottomNavigation;

  @NonNull
  public final FrameLayout contentLayout;

  @Bindable
  protected BankAccountOpeningData accountOpeningData;

  @Bindable
  protected String pageIndex;

  protected AccountOpeningPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBinding includedBinding, FrameLayout contentLayout, LinearLayout descriptionLayout,
      AppCompatCheckBox emptyCheckBox, LinearLayout emptyView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = includedBinding;
    this.contentLayout = contentLayout;
    // Links the included bottom navigation binding to this one as its containing binding, so the
    // nested layout is handled together with this parent.
    setContainedBinding(includedBinding);
  }

  /**
   * Implementations store the value in accountOpeningData and request a rebind. null clears the
   * bound data.
   */
  public abstract void setAccountOpeningData(@Nullable BankAccountOpeningData accountOpeningData);

  public abstract void setPageIndex(@Nullable String pageIndex);

  @Nullable
  public BankAccountOpeningData getAccountOpeningData() {
    return accountOpeningData;
  }

  @Nullable
  public String getPageIndex() {
    // Both getters return null until the matching setter has stored a value.
    return pageIndex;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 3 goes to setAccountOpeningData and id 39 to setPageIndex. Any other id changes nothing
    // and returns false, which tells the caller the variable is not part of this layout.
    boolean variableSet = true;
    if (3 == variableId) {
      // A value of the wrong class fails this cast with ClassCastException before the setter runs.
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

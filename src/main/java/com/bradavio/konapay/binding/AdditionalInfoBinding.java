package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the additional-info page (activity_additional_info): gender and occupation
 * options over the page's bottom navigation, which shows pageIndex.
 */
public abstract class AdditionalInfoBinding extends ViewDataBinding {
  @Bindable
  protected String pageIndex;

  protected AdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getPageIndex returns the pageIndex field, so an implementation that doesn't store the value
   * there leaves the getter stale.
   */
  public abstract void setPageIndex(@Nullable String pageIndex);

  @Nullable
  public String getPageIndex() {
    return pageIndex;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 39 routes to setPageIndex, the same id ApplicantAddressBindingBase uses. A non-String
    // value throws ClassCastException, null passes through, and every other id returns false.
    if (39 == variableId) {
      setPageIndex((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

/*
 * Binds a bottom bar with back and next buttons and a page-number text view whose text follows the
 * pageNumber string. setPageNumber stores the value, sets bit 0x1 and schedules a rebind.
 * executeBindings then writes the text when 0x1 or the full-invalidate bit 0x2 is set. The buttons
 * are found by id and passed to the superclass, and no listeners are wired here.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.konapay.view.ClickControlButton;
import com.bradavio.mercantile.R;

/**
 * The account opening pages' bottom bar: back and next buttons around the page number. Dirty
 * bits: 0x1 pageNumber, 0x2 full invalidate.
 */
public class ViewBottomNavigationWithPageNumberBinding extends BottomNavigationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.next_button, 2);
  }
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewBottomNavigationWithPageNumberBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root at 0, the buttons at 1 and 2 by id, and the page-number view at 3 by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewBottomNavigationWithPageNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots, so onFieldChange returns false.
    super(bindingComponent, root, 0
        , (ClickControlButton) bindings[1]
        , (ClickControlButton) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pageNumberView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidate bit and is included in the 0x3 mask, so the text is rewritten
      // on the next pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 40 is pageNumber, next after pageIndex (39) in the alphabetical BR ids.
    if (40 == variableId) {
      setPageNumber((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPageNumber(@Nullable String pageNumber) {
    this.pageNumber = pageNumber;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 40 that setVariable accepts, so observers of this binding hear of the
    // change.
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String pageNumber = this.pageNumber;

    // 0x3 covers both a new page number (0x1) and a full invalidate (0x2); a null page number
    // empties the text view.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.pageNumberView, pageNumber);
    }
  }
}

/*
 * Spreads a NidHolderAddress over four text views: house or holding, village or road, district and
 * post code. setData stores the address, sets bit 0x1 and schedules a rebind. executeBindings
 * writes all four texts together when 0x1 or the full-invalidate bit 0x2 is set. Nothing is
 * observed, so edits inside the address reach the screen only when setData or invalidateAll runs
 * again.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradavio.konapayment.sdk.map.client.model.NidHolderAddress;
import com.bradavio.mercantile.R;

/**
 * The parts of a scanned address. Dirty bits: 0x1 data, 0x2 full invalidate.
 */
public class ViewDkycConfirmationAddressDetailsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, every bound view, the root and the four text views, is found through its
    // binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  // variables
  @Nullable
  private NidHolderAddress mData;
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ViewDkycConfirmationAddressDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0 and the text views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewDkycConfirmationAddressDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidate bit and is covered by the 0x3 mask, so all four texts are
      // written on the first pass.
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
    // 23 is the data variable's id, the same one setData passes to notifyPropertyChanged; other
    // ids return false.
    if (23 == variableId) {
      setData((NidHolderAddress) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable NidHolderAddress data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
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
    NidHolderAddress data = this.mData;

    // All four views share one bit, so any change to the address rewrites all of them; a null
    // address empties each view.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getHouseOrHolding() : null);
      TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getVillageOrRoad() : null);
      TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.getDistrict() : null);
      TextViewBindingAdapter.setText(this.mboundView4, data != null ? data.getPostCode() : null);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows seven personal-detail text fields on the confirmation view, filled from three bound
 * objects: four from the scanned OcrData, one from the MobileNumber and two from the ProfileInfo.
 * Each setter stores its value in the base-class field, raises its own dirty bit and requests a
 * rebind. executeBindings then takes and clears all bits under the lock and, if any bit was set,
 * writes every field, using null wherever the source object is null. No observables are
 * registered, so changes made inside a bound object appear only after a setter or invalidateAll
 * runs again.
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
import com.bradavio.dfs.sdk.data.MobileNumber;
import com.bradavio.dfs.sdk.data.ProfileInfo;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;
import com.bradavio.mercantile.R;

/**
 * The confirmation page's personal details: scanned NID data, the mobile number and the additional gender and occupation. Dirty bits: 0x1 additionalData, 0x2 basicData, 0x4 scannedData, 0x8 full invalidate.
 */
public class ViewDkycConfirmationPersonalDetailsBinding extends ScannedDataBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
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
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ViewDkycConfirmationPersonalDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root layout at 0 and the seven text views at 1 to 7. With no id map,
    // mapBindings finds the text views by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewDkycConfirmationPersonalDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument is the observable count, 0 here; none of the three variables is observed,
    // which is why onFieldChange returns false for every call.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the layout used to mark this view for mapBindings, so the tag is free once
    // mapping is done.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-refresh bit. Any nonzero mask makes executeBindings write all seven
      // fields, so 0x8 has the same effect as the three variable bits together.
      mDirtyFlags = 0x8L;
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
    // Routes by data-binding variable id: 6 to additionalData, 9 to basicData, 44 to scannedData.
    // Any other id changes nothing and returns false, telling the caller the variable does not
    // belong to this layout.
    if (6 == variableId) {
      setAdditionalData((ProfileInfo) variable);
    }
    else if (9 == variableId) {
      setBasicData((MobileNumber) variable);
    }
    else if (44 == variableId) {
      setScannedData((OcrData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdditionalData(@Nullable ProfileInfo additionalData) {
    this.mAdditionalData = additionalData;
    synchronized(this) {
      // Bit 0x1 marks additionalData. OR keeps bits that other setters raised but that have not
      // been bound yet, so two setters before one pass both count.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setBasicData(@Nullable MobileNumber basicData) {
    this.mBasicData = basicData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setScannedData(@Nullable OcrData scannedData) {
    this.mScannedData = scannedData;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(44);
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
    ProfileInfo additionalData = this.mAdditionalData;
    MobileNumber basicData = this.mBasicData;
    OcrData scannedData = this.mScannedData;

    // 0xf covers all four bits, so a change to any one variable rewrites every field. For example,
    // calling only setBasicData (0x2) still resets the NID number, date of birth and parent names
    // from whatever scannedData now holds.
    if ((dirtyFlags & 0xfL) != 0) {
      // A null scannedData blanks all four OCR fields instead of leaving the earlier text.
      TextViewBindingAdapter.setText(this.mboundView1, scannedData != null ? scannedData.getNidNumber() : null);
      TextViewBindingAdapter.setText(this.mboundView2, scannedData != null ? scannedData.getDob() : null);
      TextViewBindingAdapter.setText(this.mboundView3, scannedData != null ? scannedData.getFathersName() : null);
      TextViewBindingAdapter.setText(this.mboundView4, scannedData != null ? scannedData.getMothersName() : null);
      TextViewBindingAdapter.setText(this.mboundView5, basicData != null ? basicData.getMobileNumber() : null);
      TextViewBindingAdapter.setText(this.mboundView6, additionalData != null ? additionalData.getGenderType() : null);
      TextViewBindingAdapter.setText(this.mboundView7, additionalData != null ? additionalData.getOccupationType() : null);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

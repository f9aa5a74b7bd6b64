/*
 * Binds the scan confirmation screen: a root container with a content column, three included
 * detail sections (name, personal details and address), an included bottom navigation bar and a
 * progress view. Four variables arrive through setVariable or the typed setters: basic data,
 * additional data, page index and scanned OCR data. Each setter sets its own dirty bit.
 * executeBindings then reads the bits, pushes each changed value into the child bindings that show
 * it, and runs those children's bindings. invalidateAll and hasPendingBindings also fan out to all
 * four children, so the tree rebinds and reports pending work as one unit.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.dfs.sdk.data.MobileNumber;
import com.bradavio.dfs.sdk.data.ProfileInfo;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;
import com.bradavio.mercantile.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ScanConfirmationBindingImpl extends ScannedDataBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 to 4 are this layout's own views, 5 to 8 are the included bindings and 9 is the
    // progress view. Each setIncludes call names the parent slot that hosts an include and the
    // slot where the included binding lands. The root (0) hosts the bottom navigation in slot 5,
    // and containers 2, 3 and 4 host the name, personal and address sections in slots 6, 7 and 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"view_bottom_navigation_with_page_number"},
        new int[] {5}, new int[] {R.layout.view_bottom_navigation_with_page_number});
    sIncludes.setIncludes(2, new String[] {"view_dkyc_confirmation_name_info"},
        new int[] {6}, new int[] {R.layout.view_dkyc_confirmation_name_info});
    sIncludes.setIncludes(3, new String[] {"view_dkyc_confirmation_personal_details"},
        new int[] {7}, new int[] {R.layout.view_dkyc_confirmation_personal_details});
    sIncludes.setIncludes(4, new String[] {"view_dkyc_confirmation_address"},
        new int[] {8}, new int[] {R.layout.view_dkyc_confirmation_address});
    sViewsWithIds = new SparseIntArray();
    // The progress view is the one plain view found by id, in slot 9. It is passed up to
    // ScannedDataBinding4.
    sViewsWithIds.put(R.id.registration_progress_view, 9);
  }
  // views
  @NonNull
  private final RelativeLayout container;
  @NonNull
  private final LinearLayout contentLayout;
  @NonNull
  private final FrameLayout nameInfoContainer;
  @Nullable
  private final OcrDataBinding3 nameInfo;
  @NonNull
  private final FrameLayout personalContainer;
  @Nullable
  private final ScannedDataBinding3 personalDetails;
  @NonNull
  private final FrameLayout addressContainer;
  @Nullable
  private final ScannedDataBinding2 addressDetails;
  // all bits set until the first rebind
  private long mDirtyFlags = -1L;

  public ScanConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ScanConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields. Local field 0 is the one onFieldChange routes
    // to onBottomNavigationChanged.
    super(bindingComponent, root, 1
        , (BottomNavigationBinding) bindings[5], (AVLoadingIndicatorView) bindings[9]);
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.nameInfoContainer = (FrameLayout) bindings[2];
    this.nameInfoContainer.setTag(null);
    this.nameInfo = (OcrDataBinding3) bindings[6];
    // Each included section is registered as a contained child right after its cast, which ties
    // its rebinds to this binding.
    setContainedBinding(this.nameInfo);
    this.personalContainer = (FrameLayout) bindings[3];
    this.personalContainer.setTag(null);
    this.personalDetails = (ScannedDataBinding3) bindings[7];
    setContainedBinding(this.personalDetails);
    this.addressContainer = (FrameLayout) bindings[4];
    this.addressContainer.setTag(null);
    this.addressDetails = (ScannedDataBinding2) bindings[8];
    setContainedBinding(this.addressDetails);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the invalidation bit, and every mask in executeBindings includes it, so after
        // invalidateAll all four values are pushed to the children. For example, 0x20 & 0x28 =
        // 0x20, which is non-zero, so the page number is set.
        mDirtyFlags = 0x20L;
    }
    // The children are invalidated too, so their own views refresh in the same rebind.
    bottomNavigation.invalidateAll();
    nameInfo.invalidateAll();
    personalDetails.invalidateAll();
    addressDetails.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are checked after this binding's own flag, so a change made only inside an
    // included section still counts as pending.
    if (bottomNavigation.hasPendingBindings()) {
      return true;
    }
    if (nameInfo.hasPendingBindings()) {
      return true;
    }
    if (personalDetails.hasPendingBindings()) {
      return true;
    }
    if (addressDetails.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matches the one the corresponding setter passes to notifyPropertyChanged. Any other
    // id returns false, telling the caller the variable does not belong to this layout. A value of
    // the wrong type makes the cast throw ClassCastException.
    if (9 == variableId) {
      setBasicData((MobileNumber) variable);
    }
    else if (6 == variableId) {
      setAdditionalData((ProfileInfo) variable);
    }
    else if (39 == variableId) {
      setPageIndex((String) variable);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onBottomNavigationChanged((BottomNavigationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onBottomNavigationChanged(BottomNavigationBinding BottomNavigation, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // Sets bit 0x1 and returns true, so the change counts as needing a rebind; any other
          // field id returns false and is ignored.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setBasicData(@Nullable MobileNumber basicData) {
    // Each setter stores the value first, then ORs in its own bit under the lock: 0x2 for basic,
    // 0x4 for additional, 0x8 for page index and 0x10 for scanned data. Several setter calls
    // before the next frame therefore merge into one executeBindings, which sees all their bits
    // together.
    this.basicData = basicData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setAdditionalData(@Nullable ProfileInfo additionalData) {
    this.additionalData = additionalData;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setPageIndex(@Nullable String pageIndex) {
    this.pageIndex = pageIndex;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public void setScannedData(@Nullable OcrData scannedData) {
    this.scannedData = scannedData;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter that runs during this rebind
      // sets fresh bits for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MobileNumber basicData = this.basicData;
    ProfileInfo additionalData = this.additionalData;
    String pageIndex = this.pageIndex;
    OcrData scannedData = this.scannedData;
    // Each mask pairs one setter's bit with the invalidate bit 0x20: 0x22 for basic data, 0x24 for
    // additional data, 0x30 for scanned data and 0x28 for page index. For example, after only
    // setScannedData, dirtyFlags is 0x10, so only the 0x30 mask is non-zero and just the three
    // sections receive new OCR data.
    long dirtyFlagsForChildern = dirtyFlags & 0x22L;
    long dirtyFlagsForRoot = dirtyFlags & 0x24L;
    long dirtyFlagsForChild = dirtyFlags & 0x30L;
    long dirtyFlagsForBottomNavigation = dirtyFlags & 0x28L;

    if ((dirtyFlagsForBottomNavigation != 0)) {
      this.bottomNavigation.setPageNumber(pageIndex);
    }
    if (dirtyFlagsForChild != 0) {
      // Scanned data fans out to all three sections. Basic and additional data go only to the
      // personal details section.
      this.nameInfo.setData(scannedData);
      this.personalDetails.setScannedData(scannedData);
      this.addressDetails.setScannedData(scannedData);
    }
    if (dirtyFlagsForRoot != 0) {
      this.personalDetails.setAdditionalData(additionalData);
    }
    if (dirtyFlagsForChildern != 0) {
      this.personalDetails.setBasicData(basicData);
    }
    // Runs each child's pending bindings in the same pass, so the values just pushed in reach
    // their views without waiting for another frame.
    executeBindingsOn(bottomNavigation);
    executeBindingsOn(nameInfo);
    executeBindingsOn(personalDetails);
    executeBindingsOn(addressDetails);
  }
}

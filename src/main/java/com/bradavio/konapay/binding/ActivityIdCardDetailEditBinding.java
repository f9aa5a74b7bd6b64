/*
 * Binds the screen where the scanned NID details are edited. One OcrData object is handed to six
 * included input sections, and a page-number string goes to the included bottom navigation. Each
 * setter marks a dirty bit, announces the change and schedules a rebind. executeBindings reads the
 * bits once, forwards only the changed values, and then makes every included binding run its own
 * pending work. invalidateAll and hasPendingBindings walk the same seven included bindings, so the
 * screen counts as settled only when all of them are.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;
import com.bradavio.mercantile.R;

/**
 * The page that edits the scanned NID details: six fields share scannedData; pageIndex goes to the bottom navigation. Dirty bits: 0x1 scannedData, 0x2 pageIndex, 0x4 full invalidate.
 */
public class ActivityIdCardDetailEditBinding extends ScannedPageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sixteen slots: 0 to 6 are the root and the six FrameLayouts, 7 to 12 are the six input
    // sections, 13 is the bottom navigation, and 14 and 15 are the container and scroll view
    // mapped by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // Each include sits in a different parent: the navigation in the root (0), and each input
    // section in its own FrameLayout (1 to 6) with its binding in slot 7 to 12.
    sIncludes.setIncludes(0, new String[] {"view_bottom_navigation_with_page_number"},
        new int[] {13}, new int[] {R.layout.view_bottom_navigation_with_page_number});
    sIncludes.setIncludes(1, new String[] {"view_nid_input_scanned_data"},
        new int[] {7}, new int[] {R.layout.view_nid_input_scanned_data});
    sIncludes.setIncludes(2, new String[] {"view_applicant_name_input_scanned_data"},
        new int[] {8}, new int[] {R.layout.view_applicant_name_input_scanned_data});
    sIncludes.setIncludes(3, new String[] {"view_applicant_father_name_input_scanned_data"},
        new int[] {9}, new int[] {R.layout.view_applicant_father_name_input_scanned_data});
    sIncludes.setIncludes(4, new String[] {"view_applicant_mother_name_input_scanned_data"},
        new int[] {10}, new int[] {R.layout.view_applicant_mother_name_input_scanned_data});
    sIncludes.setIncludes(5, new String[] {"view_applicant_dob_input_scanned_data"},
        new int[] {11}, new int[] {R.layout.view_applicant_dob_input_scanned_data});
    sIncludes.setIncludes(6, new String[] {"view_applicant_address_input_scanned_data"},
        new int[] {12}, new int[] {R.layout.view_applicant_address_input_scanned_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 14);
    sViewsWithIds.put(R.id.scrollview, 15);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  @NonNull
  private final FrameLayout mboundView2;
  @NonNull
  private final FrameLayout mboundView3;
  @NonNull
  private final FrameLayout mboundView4;
  @NonNull
  private final FrameLayout mboundView5;
  @NonNull
  private final FrameLayout mboundView6;
  @NonNull
  private final NidNumberInputBinding nidInput;
  @NonNull
  private final OcrNameInputBinding applicantName;
  @NonNull
  private final OcrFatherNameBinding fatherName;
  @NonNull
  private final MothersNameInputBinding motherName;
  @NonNull
  private final BirthDateBinding2 birthDate;
  @NonNull
  private final ViewApplicantAddressInputScannedDataBinding applicantAddress;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityIdCardDetailEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityIdCardDetailEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent class receives the container, the navigation binding and the scroll view; the
    // other views and bindings are kept privately here.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[14]
        , (BottomNavigationBinding) bindings[13]
        , (ScrollView) bindings[15]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (FrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (FrameLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.nidInput = (NidNumberInputBinding) bindings[7];
    setContainedBinding(this.nidInput);
    this.applicantName = (OcrNameInputBinding) bindings[8];
    setContainedBinding(this.applicantName);
    this.fatherName = (OcrFatherNameBinding) bindings[9];
    setContainedBinding(this.fatherName);
    this.motherName = (MothersNameInputBinding) bindings[10];
    setContainedBinding(this.motherName);
    this.birthDate = (BirthDateBinding2) bindings[11];
    setContainedBinding(this.birthDate);
    this.applicantAddress = (ViewApplicantAddressInputScannedDataBinding) bindings[12];
    setContainedBinding(this.applicantAddress);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 matches both masks in executeBindings (0x6 and 0x5), so a full pass resends both
      // the page number and the scanned data.
      mDirtyFlags = 0x4L;
    }
    // Every included binding is invalidated too, so all seven redraw on the next pass.
    nidInput.invalidateAll();
    applicantName.invalidateAll();
    fatherName.invalidateAll();
    motherName.invalidateAll();
    birthDate.invalidateAll();
    applicantAddress.invalidateAll();
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The checks stop at the first included binding that has pending work; their order does not
    // change the result.
    if (nidInput.hasPendingBindings()) {
      return true;
    }
    if (applicantName.hasPendingBindings()) {
      return true;
    }
    if (fatherName.hasPendingBindings()) {
      return true;
    }
    if (motherName.hasPendingBindings()) {
      return true;
    }
    if (birthDate.hasPendingBindings()) {
      return true;
    }
    if (applicantAddress.hasPendingBindings()) {
      return true;
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 44 is scannedData and 39 is pageIndex; any other id returns false.
    if (44 == variableId) {
      setScannedData((OcrData) variable);
    }
    else if (39 == variableId) {
      setPageIndex((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScannedData(@Nullable OcrData scannedData) {
    this.mScannedData = scannedData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces the change under the same id that setVariable uses, then schedules the rebind.
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void setPageIndex(@Nullable String pageIndex) {
    this.mPageIndex = pageIndex;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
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
      // Takes a snapshot and clears it under the lock, so a setter that runs during the pass keeps
      // its bit for the next one.
      mDirtyFlags = 0;
    }
    String pageIndex = mPageIndex;

    // Example: setPageIndex alone leaves bits 0x2. Since 0x2 & 0x6 is nonzero and 0x2 & 0x5 is 0,
    // only the page number is resent.
    if ((dirtyFlags & 0x6L) != 0) {
      this.contentBinding.setPageNumber(pageIndex);
    }
    OcrData scannedData = this.mScannedData;

    // The same OcrData reference, which may be null, is passed to all six sections.
    if ((dirtyFlags & 0x5L) != 0) {
      this.nidInput.setData(scannedData);
      this.applicantName.setData(scannedData);
      this.fatherName.setData(scannedData);
      this.motherName.setData(scannedData);
      this.birthDate.setData(scannedData);
      this.applicantAddress.setData(scannedData);
    }
    // Runs each included binding's pending work even when this pass forwarded nothing, so changes
    // made directly on a section are not left waiting.
    executeBindingsOn(nidInput);
    executeBindingsOn(applicantName);
    executeBindingsOn(fatherName);
    executeBindingsOn(motherName);
    executeBindingsOn(birthDate);
    executeBindingsOn(applicantAddress);
    executeBindingsOn(contentBinding);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

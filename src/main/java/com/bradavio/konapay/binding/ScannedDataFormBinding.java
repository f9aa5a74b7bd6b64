/*
 * Builds a form from five included input layouts that all receive the same OcrData, plus an
 * included bottom navigation that receives the page number. setOcrData and setPageNumber store
 * their value, raise a dirty bit and request a rebind. executeBindings forwards only the values
 * whose bit, or the full-refresh bit, is set, and then runs every child binding.
 * hasPendingBindings and invalidateAll both reach into all six children, so the form stays pending
 * while any child is pending and a full refresh cascades down.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class ScannedDataFormBinding extends ScannedDataFormBindingBase {
  /**
   * There are fourteen entries, one per binding slot. Each setIncludes call names the slot that
   * hosts an included layout and the slot where that layout's binding is placed.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);

  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    // The root (slot 0) hosts the bottom navigation, whose binding lands in slot 12. Holders in
    // slots 1 to 5 host the five input layouts, whose bindings occupy slots 7 to 11.
    includes.setIncludes(0, new String[]{"view_bottom_navigation_with_page_number"}, new int[]{12}, new int[]{R.layout.view_bottom_navigation_with_page_number});
    includes.setIncludes(1, new String[]{"view_nid_input_scanned_data"}, new int[]{7}, new int[]{R.layout.view_nid_input_scanned_data});
    includes.setIncludes(2, new String[]{"view_applicant_name_input_scanned_data"}, new int[]{8}, new int[]{R.layout.view_applicant_name_input_scanned_data});
    includes.setIncludes(3, new String[]{"view_applicant_father_name_input_scanned_data"}, new int[]{9}, new int[]{R.layout.view_applicant_father_name_input_scanned_data});
    includes.setIncludes(4, new String[]{"view_applicant_mother_name_input_scanned_data"}, new int[]{10}, new int[]{R.layout.view_applicant_mother_name_input_scanned_data});
    includes.setIncludes(5, new String[]{"view_applicant_dob_input_scanned_data"}, new int[]{11}, new int[]{R.layout.view_applicant_dob_input_scanned_data});
    viewIdMap.put(R.id.appbar_view, 6);
    viewIdMap.put(R.id.scrollview, 13);
  }
  // dirty bits: 0x1 bottom navigation, 0x2 page number, 0x4 data, 0x8 everything
  private long dirtyFlags = -1L;
  // views
  private final android.widget.RelativeLayout rootLayout;
  private final android.widget.FrameLayout nidHolder;
  private final OcrDataInputBinding nidInputBinding;
  private final android.widget.FrameLayout applicantNameHolder;
  private final AbstractOcrNameInputBinding applicantNameBinding;
  private final android.widget.FrameLayout fatherNameHolder;
  private final FatherNameInputBinding fatherNameBinding;
  private final android.widget.FrameLayout motherNameHolder;
  private final MotherNameInputBinding2 motherNameBinding;
  private final OcrInputBinding3 dobBinding;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Any pending child makes the whole form pending. The checks run in a fixed order and stop at
    // the first child that reports pending work.
    if (nidInputBinding.hasPendingBindings()) {
        return true;
    }
    if (applicantNameBinding.hasPendingBindings()) {
        return true;
    }
    if (fatherNameBinding.hasPendingBindings()) {
        return true;
    }
    if (motherNameBinding.hasPendingBindings()) {
        return true;
    }
    if (dobBinding.hasPendingBindings()) {
        return true;
    }
    if (bottomNavigation.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 8 is the full-refresh bit 0x8. The children are invalidated as well, because their flags
        // are separate from these.
        dirtyFlags = 8;
    }
    nidInputBinding.invalidateAll();
    applicantNameBinding.invalidateAll();
    fatherNameBinding.invalidateAll();
    motherNameBinding.invalidateAll();
    dobBinding.invalidateAll();
    bottomNavigation.invalidateAll();
    requestRebind();
  }

  @Override
  public void setOcrData(com.bradavio.konapayment.sdk.map.client.model.OcrData ocrData) {
    this.ocrData = ocrData;
    synchronized (this) {
        // No property notification is raised here; the data reaches the children only through the
        // next executeBindings.
        dirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setPageNumber(java.lang.String pageNumber) {
    this.pageNumber = pageNumber;
    synchronized (this) {
        dirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the bottom navigation, the single observed field declared by the 1 passed
    // to the base constructor.
    switch (localFieldId) {
        case 0 :
            return onBottomNavigationChange((BottomNavigationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onBottomNavigationChange(BottomNavigationBinding BottomNavigationbottomNavigation, int fieldId) {
    // Only field ID 0 raises bit 0x1. Returning true tells the library a rebind is needed, while
    // any other field ID is ignored.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public ScannedDataFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
  }
  private ScannedDataFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observable local field, which case 0 in onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (BottomNavigationBinding) bindings[12]
        , (android.widget.ScrollView) bindings[13]
        );
    this.appBarView.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nidHolder = (android.widget.FrameLayout) bindings[1];
    this.nidHolder.setTag(null);
    this.nidInputBinding = (OcrDataInputBinding) bindings[7];
    // Registers the included binding as a child of this one; the same is done for each of the five
    // inputs.
    setContainedBinding(this.nidInputBinding);
    this.applicantNameHolder = (android.widget.FrameLayout) bindings[2];
    this.applicantNameHolder.setTag(null);
    this.applicantNameBinding = (AbstractOcrNameInputBinding) bindings[8];
    setContainedBinding(this.applicantNameBinding);
    this.fatherNameHolder = (android.widget.FrameLayout) bindings[3];
    this.fatherNameHolder.setTag(null);
    this.fatherNameBinding = (FatherNameInputBinding) bindings[9];
    setContainedBinding(this.fatherNameBinding);
    this.motherNameHolder = (android.widget.FrameLayout) bindings[4];
    this.motherNameHolder.setTag(null);
    this.motherNameBinding = (MotherNameInputBinding2) bindings[10];
    setContainedBinding(this.motherNameBinding);
    // No holder field is kept for dobBinding's host; that view, slot 5, goes to the base
    // constructor instead.
    this.dobBinding = (OcrInputBinding3) bindings[11];
    setContainedBinding(this.dobBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String pageNumber = this.pageNumber;
    com.bradavio.konapayment.sdk.map.client.model.OcrData ocrData = this.ocrData;

    // 0xc combines the data bit 0x4 with the full-refresh bit 0x8.
    long dirtyFlagsAnd0xcL = dirtyFlags & 0xcL;

        // 0xa is the page-number bit 0x2 plus 0x8. After setPageNumber, dirtyFlags is 0x2, and 0x2
        // & 0xa = 0x2, so the page number is pushed.
        if ((dirtyFlags & 0xaL) != 0) {
                this.bottomNavigation.setPageNumber(pageNumber);
        }
        // A bottom-navigation change alone (0x1) skips both pushes, yet the children below still
        // run.
        if ((dirtyFlagsAnd0xcL) != 0) {
                this.nidInputBinding.setData(ocrData);
                this.applicantNameBinding.setData(ocrData);
                this.fatherNameBinding.setData(ocrData);
                this.motherNameBinding.setData(ocrData);
                this.dobBinding.setData(ocrData);
        }
        // The children are run in place so their views update within this same pass, after they
        // receive any new values.
        executeBindingsOn(nidInputBinding);
        executeBindingsOn(applicantNameBinding);
        executeBindingsOn(fatherNameBinding);
        executeBindingsOn(motherNameBinding);
        executeBindingsOn(dobBinding);
        executeBindingsOn(bottomNavigation);
  }
}

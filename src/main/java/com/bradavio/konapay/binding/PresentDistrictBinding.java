/*
 * Two-way binds one TextInputEditText to the presentDistrict value of a BankAccountOpeningData.
 * setData keeps the object, marks bit 0x1 and requests a rebind. executeBindings writes the value
 * into the field whenever bit 0x1 or 0x2 is set, and hooks up the inverse listener only when the
 * full-refresh bit 0x2 is set. That listener always consults the live bankAccountData field, so a
 * later setData changes where edits go.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class PresentDistrictBinding extends PresentDistrictBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 0 to 2 are resolved from binding tags; these two IDs supply slots 3 and 4 of the
   * five-slot array.
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    viewIdMap.put(R.id.text_input_label_and_edit_text_holder, 3);
    viewIdMap.put(R.id.district_input_layout_view, 4);
  }
  // dirty bits: 0x1 data, 0x2 everything
  private long dirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replacing the flags drops any pending 0x1, with no effect on output, since 0x2 alone
        // already makes executeBindings reread the data.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setData(com.bradavio.konapay.model.BankAccountOpeningData bankAccountData) {
    this.bankAccountData = bankAccountData;
    synchronized (this) {
        dirtyFlags |= 0x1L;
    }
    // 23 is the ID that setVariable maps to setData.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public PresentDistrictBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }
  private PresentDistrictBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.rootLayout.setTag(null);
    this.presentDistrictEditText.setTag(null);
    this.presentDistrictHolder.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Reading and clearing under the lock means a setData arriving mid-pass raises a new bit and
    // is picked up by the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.bradavio.konapay.model.BankAccountOpeningData bankAccountData = this.bankAccountData;
    java.lang.String bankAccountDataPresentDistrict = null;

    // Example: setData on a bound view leaves 0x1; 0x1 & 0x3 = 0x1, so the district is reread and
    // shown, or null is shown if the object is null.
    if ((dirtyFlags & 0x3L) != 0) {
                if (bankAccountData != null) {
                    // read bankAccountData.presentDistrict
                    bankAccountDataPresentDistrict = bankAccountData.getPresentDistrict();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presentDistrictEditText, bankAccountDataPresentDistrict);
    }
    // Bit 0x2 is set only by invalidateAll, so the listener is attached once per full refresh
    // rather than on every data change.
    if ((dirtyFlags & 0x2L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.presentDistrictEditText, null, null, null, presentDistrictEditTextandroidTextAttrChanged);
    }
  }
  // writes the edited text back to bankAccountData
  private androidx.databinding.InverseBindingListener presentDistrictEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(presentDistrictEditText);
        // localize variables for thread safety
        com.bradavio.konapay.model.BankAccountOpeningData bankAccountData = PresentDistrictBinding.this.bankAccountData;
        boolean bankAccountDataJavaLangObjectNull = false;

        // The edit is written back only when a data object is present; otherwise it is lost.
        bankAccountDataJavaLangObjectNull = (bankAccountData) != (null);
        if (bankAccountDataJavaLangObjectNull) {
            bankAccountData.setPresentDistrict(((java.lang.String) (callbackArg_0)));
        }
    }
};

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any ID other than 23.
        if (23 == variableId) {
            setData((com.bradavio.konapay.model.BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

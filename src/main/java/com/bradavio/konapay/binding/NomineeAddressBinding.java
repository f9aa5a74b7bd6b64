/*
 * Two-way binds one TextInputEditText to the nomineeAddress of a BankAccountOpeningData. setData
 * stores the object, raises bit 0x1 and requests a rebind; executeBindings then copies the address
 * into the field. On a full invalidation, executeBindings also installs an inverse listener. That
 * listener reads the current bankAccountData field on each edit, so replacing the data object
 * redirects later edits without reinstalling the watcher.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class NomineeAddressBinding extends NomineeAddressBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 0 and 1 (the root and the edit text) have no ID entry and come from binding tags; only
   * slots 2 and 3 come from these IDs.
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    viewIdMap.put(R.id.text_input_label_and_edit_text_holder, 2);
    viewIdMap.put(R.id.present_address_input_layout_view, 3);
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
        // Assigns rather than ORs, so a pending data bit is dropped. The data is still reread,
        // because 0x2 falls inside the 0x3 mask in executeBindings.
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
    // 23 is the same variable ID that setVariable routes to setData.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public NomineeAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }
  private NomineeAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.nomineeAddressEditText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset under the lock, so a setData that lands during the rest of
    // this pass raises a fresh bit and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.bradavio.konapay.model.BankAccountOpeningData bankAccountData = this.bankAccountData;
    java.lang.String bankAccountDataNomineeAddress = null;

    // The 0x3 mask means data or everything. After setData (0x1) the text is refreshed, and a null
    // data object leaves the text set to null.
    if ((dirtyFlags & 0x3L) != 0) {
                if (bankAccountData != null) {
                    // read bankAccountData.nomineeAddress
                    bankAccountDataNomineeAddress = bankAccountData.getNomineeAddress();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomineeAddressEditText, bankAccountDataNomineeAddress);
    }
    // Only a full invalidation (0x2) attaches the watcher, so an ordinary setData does not attach
    // it a second time.
    if ((dirtyFlags & 0x2L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nomineeAddressEditText, null, null, null, nomineeAddressEditTextandroidTextAttrChanged);
    }
  }
  // writes the edited text back to bankAccountData
  private androidx.databinding.InverseBindingListener nomineeAddressEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nomineeAddressEditText);
        // localize variables for thread safety
        com.bradavio.konapay.model.BankAccountOpeningData bankAccountData = NomineeAddressBinding.this.bankAccountData;
        boolean bankAccountDataJavaLangObjectNull = false;

        // With no data object set, the edited text is discarded.
        bankAccountDataJavaLangObjectNull = (bankAccountData) != (null);
        if (bankAccountDataJavaLangObjectNull) {
            bankAccountData.setNomineeAddress(((java.lang.String) (callbackArg_0)));
        }
    }
};

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other ID returns false, telling the caller this binding did not take the variable.
        if (23 == variableId) {
            setData((com.bradavio.konapay.model.BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

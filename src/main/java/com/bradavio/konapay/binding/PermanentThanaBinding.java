/*
 * Two-way binds one TextInputEditText to the permanentThana value of a BankAccountOpeningData.
 * setData stores the object and raises bit 0x1, while invalidateAll sets bit 0x2; both request a
 * rebind. executeBindings pushes the value into the field when either bit is set, and attaches the
 * inverse listener only on 0x2. Edits flow back through that listener into whichever data object
 * is current at the time of the edit.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class PermanentThanaBinding extends PermanentThanaBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 0 to 2 have no ID entry and are found through binding tags; slots 3 and 4 come from
   * these IDs, five slots in all.
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    viewIdMap.put(R.id.text_input_label_and_edit_text_holder, 3);
    viewIdMap.put(R.id.per_address_thana_input_layout_view, 4);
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
        // Overwrites any pending 0x1, which is safe because the 0x3 test in executeBindings also
        // covers 0x2.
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
    // Property ID 23 matches the ID handled in setVariable.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public PermanentThanaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }
  private PermanentThanaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.rootLayout.setTag(null);
    this.permanentThanaEditText.setTag(null);
    this.permanentThanaHolder.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The local copy is taken and the field cleared in one locked step, so a concurrent setData is
    // never lost; it simply schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.bradavio.konapay.model.BankAccountOpeningData bankAccountData = this.bankAccountData;
    java.lang.String bankAccountDataPermanentThana = null;

    // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the text
    // is set. A later setData leaves 0x1, which passes this test but fails the 0x2 test below.
    if ((dirtyFlags & 0x3L) != 0) {
                if (bankAccountData != null) {
                    // read bankAccountData.permanentThana
                    bankAccountDataPermanentThana = bankAccountData.getPermanentThana();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permanentThanaEditText, bankAccountDataPermanentThana);
    }
    // The watcher goes on only during a full invalidation, so it is not installed again by each
    // setData.
    if ((dirtyFlags & 0x2L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.permanentThanaEditText, null, null, null, permanentThanaEditTextandroidTextAttrChanged);
    }
  }
  // writes the edited text back to bankAccountData
  private androidx.databinding.InverseBindingListener permanentThanaEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(permanentThanaEditText);
        // localize variables for thread safety
        boolean bankAccountDataJavaLangObjectNull = false;
        com.bradavio.konapay.model.BankAccountOpeningData bankAccountData = PermanentThanaBinding.this.bankAccountData;

        // A null data object means the typed text is not stored anywhere.
        bankAccountDataJavaLangObjectNull = (bankAccountData) != (null);
        if (bankAccountDataJavaLangObjectNull) {
            bankAccountData.setPermanentThana(((java.lang.String) (callbackArg_0)));
        }
    }
};

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unrecognised IDs yield false so the caller knows the variable was not accepted.
        if (23 == variableId) {
            setData((com.bradavio.konapay.model.BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a scanned-document record to one text field. executeBindings copies the nested address
 * text into the edit text, and a text watcher, installed on a full pass, copies each edit back
 * through the inverse listener. setData and invalidateAll only mark dirty bits and request a
 * rebind, so the view changes on the next binding pass rather than during the call. The dirty
 * flags are shared between callers and that pass, which is why every read and write of them is
 * synchronized.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.konapayment.sdk.map.client.model.OcrData;
import com.bradavio.mercantile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The scanned permanent-address field. Two-way binding: data.addressPlainText fills the field and each edit writes back to it. Dirty
 * bits: 0x1 data, 0x2 full invalidate.
 */
public class PermanentAddressBinding extends OcrFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // mapBindings places the views found under these ids at slots 3 and 4 of the five-slot binding
    // array; slots 0 to 2 hold the tagged bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
    sViewsWithIds.put(R.id.permanent_address_input_layout_view, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextInputEditText mboundView1;
  @NonNull
  private final FrameLayout mboundView2;
  // variables
  @Nullable
  private OcrData mData;
  // values
  // listeners
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of data.addressPlainText: the field's text goes back into the data, if there is one.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      // An edit is dropped when no data is set or when its address details are null, because there
      // is then no object to write into.
      OcrData data = mData;
      if (data != null) {
        if (data.getAddressDetails() != null) {
          data.getAddressDetails().setAddressPlainText(callbackArg_0);
        }
      }
    }
  };

  public PermanentAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five is the size of the binding array: the three tagged views plus the two id-mapped views
    // registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PermanentAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (TextInputEditText) bindings[1]
        , (TextInputLayout) bindings[4]
        , (FrameLayout) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Each bound view carries a binding tag from the layout; clearing it once the view is captured
    // leaves the view's tag free.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextInputEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing replaces the all-ones start value with only the
      // full-invalidate bit, so the next pass both sets the text and installs the watcher.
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
    // Only variable id 23 belongs to this layout; any other id returns false, so the caller can
    // tell the variable was not accepted.
    if (23 == variableId) {
      setData((OcrData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable OcrData data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered on this binding for property 23 are told about the new data before the
    // rebind is scheduled.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Nullable
  public OcrData getData() {
    return mData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, because the local field count is 0, so a field change
    // never triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a setData arriving during this pass sets
    // fresh bits and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OcrData data = mData;
    String dataProp = null;

    // Mask 0x3 matches either bit. Example: after setData alone the flags are 0x1, so the text is
    // refreshed from the data but the watcher block below is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataProp = data.getAddressDetails() != null ? data.getAddressDetails().getAddressPlainText() : null;
      }
      // With null data or null address details the field receives null. The adapter leaves the
      // field untouched when the text is unchanged, so the write-back from the watcher does not
      // loop.
      TextViewBindingAdapter.setText(this.mboundView1, dataProp);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Only a full invalidate (0x2) installs the watcher, so ordinary data changes never register
      // it again.
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

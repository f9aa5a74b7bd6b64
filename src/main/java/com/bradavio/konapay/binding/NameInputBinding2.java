/*
 * Binds a layout holding one TextInputEditText to the mobile number of a BankAccountOpeningData,
 * in both directions. setData stores the object, raises dirty bit 0x1 and asks for a rebind.
 * executeBindings then snapshots and clears the bits and writes getMobileNo() into the field. On a
 * full invalidate it also installs a text watcher whose listener writes typed text back through
 * setMobileNo. Dirty flags are swapped under synchronized(this), so a bit a setter raises during a
 * pass is kept for the next pass.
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

import com.bradavio.konapay.model.BankAccountOpeningData;
import com.bradavio.mercantile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A number field. Two-way binding: data.mobileNo fills the field and each edit writes back to it. Dirty
 * bits: 0x1 data, 0x2 full invalidate.
 */
public class NameInputBinding2 extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 3 and 4 are views found only by id. Slots 0 to 2 are the tagged root, edit text and
    // holder, which the private constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
    sViewsWithIds.put(R.id.add_number_input_layout_view, 4);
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
  private BankAccountOpeningData mData;
  // values
  // listeners
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    // Reads mData when the text changes, not when the watcher is installed. Edits made before
    // setData, or after setData(null), change nothing.
    @Override
    public void onChange() {
      // Inverse of data.mobileNo: the field's text goes back into the data, if there is one.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      BankAccountOpeningData data = mData;
      if (data != null) {
        data.setMobileNo(callbackArg_0);
      }
    }
  };

  public NameInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a five-slot array, indexed by the tags plus
    // the ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NameInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means BankAccountOpeningData is not observed. Later changes inside it
    // reach the field only after another setData or invalidateAll.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextInputEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    // setRootTag links the root view to this binding. The invalidateAll that follows queues the
    // first pass with bit 0x2.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 rather than OR-ing it replaces any pending bits, because 0x2 already covers
      // both the text write and the watcher install.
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
    // 23 is the id this binding accepts for data. Any other id returns false and changes nothing.
    if (23 == variableId) {
      setData((BankAccountOpeningData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable BankAccountOpeningData data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged(23) tells this binding's observers that data changed. requestRebind
    // schedules executeBindings rather than running it now.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Nullable
  public BankAccountOpeningData getData() {
    return mData;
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
    BankAccountOpeningData data = mData;
    String dataProp = null;

    // Mask 0x3 writes the text on a data change or a full invalidate. For example, after only
    // setData the flags are 0x1: 0x1 & 0x3 is nonzero, so the text is written, and 0x1 & 0x2 is
    // zero, so the watcher block is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataProp = data.getMobileNo();
      }
      // With null data or a null number, null is written and the field shows empty text.
      TextViewBindingAdapter.setText(this.mboundView1, dataProp);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only on a full invalidate. The inverse listener is the only callback given, so each
      // text change, typed or set in code, calls onChange above.
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

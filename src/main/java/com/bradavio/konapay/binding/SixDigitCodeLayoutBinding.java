/*
 * Binds the hidden code field to an ObservableField of the OTP in both directions. setOtp
 * registers the field in local slot 0, so a set made elsewhere comes back through onFieldChange as
 * bit 0x1 and refreshes the text. A full invalidate also attaches a watcher whose listener writes
 * each edit back with otp.set. The dirty flags are shared by these paths under synchronized(this).
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds six_digit_code_layout: the code field (tag binding_1) shows otp and writes typed digits
 * back into it.
 */
public class SixDigitCodeLayoutBinding extends SixDigitCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final FrameLayout mboundView0;

  private InverseBindingListener sixDigitCodeEtandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of otp.get()
      //         is otp.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(sixDigitCodeEt);
      // With no otp set, typed digits stay only in the view.
      ObservableField<String> otp = mOtp;
      if ((otp) != (null)) {
        otp.set(callbackArg_0);
      }
    }
  };

  // flag 0 (0x1L): otp, flag 1 (0x2L): null
  private long mDirtyFlags = -1L;

  public SixDigitCodeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root FrameLayout and the code field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SixDigitCodeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 gives one observable slot, used for otp by setOtp and onFieldChange.
    super(bindingComponent, root, 1
        , (EditText) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sixDigitCodeEt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, which both refills the text and attaches the watcher on the next pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 37 is taken; other ids return false.
    if (37 == variableId) {
      setOtp((ObservableField<String>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOtp(@Nullable ObservableField<String> otp) {
    // Moves the observer from the previous otp, if any, to this one before the new value is
    // stored.
    updateRegistration(0, otp);
    this.mOtp = otp;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered slot.
    switch (localFieldId) {
      case 0 :
        return onChangeOtp((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeOtp(ObservableField<String> otp, int fieldId) {
    // ObservableField.set notifies with field id 0, so a new value marks the binding dirty and
    // returning true schedules a rebind. Typing calls otp.set, comes back here and refreshes the
    // field with the same text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> otp = mOtp;
    java.lang.String otpGet = null;

    // Mask 0x3 covers an otp change or a full invalidate; a null otp leaves otpGet null, which
    // empties the field.
    if ((dirtyFlags & 0x3L) != 0) {
      if ((otp) != (null)) {
        // read otp.get()
        otpGet = otp.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.sixDigitCodeEt, otpGet);
    }
    // Runs after setText, so the first fill is not written back through the new watcher.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.sixDigitCodeEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, sixDigitCodeEtandroidTextAttrChanged);
    }
  }
}

/*
 * Binds the login screen. The mobile-number field shows the view model's formattedMobileNo, an
 * ObservableField that the binding listens to, while the PIN views, next button, loader and
 * forgot-PIN text are only mapped by id. Changes arrive in two ways: setViewModel marks bit 0x2,
 * and a change notification from the registered field marks bit 0x1 through onFieldChange.
 * executeBindings then re-reads the field, points its listener at whichever ObservableField the
 * current view model returns, and writes that value into the mobile-number field.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.bradavio.konapay.ui.login.LoginViewModel;
import com.bradavio.konapay.view.PinDisplayView;
import com.bradavio.mercantile.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds activity_login. Slot 1 (tag binding_1) is the mobile number field, which shows
 * viewModel.formattedMobileNo; slots 2 to 6 are found by id.
 */
public class ActivityLoginBinding extends LoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 is missing from this map because the mobile-number field is located by its binding
    // tag, not by id.
    sViewsWithIds.put(R.id.pin_input_view, 2);
    sViewsWithIds.put(R.id.pin_display_view, 3);
    sViewsWithIds.put(R.id.next_action_view, 4);
    sViewsWithIds.put(R.id.next_loading_avi, 5);
    sViewsWithIds.put(R.id.forgot_pin_tv, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Bit 0 is viewModel.formattedMobileNo, bit 1 is viewModel and bit 2 is the initial pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the base class that this binding watches one observable field: the one
    // registered under local id 0 in executeBindings.
    super(bindingComponent, root, 1
        , (TextInputEditText) bindings[1]
        , (TextInputEditText) bindings[2]
        , (PinDisplayView) bindings[3]
        , (AppCompatImageButton) bindings[4]
        , (AVLoadingIndicatorView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mobileNoInputView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside the 0x7 mask, so a full pass re-reads formattedMobileNo and rewrites the
      // field.
      mDirtyFlags = 0x4L;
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
    // 52 is the variable id of viewModel (see DataBinderMapperImpl's BR table).
    if (52 == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local id 0 is the only registration made, and it is made in executeBindings.
      case 0 :
        return onChangeViewModelFormattedMobileNo((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelFormattedMobileNo(ObservableField<String> ViewModelFormattedMobileNo, int fieldId) {
    // fieldId 0 means the whole field changed, which is what ObservableField.set reports; any
    // other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        // Marks bit 0x1 and returns true to signal that the field's change needs a rebind.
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
    String viewModelFormattedMobileNoGet = null;
    ObservableField<String> viewModelFormattedMobileNo = null;
    LoginViewModel viewModel = mViewModel;

    // Any of the three bits triggers the read. Example: setting a new value on formattedMobileNo
    // gives 0x1, 0x1 & 0x7 is nonzero, and the field is rewritten with the new text.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.formattedMobileNo
        viewModelFormattedMobileNo = viewModel.getFormattedMobileNo();
      }
      // Points local id 0 at the current ObservableField, or at null when there is no view model
      // or no field, so a field from an earlier view model stops being the one watched.
      updateRegistration(0, viewModelFormattedMobileNo);
      if (viewModelFormattedMobileNo != null) {
        // read viewModel.formattedMobileNo.get()
        viewModelFormattedMobileNoGet = viewModelFormattedMobileNo.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 1
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNoInputView, viewModelFormattedMobileNoGet);
    }
  }
}

/*
 * Two-way binding for the mobile number field on the user-status check screen. executeBindings
 * pushes viewModel.mobileNo into the input (slot 1) and registers on that observable. An inverse
 * listener, attached once on the first full pass, writes typed text back into the observable. The
 * round trip works like this: typing sets the field, onFieldChange marks 0x1, and the next pass
 * sets the same text. TextViewBindingAdapter.setText leaves the view alone when the contents
 * match, so the cursor is not reset. Bit 0x2 marks a replaced view model and 0x4 a full refresh.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.bradavio.dfs.ui.custom.LanguageToggleView;
import com.bradavio.konapay.ui.checkuserstatus.CheckUserStatusViewModel;
import com.bradavio.mercantile.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds activity_check_user_status. Slot 1 (tag binding_1) is the mobile number field, two-way
 * bound to viewModel.mobileNo; slots 2 to 10 are found by id.
 */
public class ActivityCheckUserStatusBinding extends CheckUserStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 2 to 10 are found by id; slot 1 is found through its binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.next_action_view, 2);
    sViewsWithIds.put(R.id.next_loading_avi, 3);
    sViewsWithIds.put(R.id.register_btn, 4);
    sViewsWithIds.put(R.id.language_toggle_view, 5);
    sViewsWithIds.put(R.id.welcome_tv, 6);
    sViewsWithIds.put(R.id.location_and_help_option_view, 7);
    sViewsWithIds.put(R.id.atm_view, 8);
    sViewsWithIds.put(R.id.branch_view, 9);
    sViewsWithIds.put(R.id.help_view, 10);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener mobileNoInputViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Text typed into the field is written back to viewModel.mobileNo; nothing happens while the
    // view model or its field is null.
    @Override
    public void onChange() {
      // Inverse of viewModel.mobileNo.get()
      //         is viewModel.mobileNo.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNoInputView);
      // localize variables for thread safety
      CheckUserStatusViewModel viewModel = mViewModel;
      // The view model is read once into a local, so a concurrent setViewModel cannot change it
      // between the null check and its use.
      if (viewModel != null) {
        ObservableField<String> viewModelMobileNo = viewModel.getMobileNo();
        if (viewModelMobileNo != null) {
          // Setting the field notifies this binding through onChangeViewModelMobileNo, which then
          // schedules a rebind.
          viewModelMobileNo.set((java.lang.String) callbackArg_0);
        }
      }
    }
  };

  /**
   * Bit 0 is viewModel.mobileNo, bit 1 is viewModel and bit 2 is the initial pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityCheckUserStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root, the input, and nine views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityCheckUserStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextInputEditText) bindings[1]
        , (AppCompatImageButton) bindings[2]
        , (AVLoadingIndicatorView) bindings[3]
        , (TextView) bindings[4]
        , (LanguageToggleView) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The input's tag was used only for mapping, so it is cleared.
    this.mobileNoInputView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 passes the 0x7 test, so the text is read, and the 0x4 test, so the watcher is
      // attached.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // No included layouts exist here, so only this binding's bits count.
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
      setViewModel((CheckUserStatusViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CheckUserStatusViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps pending bits; for example, 0x1 from a typed change plus this call gives 0x3.
      mDirtyFlags |= 0x2L;
    }
    // Tells anyone observing this binding's viewModel property that it changed.
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the mobileNo observable registered in executeBindings.
        return onChangeViewModelMobileNo((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelMobileNo(ObservableField<String> ViewModelMobileNo, int fieldId) {
    // ObservableField.set reports field id 0; other ids leave the flags unchanged.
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
      // Copy and clear happen in one locked step, so changes that arrive during the pass are kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelMobileNoGet = null;
    ObservableField<String> viewModelMobileNo = null;
    CheckUserStatusViewModel viewModel = mViewModel;

    // Any of the three bits may mean a new or changed observable, so it is read again.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.mobileNo
        viewModelMobileNo = viewModel.getMobileNo();
      }
      // Moves the listener to the current mobileNo observable. A null view model registers null
      // and drops the old listener.
      updateRegistration(0, viewModelMobileNo);
      // A null observable leaves the text null, which clears the field.
      if (viewModelMobileNo != null) {
        // read viewModel.mobileNo.get()
        viewModelMobileNoGet = viewModelMobileNo.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 1
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNoInputView, viewModelMobileNoGet);
    }
    // The watcher is attached only on a full refresh. A new view model needs no new watcher,
    // because the listener reads mViewModel each time the text changes.
    if ((dirtyFlags & 0x4L) != 0) {
      // api target 1
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNoInputView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNoInputViewandroidTextAttrChanged);
    }
  }
}

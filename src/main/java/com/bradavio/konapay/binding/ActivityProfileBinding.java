/*
 * Binds the profile screen: the name field shows viewModel.userName and writes typed text back
 * into it, and the mobile number text shows viewModel.formattedMobileNo. Each observable is
 * registered as a local field, so a change to it reaches onFieldChange, sets its own dirty bit and
 * triggers a rebind; setViewModel and invalidateAll set broader bits. executeBindings takes and
 * clears the bits under the lock, reads only the fields a set bit covers, and writes those views.
 * The text watcher that drives the inverse binding is attached only on a full refresh.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.konapay.ui.profile.ProfileViewModel;
import com.bradavio.mercantile.R;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds activity_profile: the name field (tag binding_1) two-way to viewModel.userName, the mobile
 * number (tag binding_2) to viewModel.formattedMobileNo; the image and the save button are found
 * by id.
 */
public class ActivityProfileBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Five slots: 0 is the root, 1 and 2 are the tagged bound views, and 3 and 4 are the id-only
    // views.
    sViewsWithIds.put(R.id.profile_image_view, 3);
    sViewsWithIds.put(R.id.profile_save_button, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextInputEditText profileNameInputView;
  @NonNull
  public final TextView profileMobileNoTv;
  @NonNull
  public final CircleImageView profileImageView;
  @NonNull
  public final Button profileSaveButton;
  // variables
  @Nullable
  private ProfileViewModel mViewModel;

  /**
   * Runs on each text change of the name field once executeBindings has installed it. With no view
   * model, or no userName field, the typed text is not stored.
   */
  private InverseBindingListener profileNameInputViewandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.userName.get()
      //         is viewModel.userName.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(profileNameInputView);
      ProfileViewModel viewModel = mViewModel;
      if ((viewModel) != (null)) {
        ObservableField<String> viewModelUserName = viewModel.getUserName();
        if ((viewModelUserName) != (null)) {
          viewModelUserName.set(callbackArg_0);
        }
      }
    }
  };

  // flag 0 (0x1L): viewModel.userName, flag 1 (0x2L): viewModel.formattedMobileNo,
  // flag 2 (0x4L): viewModel, flag 3 (0x8L): null
  private long mDirtyFlags = -1L;

  public ActivityProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 watches userName and slot 1 watches formattedMobileNo, matching the
    // updateRegistration calls.
    super(bindingComponent, root, 2);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.profileNameInputView = (TextInputEditText) bindings[1];
    this.profileNameInputView.setTag(null);
    this.profileMobileNoTv = (TextView) bindings[2];
    this.profileMobileNoTv.setTag(null);
    this.profileImageView = (CircleImageView) bindings[3];
    this.profileSaveButton = (Button) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone reaches every branch of executeBindings, because both masks 0xd and 0xe and the
      // watcher test include it.
      mDirtyFlags = 0x8L;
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
    // 52 is viewModel's variable id; any other id returns false.
    if (52 == variableId) {
      setViewModel((ProfileViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both 0xd and 0xe, so a new view model rereads and rewrites both views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot given to updateRegistration, 0 for userName and 1 for
    // formattedMobileNo; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelFormattedMobileNo((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
    // Only field id 0 marks the name dirty, and the method then returns true so a rebind follows;
    // other field ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFormattedMobileNo(ObservableField<String> ViewModelFormattedMobileNo, int fieldId) {
    // Same rule as for userName, but it sets bit 0x2 so only the mobile number view is rewritten.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock lets changes made during this pass set fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProfileViewModel viewModel = mViewModel;
    ObservableField<String> viewModelUserName = null;
    java.lang.String viewModelUserNameGet = null;
    ObservableField<String> viewModelFormattedMobileNo = null;
    java.lang.String viewModelFormattedMobileNoGet = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd means userName (0x1), viewModel (0x4) or full refresh (0x8). For example, a typed name
      // sets only 0x1, so the mobile number branch below is skipped.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.userName
          viewModelUserName = viewModel.getUserName();
        }
        // Called even when the field is null, so slot 0 follows the current view model's userName
        // rather than an earlier one's.
        updateRegistration(0, viewModelUserName);
        if (viewModelUserName != null) {
          // read viewModel.userName.get()
          viewModelUserNameGet = viewModelUserName.get();
        }
      }
      // 0xe means formattedMobileNo (0x2), viewModel (0x4) or full refresh (0x8).
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          // read viewModel.formattedMobileNo
          viewModelFormattedMobileNo = viewModel.getFormattedMobileNo();
        }
        updateRegistration(1, viewModelFormattedMobileNo);
        if (viewModelFormattedMobileNo != null) {
          // read viewModel.formattedMobileNo.get()
          viewModelFormattedMobileNoGet = viewModelFormattedMobileNo.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.profileNameInputView, viewModelUserNameGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Installed only on a full refresh. The listener is passed as the last argument, so each
      // text change calls the inverse binding above.
      TextViewBindingAdapter.setTextWatcher(this.profileNameInputView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, profileNameInputViewandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.profileMobileNoTv, viewModelFormattedMobileNoGet);
    }
  }
}

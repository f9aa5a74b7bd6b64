/*
 * Drives the settings screen. The profile name and formatted mobile number come from HomeViewModel
 * observable fields, while the language row, ten arrow rows and the version row are included
 * layouts whose titles are filled from string resources. setViewModel marks the model dirty, and
 * onFieldChange marks whichever observed field fired. executeBindings re-reads only the fields
 * whose mask matches, re-registers listeners on them and then flushes all twelve child bindings.
 * Full invalidation, the lifecycle owner and pending-state checks are passed on to every child, so
 * the tree behaves as one binding.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradavio.konapay.ui.home.HomeViewModel;
import com.bradavio.mercantile.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds activity_settings. The profile row shows viewModel.userName (binding_5) and
 * viewModel.formattedMobileNo (binding_6); the settings rows are included layouts whose titles are
 * set from string resources: the language row (slot 11), ten arrow rows (slots 12 to 21) and the
 * version row (slot 10).
 */
public class ActivitySettingsBinding extends HomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty-two slots. The twelve includes sit inside slot 1 and take slots 10 to 21, slots 2 to
    // 4 and 7 to 9 come from the ids below, and 0, 1, 5 and 6 are found by binding tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The three arrays are parallel: the n-th layout name goes into the n-th slot with the n-th
    // layout resource. So the first entry, the language row, lands in slot 11 and the last, the
    // version row, in slot 10.
    sIncludes.setIncludes(1,
        new String[] {"list_item_settings_with_content", "list_item_settings_default_type", "list_item_settings_default_type", "list_item_settings_default_type", "list_item_settings_default_type", "list_item_settings_default_type", "list_item_settings_default_type", "list_item_settings_default_type", "list_item_settings_default_type", "list_item_settings_default_type", "list_item_settings_default_type", "list_item_settings_default_type_with_content"},
        new int[] {11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 10},
        new int[] {R.layout.list_item_settings_with_content, R.layout.list_item_settings_default_type, R.layout.list_item_settings_default_type, R.layout.list_item_settings_default_type, R.layout.list_item_settings_default_type, R.layout.list_item_settings_default_type, R.layout.list_item_settings_default_type, R.layout.list_item_settings_default_type, R.layout.list_item_settings_default_type, R.layout.list_item_settings_default_type, R.layout.list_item_settings_default_type, R.layout.list_item_settings_default_type_with_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settings_profile_view, 2);
    sViewsWithIds.put(R.id.profile_image_view, 3);
    sViewsWithIds.put(R.id.settings_profile_text_view, 4);
    sViewsWithIds.put(R.id.settings_profile_completeness_view, 7);
    sViewsWithIds.put(R.id.settings_profile_completeness_tv, 8);
    sViewsWithIds.put(R.id.settings_profile_completeness_label, 9);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Bit 0 is viewModel.userName, bit 1 is viewModel.formattedMobileNo, bit 2 is viewModel and bit
   * 3 is the initial pass.
   */
  private long mDirtyFlags = -1L;

  public ActivitySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable fields this binding can register, matching local ids 0 and
    // 1 in onFieldChange. Null is passed where the superclass takes views that this layout does
    // not supply.
    super(bindingComponent, root, 2
        , (RelativeLayout) null
        , (android.widget.FrameLayout) null
        , (androidx.appcompat.widget.AppCompatImageView) null
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (CircleImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (HomeHeaderBinding) bindings[10]
        , (ArrowTitleBindingBase) bindings[12]
        , (ArrowTitleBindingBase) bindings[13]
        , (TitleContentBinding) bindings[11]
        , (ArrowTitleBindingBase) bindings[14]
        , (ArrowTitleBindingBase) bindings[15]
        , (ArrowTitleBindingBase) bindings[16]
        , (ArrowTitleBindingBase) bindings[17]
        , (ArrowTitleBindingBase) bindings[18]
        , (ArrowTitleBindingBase) bindings[19]
        , (ArrowTitleBindingBase) bindings[20]
        , (ArrowTitleBindingBase) bindings[21]
        , (TextView) null
        , (RelativeLayout) bindings[2]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Both text views were located through their binding tags; the tags are cleared now that the
    // references are held.
    this.balanceText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only bit 3 is enough for a full pass, because both text masks 0xd and 0xe include
      // 0x8, as does the resource block; for example, 0x8 & 0xd = 0x8.
      mDirtyFlags = 0x8L;
    }
    // All twelve children are invalidated so their own bindings also run from scratch when
    // executeBindingsOn reaches them.
    headerBinding.invalidateAll();
    titleContentBinding.invalidateAll();
    itemOneBinding.invalidateAll();
    itemTwoBinding.invalidateAll();
    itemThreeBinding.invalidateAll();
    itemFourBinding.invalidateAll();
    itemFiveBinding.invalidateAll();
    itemSixBinding.invalidateAll();
    itemSevenBinding.invalidateAll();
    itemEightBinding.invalidateAll();
    itemNineBinding.invalidateAll();
    itemTenBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if any own bit is set; otherwise the children are checked in order, and the first
    // one with work ends the search.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.titleContentBinding.hasPendingBindings()) {
      return true;
    }
    if (this.itemOneBinding.hasPendingBindings()) {
      return true;
    }
    if (this.itemTwoBinding.hasPendingBindings()) {
      return true;
    }
    if (this.itemThreeBinding.hasPendingBindings()) {
      return true;
    }
    if (this.itemFourBinding.hasPendingBindings()) {
      return true;
    }
    if (this.itemFiveBinding.hasPendingBindings()) {
      return true;
    }
    if (this.itemSixBinding.hasPendingBindings()) {
      return true;
    }
    if (this.itemSevenBinding.hasPendingBindings()) {
      return true;
    }
    if (this.itemEightBinding.hasPendingBindings()) {
      return true;
    }
    if (this.itemNineBinding.hasPendingBindings()) {
      return true;
    }
    if (this.itemTenBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 52 is the variable id of viewModel (see DataBinderMapperImpl's BR table).
    if (52 == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel ViewModel) {
    // Stores the model before raising bit 2, so the next executeBindings sees it. Bit 2 falls
    // inside both 0xd and 0xe, so a new model re-reads both fields and moves both registrations.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies listeners on this binding that property 52 changed, then schedules the rebind
    // through the superclass.
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed on to all twelve children, so each one uses the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    titleContentBinding.setLifecycleOwner(lifecycleOwner);
    itemOneBinding.setLifecycleOwner(lifecycleOwner);
    itemTwoBinding.setLifecycleOwner(lifecycleOwner);
    itemThreeBinding.setLifecycleOwner(lifecycleOwner);
    itemFourBinding.setLifecycleOwner(lifecycleOwner);
    itemFiveBinding.setLifecycleOwner(lifecycleOwner);
    itemSixBinding.setLifecycleOwner(lifecycleOwner);
    itemSevenBinding.setLifecycleOwner(lifecycleOwner);
    itemEightBinding.setLifecycleOwner(lifecycleOwner);
    itemNineBinding.setLifecycleOwner(lifecycleOwner);
    itemTenBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 for userName and
    // 1 for formattedMobileNo. Any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelFormattedMobileNo((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
    // fieldId 0 is the whole-object change that ObservableField.set reports. Returning true tells
    // the framework a rebind is needed, which then runs with bit 0 set.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFormattedMobileNo(ObservableField<String> ViewModelFormattedMobileNo, int fieldId) {
    // Same rule as the name handler, but it sets bit 1, so only the mobile number is re-read. For
    // example, flags 0x2 fail 0xd (0x2 & 0xd = 0) and pass 0xe.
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
      // Snapshots and resets under the lock, so changes arriving mid-pass set new bits for another
      // pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelUserNameGet = null;
    ObservableField<String> viewModelUserName = null;
    String viewModelFormattedMobileNoGet = null;
    ObservableField<String> viewModelFormattedMobileNo = null;
    // The model is read once into a local, so the whole pass uses one model even if setViewModel
    // runs meanwhile.
    HomeViewModel viewModel = mViewModel;

    // 0xf is every defined bit; the nested checks then split the work per field.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is bits 0, 2 and 3: the name field fired, the model changed, or a full invalidate ran.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.userName
          viewModelUserName = viewModel.getUserName();
        }
        // Re-registering on every matching pass moves the listener to the field of the current
        // model. With a null model, null is passed, which removes the listener from the old field.
        updateRegistration(0, viewModelUserName);
        // When the model or its field is null, the text value stays null, and that null is what
        // gets applied below.
        if (viewModelUserName != null) {
          // read viewModel.userName.get()
          viewModelUserNameGet = viewModelUserName.get();
        }
      }
      // 0xe is bits 1, 2 and 3, the mobile-number counterpart of the check above.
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
      // Uses the same mask as the read, so the view is written only when its value was recomputed
      // and never with the null of an unread field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelUserNameGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelFormattedMobileNoGet);
    }
    // Titles come from resources, so they are set only on a full invalidate and not on model or
    // field changes.
    if ((dirtyFlags & 0x8L) != 0) {
      // The version row is the header binding in slot 10.
      this.headerBinding.setTitleText(getRoot().getResources().getString(R.string.settings_version_text));
      this.titleContentBinding.setTitleText(getRoot().getResources().getString(R.string.settings_language_text));
      this.titleContentBinding.setContentText(getRoot().getResources().getString(R.string.settings_language_name_text));
      this.itemOneBinding.setTitleText(getRoot().getResources().getString(R.string.change_pin_text));
      this.itemTwoBinding.setTitleText(getRoot().getResources().getString(R.string.settings_privacy_policy_text));
      this.itemThreeBinding.setTitleText(getRoot().getResources().getString(R.string.settings_faq_text));
      this.itemFourBinding.setTitleText(getRoot().getResources().getString(R.string.activity_title_limit));
      this.itemFiveBinding.setTitleText(getRoot().getResources().getString(R.string.user_activity_text));
      this.itemSixBinding.setTitleText(getRoot().getResources().getString(R.string.atm_location_text));
      this.itemSevenBinding.setTitleText(getRoot().getResources().getString(R.string.branch_location_text));
      this.itemEightBinding.setTitleText(getRoot().getResources().getString(R.string.activity_title_help));
      this.itemNineBinding.setTitleText(getRoot().getResources().getString(R.string.text_about_us_title));
      this.itemTenBinding.setTitleText(getRoot().getResources().getString(R.string.drawer_sign_out_text));
    }
    // Children are flushed after their setters, so the titles just set are applied in this pass.
    executeBindingsOn(headerBinding);
    executeBindingsOn(titleContentBinding);
    executeBindingsOn(itemOneBinding);
    executeBindingsOn(itemTwoBinding);
    executeBindingsOn(itemThreeBinding);
    executeBindingsOn(itemFourBinding);
    executeBindingsOn(itemFiveBinding);
    executeBindingsOn(itemSixBinding);
    executeBindingsOn(itemSevenBinding);
    executeBindingsOn(itemEightBinding);
    executeBindingsOn(itemNineBinding);
    executeBindingsOn(itemTenBinding);
  }
}

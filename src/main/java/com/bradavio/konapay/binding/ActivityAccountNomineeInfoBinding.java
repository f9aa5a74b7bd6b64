/*
 * Binds the nominee page of account opening. It inflates nine included layouts, eight nominee
 * inputs and a bottom navigation, registers each as a child binding, and forwards two variables to
 * them. The setters store a value, set its dirty bit and request a rebind. executeBindings then
 * pushes accountOpeningData into every nominee input and pageIndex into headerBinding, and finally
 * runs each child's own pending bindings. invalidateAll and hasPendingBindings cover this binding
 * and all nine children, so a full refresh or a pending check reaches the whole page.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradavio.konapay.model.BankAccountOpeningData;
import com.bradavio.mercantile.R;

/**
 * The nominee page of the account-opening form: eight nominee fields share accountOpeningData; pageIndex goes to the bottom navigation. Dirty bits: 0x1 accountOpeningData, 0x2 pageIndex, 0x4 full invalidate.
 */
public class ActivityAccountNomineeInfoBinding extends AccountOpeningBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 22 matches the slot count given to mapBindings. Includes are declared per parent slot, not
    // per child slot.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // Parent slot 0, the root, holds the bottom navigation include, whose binding lands in slot
    // 17.
    sIncludes.setIncludes(0, new String[] {"view_bottom_navigation_with_page_number"},
        new int[] {17}, new int[] {R.layout.view_bottom_navigation_with_page_number});
    // Slots 1 to 8 are the FrameLayouts. Each holds one nominee input include, and those bindings
    // fill slots 9 to 16 in the same order.
    sIncludes.setIncludes(1, new String[] {"view_account_nominee_name_input"},
        new int[] {9}, new int[] {R.layout.view_account_nominee_name_input});
    sIncludes.setIncludes(2, new String[] {"view_account_nominee_father_name_input"},
        new int[] {10}, new int[] {R.layout.view_account_nominee_father_name_input});
    sIncludes.setIncludes(3, new String[] {"view_account_nominee_mother_name_input"},
        new int[] {11}, new int[] {R.layout.view_account_nominee_mother_name_input});
    sIncludes.setIncludes(4, new String[] {"view_account_nominee_relation_input"},
        new int[] {12}, new int[] {R.layout.view_account_nominee_relation_input});
    sIncludes.setIncludes(5, new String[] {"view_account_nominee_dop_input"},
        new int[] {13}, new int[] {R.layout.view_account_nominee_dop_input});
    sIncludes.setIncludes(6, new String[] {"view_account_nominee_id_card_input"},
        new int[] {14}, new int[] {R.layout.view_account_nominee_id_card_input});
    sIncludes.setIncludes(7, new String[] {"view_account_nominee_address_input"},
        new int[] {15}, new int[] {R.layout.view_account_nominee_address_input});
    sIncludes.setIncludes(8, new String[] {"view_nominee_mobile_number_input"},
        new int[] {16}, new int[] {R.layout.view_nominee_mobile_number_input});
    // Plain views found by id take the last slots, 18 to 21, after all the include bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 18);
    sViewsWithIds.put(R.id.content_layout, 19);
    sViewsWithIds.put(R.id.scrollview, 20);
    sViewsWithIds.put(R.id.tv_progress, 21);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  @NonNull
  private final FrameLayout mboundView2;
  @NonNull
  private final FrameLayout mboundView3;
  @NonNull
  private final FrameLayout mboundView4;
  @NonNull
  private final FrameLayout mboundView5;
  @NonNull
  private final FrameLayout mboundView6;
  @NonNull
  private final FrameLayout mboundView7;
  @NonNull
  private final FrameLayout mboundView8;
  @NonNull
  private final NomineeNameBinding nomineeName;
  @NonNull
  private final NomineeFatherNameBinding nomineeFatherName;
  @NonNull
  private final NomineeMotherNameBinding nomineeMotherName;
  @NonNull
  private final ViewAccountNomineeRelationInputBinding nomineeRelation;
  @NonNull
  private final BirthDateInputBinding2 nomineeDateOfBirth;
  @NonNull
  private final NomineeIdInputBindingImpl nomineeIdCard;
  @NonNull
  private final NomineeAddressBinding nomineeAddress;
  @NonNull
  private final PhoneNumberInputBinding nomineePhone;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityAccountNomineeInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 slots: 0 is the root, 1 to 8 the frames, 9 to 17 the include bindings and 18 to 21 the
    // id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityAccountNomineeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives the views from slots 18 to 21 and the bottom navigation binding from slot
    // 17, in its own parameter order.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[18]
        , (BottomNavigationBinding) bindings[17]
        , (FrameLayout) bindings[19]
        , (ScrollView) bindings[20]
        , (TextView) bindings[21]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Each bound frame's tag is cleared once mapBindings has located it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (FrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (FrameLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (FrameLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (FrameLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.nomineeName = (NomineeNameBinding) bindings[9];
    // setContainedBinding makes this binding the parent of the include's binding. The same is done
    // for each of the eight nominee inputs.
    setContainedBinding(this.nomineeName);
    this.nomineeFatherName = (NomineeFatherNameBinding) bindings[10];
    setContainedBinding(this.nomineeFatherName);
    this.nomineeMotherName = (NomineeMotherNameBinding) bindings[11];
    setContainedBinding(this.nomineeMotherName);
    this.nomineeRelation = (ViewAccountNomineeRelationInputBinding) bindings[12];
    setContainedBinding(this.nomineeRelation);
    this.nomineeDateOfBirth = (BirthDateInputBinding2) bindings[13];
    setContainedBinding(this.nomineeDateOfBirth);
    this.nomineeIdCard = (NomineeIdInputBindingImpl) bindings[14];
    setContainedBinding(this.nomineeIdCard);
    this.nomineeAddress = (NomineeAddressBinding) bindings[15];
    setContainedBinding(this.nomineeAddress);
    this.nomineePhone = (PhoneNumberInputBinding) bindings[16];
    setContainedBinding(this.nomineePhone);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks a full invalidate. Both masks used in executeBindings, 0x6 and 0x5, include it,
      // so a full invalidate runs both branches.
      mDirtyFlags = 0x4L;
    }
    // The children are invalidated too, so each one rebinds its own views, not only receives new
    // data.
    nomineeName.invalidateAll();
    nomineeFatherName.invalidateAll();
    nomineeMotherName.invalidateAll();
    nomineeRelation.invalidateAll();
    nomineeDateOfBirth.invalidateAll();
    nomineeIdCard.invalidateAll();
    nomineeAddress.invalidateAll();
    nomineePhone.invalidateAll();
    // headerBinding, inherited from the base, is invalidated along with the rest.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's flags first, then each child in turn, and returns true at the first
    // one with work pending. It returns false only when all ten bindings are idle.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (nomineeName.hasPendingBindings()) {
      return true;
    }
    if (nomineeFatherName.hasPendingBindings()) {
      return true;
    }
    if (nomineeMotherName.hasPendingBindings()) {
      return true;
    }
    if (nomineeRelation.hasPendingBindings()) {
      return true;
    }
    if (nomineeDateOfBirth.hasPendingBindings()) {
      return true;
    }
    if (nomineeIdCard.hasPendingBindings()) {
      return true;
    }
    if (nomineeAddress.hasPendingBindings()) {
      return true;
    }
    if (nomineePhone.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Same id mapping as the abstract base: 3 for accountOpeningData, 39 for pageIndex.
    if (3 == variableId) {
      setAccountOpeningData((BankAccountOpeningData) variable);
    }
    else if (39 == variableId) {
      setPageIndex((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccountOpeningData(@Nullable BankAccountOpeningData accountOpeningData) {
    // The field is written before the dirty bit is set, so the next executeBindings reads the new
    // value. notifyPropertyChanged(3) tells observers of this binding that the variable changed.
    this.accountOpeningData = accountOpeningData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    // Schedules a pass. Several setter calls made before it runs are merged, since each only ORs
    // its bit into mDirtyFlags.
    super.requestRebind();
  }

  @Override
  public void setPageIndex(@Nullable String pageIndex) {
    this.pageIndex = pageIndex;
    synchronized(this) {
      // Bit 0x2 is pageIndex; setting it leaves any pending 0x1 from setAccountOpeningData intact.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock. A setter called while this pass runs then sets a
    // fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String pageIndex = this.pageIndex;

    // Mask 0x6 means pageIndex or full invalidate. For example, after only setPageIndex the flags
    // are 0x2: 0x2 & 0x6 is nonzero, so the page number is set, while 0x2 & 0x5 is zero, so the
    // nominee inputs are skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.headerBinding.setPageNumber(pageIndex);
    }
    BankAccountOpeningData accountOpeningData = this.accountOpeningData;

    // Mask 0x5 means accountOpeningData or full invalidate. The same object, possibly null, goes
    // to all eight inputs.
    if ((dirtyFlags & 0x5L) != 0) {
      this.nomineeName.setData(accountOpeningData);
      this.nomineeFatherName.setData(accountOpeningData);
      this.nomineeMotherName.setData(accountOpeningData);
      this.nomineeRelation.setData(accountOpeningData);
      this.nomineeDateOfBirth.setData(accountOpeningData);
      this.nomineeIdCard.setData(accountOpeningData);
      this.nomineeAddress.setData(accountOpeningData);
      this.nomineePhone.setData(accountOpeningData);
    }
    // Runs after the setData calls, so each child binds the values it was just given within this
    // same pass.
    executeBindingsOn(nomineeName);
    executeBindingsOn(nomineeFatherName);
    executeBindingsOn(nomineeMotherName);
    executeBindingsOn(nomineeRelation);
    executeBindingsOn(nomineeDateOfBirth);
    executeBindingsOn(nomineeIdCard);
    executeBindingsOn(nomineeAddress);
    executeBindingsOn(nomineePhone);
    executeBindingsOn(headerBinding);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

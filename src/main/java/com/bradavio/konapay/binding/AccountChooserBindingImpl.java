/*
 * Binds the registration form, holding the view model and button text in the superclass's fields.
 * Setters and observable changes set bits in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose bits are set. An
 * included progress button binding is invalidated, queried and executed together with this
 * binding.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.konapay.ui.ibregistration.IbRegistrationViewModel;
import com.bradavio.mercantile.R;

/**
 * Binds the internet-banking registration form: the chosen account's masked number from the view
 * model and the label of the included submit button.
 */
public class AccountChooserBindingImpl extends SubmitButtonBinding {
  /**
   * Ten binding slots in all: the view_progress_button include sits in slot 9, under the root in
   * slot 0.
   */
  private static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Maps views without binding tags to slots 2 through 8; slots 0 and 1 come from tags.
   */
  private static final android.util.SparseIntArray viewIdMap;

  static {
    includes = new ViewDataBinding.IncludedLayouts(10);
    includes.setIncludes(0, new String[] {"view_progress_button"}, new int[] {9},
        new int[] {R.layout.view_progress_button});
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.account_input_layout, 2);
    viewIdMap.put(R.id.email_holder_cv, 3);
    viewIdMap.put(R.id.email_value_tv, 4);
    viewIdMap.put(R.id.nid_verified_tv, 5);
    viewIdMap.put(R.id.profile_photo_verified_tv, 6);
    viewIdMap.put(R.id.no_cbs_holder_cv, 7);
    viewIdMap.put(R.id.email_verified_tv, 8);
  }
  // flag 0 (0x1L): viewModel.maskedAccountNumber, flag 1 (0x2L): viewModel,
  // flag 2 (0x4L): submitButtonText, flag 3 (0x8L): full refresh
  private long dirtyFlags = -1L;
  /**
   * Slot 0, the root layout; its tag is cleared once it has been found.
   */
  private final android.widget.LinearLayout rootLayout;
  private final com.google.android.material.textfield.TextInputEditText accountNumberInput;

  /**
   * mapBindings walks the view tree once to fill the ten-slot array that the private constructor
   * reads.
   */
  public AccountChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
  }
  private AccountChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means one tracked observable: maskedAccountNumber in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (ClickButtonBinding) bindings[9]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.accountNumberInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
    this.accountNumberInput.setTag(null);
    setRootTag(root);
    // Forces a full bind before the first frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigned rather than ORed, since the full-refresh bit already covers every other bit.
        dirtyFlags = 0x8L;
    }
    // The included button has its own flags, so it needs its own invalidation.
    includedButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked under the lock first; only if they are clear does the included button
    // decide.
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return includedButton.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 52 routes to the view model and id 46 to the button text; a value of the wrong type
    // throws ClassCastException.
    if (52 == variableId) {
      setViewModel((IbRegistrationViewModel) variable);
    } else if (46 == variableId) {
      setSubmitButtonText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IbRegistrationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
        dirtyFlags |= 0x2L;
    }
    // Notifies listeners on this binding, apart from the rebind of its own views.
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void setSubmitButtonText(@Nullable String submitButtonText) {
    this.mSubmitButtonText = submitButtonText;
    synchronized (this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds maskedAccountNumber; fieldId 0 means the whole observable changed. Any other
    // case returns false.
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    // The flags are copied and cleared together, so a change made during binding sets new bits for
    // the next pass instead of being lost.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    IbRegistrationViewModel viewModel = mViewModel;
    String submitButtonText = mSubmitButtonText;
    androidx.databinding.ObservableField<String> maskedAccountNumber = null;
    String maskedAccountNumberGet = null;

    // 0xb covers the value, view model and full-refresh bits. For example, setViewModel sets 0x2,
    // which passes this test, while setSubmitButtonText alone sets 0x4, and 0x4 & 0xb is 0, so the
    // text is skipped.
    if ((flags & 0xbL) != 0) {
      if (viewModel != null) {
        maskedAccountNumber = viewModel.getMaskedAccountNumber();
      }
      // Runs before the null check, so the listener moves to the new observable, or is dropped
      // when the view model is null.
      updateRegistration(0, maskedAccountNumber);
      if (maskedAccountNumber != null) {
        maskedAccountNumberGet = maskedAccountNumber.get();
      }
      // With no view model, the value stays null and is written to the field as such.
      TextViewBindingAdapter.setText(this.accountNumberInput, maskedAccountNumberGet);
    }
    // 0xc covers the button-text and full-refresh bits.
    if ((flags & 0xcL) != 0) {
      this.includedButton.setButtonText(submitButtonText);
    }
    // Runs last, so the included button applies the text it has just received.
    executeBindingsOn(includedButton);
  }
}

/*
 * Binds the OTP screen to a BkashViewModel. The view model's timerText drives titleView in both
 * directions, and its otp field goes to an included password-input binding. A click on
 * subtitleView calls the view model's resend handler. Setters and observable-field callbacks only
 * set bits in dirtyFlags and request a rebind; executeBindings later snapshots and clears those
 * bits and refreshes just the views whose bits are set. The included otpBinding is invalidated,
 * polled for pending work and executed together with this binding.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.konapay.callbacks.listeners.OnClickCallback;
import com.bradavio.konapay.ui.bkash.BkashViewModel;
import com.bradavio.mercantile.R;

public class BkashOtpFragmentBinding extends BkashBinding implements OnClickCallback.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    // The view in slot 2 of the 13 binding slots (progressFrame, per the constructor) hosts an
    // included layout whose binding is stored in slot 6, where the constructor reads otpBinding.
    INCLUDES.setIncludes(2, new String[] {"view_add_beneficiary_password_input"}, new int[] {6}, new int[] {R.layout.view_add_beneficiary_password_input});
    // Views that carry no binding tag are found by id and mapped to their slot in the bindings
    // array that the constructor unpacks.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.appbar, 5);
    VIEW_ID_MAP.put(R.id.transaction_fragment_holder, 7);
    VIEW_ID_MAP.put(R.id.txtBeneficiaryName, 8);
    VIEW_ID_MAP.put(R.id.txtBeneficiaryAcName, 9);
    VIEW_ID_MAP.put(R.id.txtBeneficiaryAcNo, 10);
    VIEW_ID_MAP.put(R.id.ivSetting, 11);
    VIEW_ID_MAP.put(R.id.btnNext, 12);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final FrameLayout progressFrame;

  @NonNull private final OtpBinding otpBinding;

  private final View.OnClickListener resendClickListener;

  // writes the edited timer text back into the view model
  private InverseBindingListener timerWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Copies titleView's current text into timerText; if the view model or its timerText is
      // null, the edit is dropped.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(titleView);
      BkashViewModel bkashViewModel = BkashOtpFragmentBinding.this.mBkashViewModel;
      boolean bkashViewModelJavaLangObjectNull = (bkashViewModel) != (null);
      if (bkashViewModelJavaLangObjectNull) {
        ObservableField<String> bkashViewModelTimer = bkashViewModel.getTimerText();
        if ((bkashViewModelTimer) != (null)) {
          bkashViewModelTimer.set(callbackArg_0);
        }
      }
    }
  };

  /**
   * Bit 0x1 means timerText changed, 0x2 otp changed, 0x4 view model replaced, and 0x8 a full
   * invalidation that also attaches listeners. It starts as all ones until the constructor's
   * invalidateAll sets it to 0x8.
   */
  private long dirtyFlags = -1L;

  /**
   * Target of resendClickListener. sourceId is not checked, so every click routed here calls
   * onResendButtonClicked, and nothing happens while no view model is set.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    BkashViewModel bkashViewModel = this.mBkashViewModel;
    // bkashViewModel != null
    boolean bkashViewModelJavaLangObjectNull = false;

    bkashViewModelJavaLangObjectNull = (bkashViewModel) != (null);
    if (bkashViewModelJavaLangObjectNull) {
      bkashViewModel.onResendButtonClicked();
    }
  }

  public BkashOtpFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_MAP));
  }

  private BkashOtpFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves observable slots 0 (timerText) and 1 (otp), which
    // updateRegistration and onFieldChange use.
    super(bindingComponent, root, 2
    , (View) bindings[5]
    , (Button) bindings[12]
    , (FrameLayout) bindings[1]
    , (ImageView) bindings[11]
    , (TextView) bindings[4]
    , (TextView) bindings[3]
    , (LinearLayout) bindings[7]
    , (TextView) bindings[9]
    , (TextView) bindings[10]
    , (TextView) bindings[8]
    );
    this.holderFrame.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressFrame = (FrameLayout) bindings[2];
    this.progressFrame.setTag(null);
    this.otpBinding = (OtpBinding) bindings[6];
    setContainedBinding(this.otpBinding);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    resendClickListener = new OnClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x8 rather than ORing it in. The masks 0xd and 0xe both contain 0x8, so the next
        // pass re-reads both fields and also reattaches the watcher and click listener.
        dirtyFlags = 0x8L;
    }
    otpBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included OTP binding also counts, because executeBindings runs it.
    if (otpBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setBkashViewModel(@Nullable BkashViewModel bkashViewModel) {
    this.mBkashViewModel = bkashViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // 11 is this layout's id for the view-model variable, the same id setVariable accepts.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is timerText and 1 is otp. Only fieldId 0 sets a dirty bit; any other
      // property id is reported as unhandled.
      case 0 :
        return onTimerChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onOtpChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onOtpChanged(ObservableField<String> Otp, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onTimerChanged(ObservableField<String> Timer, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset happen under the lock, so a change arriving mid-pass sets a fresh bit
    // for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<String> BkashViewModelTimer = null;
    java.lang.String javaLangStringTimerGetJavaLangStringNull = null;
    ObservableField<String> BkashViewModelOtp = null;
    BkashViewModel bkashViewModel = this.mBkashViewModel;

    if (((dirtyFlags & 0xfL) != 0)) {


        // 0xd is 0x8|0x4|0x1. After setBkashViewModel the flags are 0x4; both 0x4&0xd and 0x4&0xe
        // are nonzero, so both fields are re-read. After a timer change alone (0x1) only this
        // branch runs.
        if (((dirtyFlags & 0xdL) != 0)) {
            // read bkashViewModel != null ? bkashViewModel.timerText : null
            BkashViewModelTimer = ((bkashViewModel) != (null)) ? bkashViewModel.getTimerText() : null;
            // Moves the slot-0 listener to the current timerText, so a field from an earlier view
            // model stops marking this binding dirty.
            updateRegistration(0, BkashViewModelTimer);
            if((BkashViewModelTimer) != (null)) {
                // read bkashViewModel.timerText.get()
                javaLangStringTimerGetJavaLangStringNull = BkashViewModelTimer.get();
            }
        }
        if (((dirtyFlags & 0xeL) != 0)) {
            // read bkashViewModel != null ? bkashViewModel.otp : null
            BkashViewModelOtp = ((bkashViewModel) != (null)) ? bkashViewModel.getOtp() : null;
            updateRegistration(1, BkashViewModelOtp);

            if((BkashViewModelOtp) != (null)) {
                BkashViewModelOtp.get();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The included binding receives the ObservableField itself rather than its string.
        this.otpBinding.setOtp(BkashViewModelOtp);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.titleView, javaLangStringTimerGetJavaLangStringNull);
    }
    // Only a full invalidation (0x8) attaches the watcher and click listener. A view-model swap
    // keeps them, and both read mBkashViewModel when the event fires.
    if ((dirtyFlags & 0x8L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.titleView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, timerWatcher);
        this.subtitleView.setOnClickListener(resendClickListener);
    }
    // Runs the included binding's pending bindings after setOtp has updated it.
    executeBindingsOn(otpBinding);
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11, the view-model variable, is accepted; any other id returns false and changes
        // no state.
        if (11 == variableId) {
            setBkashViewModel((BkashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds the OTP verification screen to an OtpViewModel and a submit button label. Setting either
 * variable, or a change in the model's observable timerText or otp field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then recomputes only the parts whose mask
 * matches, and re-registers the observables it reads so that later changes come back through
 * onFieldChange. The model's OTP purpose chooses between showing the header and showing the
 * footer, action and image views. The timer text is two-way bound to descriptionView, and the otp
 * field and button label are passed down to two included bindings, which run last.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class OtpVerificationBindingImpl extends OtpVerificationBinding implements com.bradavio.konapay.callbacks.listeners.OnClickCallback.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The progress button included in view 1 becomes slot 10, and the six-digit code layout
        // included in view 5 becomes slot 9.
        sIncludes.setIncludes(1, new String[] {"view_progress_button"},
                new int[] {10}, new int[] {R.layout.view_progress_button});
        sIncludes.setIncludes(5, new String[] {"six_digit_code_layout"},
                new int[] {9}, new int[] {R.layout.six_digit_code_layout});
        sViewsWithIds.put(R.id.otp_verify_container_view, 11);
        sViewsWithIds.put(R.id.call_btn, 12);
        sViewsWithIds.put(R.id.otp_verification_message_tv, 13);
        sViewsWithIds.put(R.id.phone_number_text, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final AppCompatImageView mboundView3;
    @Nullable
    private final SixDigitCodeBinding mboundView4;
    @Nullable
    private final ClickButtonBinding mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of OtpViewModel.timerText.get()
            //         is OtpViewModel.timerText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionView);
            // localize variables for thread safety
            // OtpViewModel.timerText
            androidx.databinding.ObservableField<java.lang.String> timerText = null;
            // OtpViewModel != null
            boolean otpViewModelJavaLangObjectNull = false;
            // OtpViewModel
            com.bradavio.konapay.ui.otp.OtpViewModel otpViewModel = mOtpVerificationViewModel;
            // OtpViewModel.timerText != null
            boolean otpViewModelTimerTextJavaLangObjectNull = false;

            otpViewModelJavaLangObjectNull = (otpViewModel) != (null);
            if (otpViewModelJavaLangObjectNull) {

                timerText = otpViewModel.getTimerText();

                otpViewModelTimerTextJavaLangObjectNull = (timerText) != (null);
                if (otpViewModelTimerTextJavaLangObjectNull) {

                    timerText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bits: 0 mboundView10, 1 timerText, 2 otp, 3 submitButtonText, 4 view model, 5 initial binding
    private long mDirtyFlags = -1L;

    public OtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 to 2, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (ClickButtonBinding) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                );
        this.actionLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.footerLayout.setTag(null);
        this.headerView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SixDigitCodeBinding) bindings[9];
        setContainedBinding(this.mboundView4);
        this.mboundView10 = (ClickButtonBinding) bindings[10];
        this.otpInputLayout.setTag(null);
        this.resendView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bradavio.konapay.callbacks.listeners.OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, the full-refresh bit. Every mask in executeBindings includes it,
                // so the first pass computes and applies everything.
                mDirtyFlags = 0x20L;
        }
        // Both included bindings are marked dirty too, so their own views refresh in the pass this
        // schedules.
        mboundView4.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 38 and 46 match the ids the two setters send to notifyPropertyChanged; any other id
        // returns false and nothing is stored.
        if (38 == variableId) {
            setOtpVerificationViewModel((com.bradavio.konapay.ui.otp.OtpViewModel) variable);
        }
        else if (46 == variableId) {
            setSubmitButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtpVerificationViewModel(@Nullable com.bradavio.konapay.ui.otp.OtpViewModel OtpViewModel) {
        this.mOtpVerificationViewModel = OtpViewModel;
        synchronized(this) {
            // Bit 0x10 reaches the purpose visibility and both observable reads, since a new model
            // may carry different fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSubmitButtonText(@Nullable java.lang.String SubmitButtonText) {
        this.mSubmitButtonText = SubmitButtonText;
        synchronized(this) {
            // Bit 0x8 only reaches the button label branch (mask 0x28), so a label change alone
            // reads nothing from the model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration: 1 for timerText and 2 for otp.
        // Each handler marks its bit only for field id 0, the whole-value change that an
        // ObservableField reports when it is set.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView4((ClickButtonBinding) object, fieldId);
            case 1 :
                return onChangeOtpViewModelTimerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOtpViewModelOtp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0x1, which no mask in executeBindings tests, so it only makes
     * hasPendingBindings report work and causes the children to run again.
     */
    private boolean onChangeMboundView4(ClickButtonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpViewModelTimerText(androidx.databinding.ObservableField<java.lang.String> OtpViewModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpViewModelOtp(androidx.databinding.ObservableField<java.lang.String> OtpViewModelOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Each variable is read once into a local at the start, so every branch below works from
        // the same values even if a setter runs meanwhile.
        java.lang.String submitButtonText = mSubmitButtonText;
        int otpVerificationViewModelHeaderViewVisibility = 0;
        com.bradavio.konapay.ui.otp.OtpViewModel otpViewModel = mOtpVerificationViewModel;
        com.bradavio.dfs.sdk.enums.OtpPurpose otpViewModelGetOtpEventType = null;
        boolean booleanForgetPin = false;
        int otpVerificationViewModelFooterLayoutVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> otpViewModelTimerText = null;
        java.lang.String otpViewModelTimerTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> otpViewModelOtp = null;
        java.lang.String otpViewModelOtpGet = null;

        // 0x36 joins the timerText, otp, model and full-refresh bits, so any of them enters the
        // block that reads from the model. A change to only the submit text (0x8) skips it. A
        // timerText change (0x2) enters here, fails the 0x30 purpose test and rereads only the
        // timer text.
        if ((dirtyFlags & 0x36L) != 0) {
            // The purpose is recomputed only when the model changes or on a full refresh. With no
            // model the purpose is null, which does not equal FORGET_PIN, so headerView is hidden
            // and the footer group is shown.
            if ((dirtyFlags & 0x30L) != 0) {
                // read OtpViewModel != null
                boolean otpViewModelJavaLangObjectNull = (otpViewModel) != (null);
                // read OtpViewModel.getOtpEventType()
                otpViewModelGetOtpEventType = otpViewModelJavaLangObjectNull ? otpViewModel.getOtpEventType() : null;
                // read OtpViewModel.getOtpEventType() == OtpPurpose.FORGET_PIN
                booleanForgetPin = (otpViewModelGetOtpEventType) == (com.bradavio.dfs.sdk.enums.OtpPurpose.FORGET_PIN);
                if(booleanForgetPin) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                if(!booleanForgetPin) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                // read OtpViewModel.getOtpEventType() == OtpPurpose.FORGET_PIN ? VISIBLE : GONE
                otpVerificationViewModelHeaderViewVisibility = booleanForgetPin ? View.VISIBLE : View.GONE;
                // read OtpViewModel.getOtpEventType() == OtpPurpose.FORGET_PIN ? GONE : VISIBLE
                otpVerificationViewModelFooterLayoutVisibility = booleanForgetPin ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (otpViewModel != null) {
                        // read OtpViewModel.timerText
                        otpViewModelTimerText = otpViewModel.getTimerText();
                    }
                    // Re-registering on every read moves the listener from the previous model's
                    // timerText to the current one; a null field drops the old registration, and
                    // the text stays null.
                    updateRegistration(1, otpViewModelTimerText);


                if (otpViewModelTimerText != null) {
                    // read OtpViewModel.timerText.get()
                    otpViewModelTimerTextGet = otpViewModelTimerText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (otpViewModel != null) {
                        // read OtpViewModel.otp
                        otpViewModelOtp = otpViewModel.getOtp();
                    }
                    // Does the same for otp in slot 2, so a change to the current model's otp
                    // comes back through onFieldChange.
                    updateRegistration(2, otpViewModelOtp);


                if (otpViewModelOtp != null) {
                    // read OtpViewModel.otp.get()
                    otpViewModelOtpGet = otpViewModelOtp.get();
                }
            }
        }
        // FORGET_PIN shows headerView and hides actionLayout, footerLayout and mboundView3; any
        // other purpose reverses both, so only one side is visible at a time.
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionLayout.setVisibility(otpVerificationViewModelFooterLayoutVisibility);
            this.footerLayout.setVisibility(otpVerificationViewModelFooterLayoutVisibility);
            this.headerView.setVisibility(otpVerificationViewModelHeaderViewVisibility);
            this.mboundView3.setVisibility(otpVerificationViewModelFooterLayoutVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, otpViewModelTimerTextGet);
        }
        // On a full refresh only, this attaches the watcher that calls the inverse listener and
        // hooks resendView clicks to mCallback1, once per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionView, null, null, null, descriptionViewandroidTextAttrChanged);
            this.resendView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The label goes into the button's binding, whose views update when executeBindingsOn
            // runs it just below.
            this.mboundView10.setButtonText(submitButtonText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The code layout receives the ObservableField itself rather than the string read
            // above.
            this.mboundView4.setOtp(otpViewModelOtp);
        }
        // The children run after their inputs were set above, so they pick up the new label and
        // otp field in the same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView10);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // OtpViewModel
        com.bradavio.konapay.ui.otp.OtpViewModel otpViewModel = mOtpVerificationViewModel;
        // OtpViewModel != null
        boolean otpViewModelJavaLangObjectNull = false;

        // Resend clicks do nothing until a view model is set; sourceId and the clicked view are
        // not consulted.
        otpViewModelJavaLangObjectNull = (otpViewModel) != (null);
        if (otpViewModelJavaLangObjectNull) {

            otpViewModel.onResendButtonClicked();
        }
    }
}

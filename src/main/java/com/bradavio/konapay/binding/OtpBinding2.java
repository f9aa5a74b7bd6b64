/*
 * Binds an OTP text input to an ObservableField<String> in both directions. setOtp registers a
 * listener on the field under local id 0, so a set() on it reaches onFieldChange, marks bit 1 and
 * schedules a rebind. invalidateAll marks bit 2. executeBindings copies the field's value into the
 * input on either bit. On bit 2 only, it attaches the watcher that writes typed text back with
 * set().
 */
package com.bradavio.konapay.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.mercantile.R;

public class OtpBinding2 extends OtpBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // Two-way binding: writes the edited text back into the observable OTP
    private InverseBindingListener otpAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(OtpBinding2.this.otpField);
            ObservableField<String> otpGet = OtpBinding2.this.mOtp;
            // A null observable drops the edit. Otherwise set() stores it, which in turn notifies
            // this binding through the registration made in setOtp.
            if ((otpGet != null ? 1 : 0) != 0) {
                otpGet.set(textString);
            }
        }
    };
    /**
     * Bits: 1 means the value or the observable changed, 2 a full invalidation. Starts as all ones
     * until the constructor sets 2.
     */
    private long dirtyFlags = -1;
    /**
     * The FrameLayout found in slot 1 by its binding tag. Here it is only untagged.
     */
    private final FrameLayout mboundView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_input_label_and_edit_text_holder, 3);
        // The holder and layout view take slots 3 and 4. Slots 0 to 2 are the tagged root, the
        // FrameLayout and the input field, five in total.
        sViewsWithIds.put(R.id.name_input_layout_view, 4);
    }

    public OtpBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, a whole-object change such as set(), marks the value dirty. Other ids return
     * false.
     */
    private boolean onOtpChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> otpGet = this.mOtp;
        String otpGet2 = null;
        // A null observable or a null value leaves the text null.
        if ((dirtyFlags2 & 3) != 0 && otpGet != null) {
            otpGet2 = otpGet.get();
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.otpField, otpGet2);
        }
        if ((dirtyFlags2 & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.otpField, null, null, null, this.otpAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only one registered, by setOtp. Others are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onOtpChanged((ObservableField) object, fieldId);
    }

    @Override
    public void setOtp(ObservableField<String> Otp) {
        // Registering before storing moves the listener off any previous observable, so only the
        // current one can trigger rebinds. Passing null just removes it.
        updateRegistration(0, Otp);
        this.mOtp = Otp;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 37 is the same variable id that setVariable accepts.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    private OtpBinding2(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // One local field id is reserved for the observable registered in setOtp.
        super(bindingComponent, root0, 1, (TextInputEditText) bindings[2], (RelativeLayout) bindings[0], (TextInputLayout) bindings[4], (FrameLayout) bindings[3]);
        this.otpField.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setOtp((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

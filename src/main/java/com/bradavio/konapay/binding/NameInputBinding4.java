/*
 * Binds a text field in both directions to the pinValue ObservableField held by the
 * PinInputBinding base. executeBindings registers pinValue in local slot 0, reads its string and
 * writes it into inputField. While it stays registered, each set on that field calls
 * onFieldChange, which raises bit 0x1 so the next pass rewrites the text. On a full invalidate
 * (bit 0x2), a text watcher is installed whose listener writes typed text back with pinValue.set.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Two-way binding of the pinValue field to the account number text field.
 */
public class NameInputBinding4 extends PinInputBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only slots 3 and 4 are found by id. Slots 0 to 2 come from tagged views.
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.text_input_label_and_edit_text_holder, 3);
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.name_input_layout_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout nameInputContainer;

    public NameInputBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the three tagged views plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private NameInputBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observation slot that updateRegistration(0,
        // pinValue) uses. Slots 2, 0, 4 and 3 are passed in the order of the base constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.inputField.setTag(null);
        this.inputContainer.setTag(null);
        // Slot 1, a FrameLayout, is kept in this class rather than in the base.
        this.nameInputContainer = (android.widget.FrameLayout) bindings[1];
        this.nameInputContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, because a full pass also rereads pinValue.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onPinValueChange((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onPinValueChange(androidx.databinding.ObservableField<String> PinValue, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableField.set sends, so any new value
        // counts. Returning true makes the base class schedule a rebind.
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
        androidx.databinding.ObservableField<java.lang.String> pinValue = this.pinValue;
        java.lang.String pinValueGet = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Registering inside the pass ties slot 0 to whichever ObservableField pinValue
                // holds now, replacing any earlier one. A null pinValue leaves the slot empty.
                updateRegistration(0, pinValue);
                if (pinValue != null) {
                    // read pinValue.get()
                    pinValueGet = pinValue.get();
                }
        }
        // Example: pinValue.set("1234") raises 0x1, and this block writes "1234" into inputField.
        // A null field or null value writes null and empties it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, pinValueGet);
        }
        // The watcher is installed only on a full invalidate, with nameWatcher as its only
        // callback.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, nameWatcher);
        }
    }
    /**
     * Reads pinValue at change time, so it follows whatever field the binding holds then. With no
     * field, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of pinValue
            //         is pinValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // pinValue != null
            boolean pinValueJavaLangObjectNull = false;
            // pinValue
            androidx.databinding.ObservableField<java.lang.String> pinValue = NameInputBinding4.this.pinValue;



            pinValueJavaLangObjectNull = (pinValue) != (null);
            if (pinValueJavaLangObjectNull) {




                pinValue.set(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pinValue
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id and stores nothing, so pinValue is never set through this
        // path.
        boolean variableSet = true;
        return variableSet;
    }
}

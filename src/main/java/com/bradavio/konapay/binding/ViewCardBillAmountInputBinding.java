/*
 * Two-way binds the BDT amount of a CardBillInput to an amount edit text. Setting the input marks
 * bit 0x1, and the next executeBindings writes getBdtAmount into the field. Typing in the field
 * fires the inverse listener, which writes the text back through setBdtAmount. The CardBillInput
 * is not observed, so changes made to it elsewhere reach the screen only after setCardBillInput or
 * invalidateAll.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Binding of view_card_bill_amount_input: the BDT amount, two-way bound to the card bill input.
 */
public class ViewCardBillAmountInputBinding extends CardBillInputBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id; slot 0 is the root and slot 1 the edit text, both located
        // by tag.
        sViewsWithIds.put(R.id.container_fl, 2);
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.amount_input_layout_view, 4);
    }
    // views
    // variables
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cardBillInput.getBdtAmount()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            com.bradavio.konapay.model.CardBillInput cardBillInput = mCardBillInput;
            // With no CardBillInput set, the typed text is not stored anywhere.
            if ((cardBillInput) != (null)) {
                // This write marks no dirty bit, so the edit text is not rewritten while the user
                // is typing.
                cardBillInput.setBdtAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ViewCardBillAmountInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCardBillAmountInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.inputLayout.setTag(null);
        this.inputEditText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and the only bit that installs the text watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the card bill input's variable id, the same one setCardBillInput passes to
        // notifyPropertyChanged.
        if (15 == variableId) {
            setCardBillInput((com.bradavio.konapay.model.CardBillInput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardBillInput(@Nullable com.bradavio.konapay.model.CardBillInput CardBillInput) {
        this.mCardBillInput = CardBillInput;
        synchronized(this) {
            // Sets only 0x1, so a new input rewrites the text but leaves the existing watcher in
            // place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.bradavio.konapay.model.CardBillInput cardBillInput = this.mCardBillInput;
        java.lang.String text0 = null;

        // A null input gives null text, which clears the field.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cardBillInput != null) {
                    text0 = cardBillInput.getBdtAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, text0);
        }
        // Runs only after invalidateAll (0x2), so the watcher is set on the first pass and not
        // again for each new input.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag mapping
    // flag 0 (0x1L): cardBillInput
    // flag 1 (0x2L): null
    // end dirty flags
}

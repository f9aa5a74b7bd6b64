/*
 * Binds the house or holding text field two ways to the address details of the OcrData held in
 * mOcrData. executeBindings writes ocrData.addressDetails.houseOrHolding into the edit text, and
 * houseOrHoldingChangeListener writes the user's edits back into the same address object. No field
 * is observed, so the text refreshes only on a pass whose dirty bits meet 0x3. The constructor
 * sets 0x2, which also attaches the text watcher.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.bradavio.mercantile.R;

public class HouseOrHoldingBinding extends HouseOrHoldingLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 and 3 are the holder frame and the input layout; slot 0 (root) and slot 1 (edit
        // text) have no id entry here.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.name_of_mother_input_layout_view, 3);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener houseOrHoldingChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ocrData.addressDetails.houseOrHolding()
            //         is ocrData.addressDetails.setHouseOrHolding((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(houseOrHoldingEditText);




            // localize variables for thread safety
            // ocrData != null
            boolean ocrDataJavaLangObjectNull = false;
            // ocrData
            com.bradavio.konapayment.sdk.map.client.model.OcrData ocrData = mOcrData;
            // ocrData.addressDetails
            com.bradavio.konapayment.sdk.map.client.model.NidHolderAddress ocrDataAddressDetails = null;
            // ocrData.addressDetails != null
            boolean ocrDataAddressDetailsJavaLangObjectNull = false;



            ocrDataJavaLangObjectNull = (ocrData) != (null);
            if (ocrDataJavaLangObjectNull) {


                ocrDataAddressDetails = ocrData.getAddressDetails();

                ocrDataAddressDetailsJavaLangObjectNull = (ocrDataAddressDetails) != (null);
                if (ocrDataAddressDetailsJavaLangObjectNull) {




                    ocrDataAddressDetails.setHouseOrHolding(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public HouseOrHoldingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, in the order handed to the superclass below: root layout 0, edit text 1,
        // holder 2, input layout 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HouseOrHoldingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the tags on the bound views, which are now held in inherited fields.
        this.rootLayout.setTag(null);
        this.houseOrHoldingEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is bit 0x2, which both masks in executeBindings include, so
                // the first pass fills the text and attaches the watcher.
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
        // No observable is registered, so every callback here is ignored and returns false.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set during the pass stay
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ocrData.addressDetails.houseOrHolding()
        java.lang.String ocrDataAddressDetailsHouseOrHolding = null;
        // ocrData.addressDetails
        com.bradavio.konapayment.sdk.map.client.model.NidHolderAddress ocrDataAddressDetails = null;
        // ocrData
        com.bradavio.konapayment.sdk.map.client.model.OcrData ocrData = mOcrData;
        // ocrData != null
        boolean ocrDataJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

            ocrDataJavaLangObjectNull = (ocrData) != (null);
            if (ocrDataJavaLangObjectNull) {


                ocrDataAddressDetails = ocrData.getAddressDetails();


            }
            // The value is read only when address details were found. Otherwise it stays null, and
            // setText empties the field.
            if (ocrDataAddressDetails != null) {
                // read ocrData.addressDetails.houseOrHolding()
                ocrDataAddressDetailsHouseOrHolding = ocrDataAddressDetails.getHouseOrHolding();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseOrHoldingEditText, ocrDataAddressDetailsHouseOrHolding);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The watcher is attached only under 0x2. The listener reads mOcrData at the time
                // of each edit, so edits go to a later ocrData without reattaching it.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.houseOrHoldingEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, houseOrHoldingChangeListener);
        }
    }
}

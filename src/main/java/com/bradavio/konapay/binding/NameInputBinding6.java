/*
 * Binds the name text field two ways to the name of the OcrData held in mOcrData. executeBindings
 * copies ocrData.getName() into the edit text, and nameChangeListener copies edits back through
 * setName. No observable is registered, so the text refreshes only on passes whose dirty bits meet
 * 0x3. The constructor's invalidation sets 0x2, which fills the text and attaches the watcher.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.bradavio.mercantile.R;

public class NameInputBinding6 extends CardNameInputBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 and 3 are the holder frame and the input layout; slots 0 and 1 (root layout and
        // edit text) are filled without an id entry.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.name_input_layout_view, 3);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener nameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ocrData.name()
            //         is ocrData.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);




            // localize variables for thread safety
            // ocrData
            com.bradavio.konapayment.sdk.map.client.model.OcrData ocrData = mOcrData;
            // ocrData != null
            boolean ocrDataJavaLangObjectNull = false;



            ocrDataJavaLangObjectNull = (ocrData) != (null);
            if (ocrDataJavaLangObjectNull) {




                ocrData.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public NameInputBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, in the order root, edit text, holder, input layout as passed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NameInputBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.nameEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set during this pass carry
        // over to the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ocrData
        com.bradavio.konapayment.sdk.map.client.model.OcrData ocrData = mOcrData;
        // ocrData.name()
        java.lang.String ocrDataName = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null ocrData leaves ocrDataName null, so the field is emptied instead of
                // keeping earlier text.
                if (ocrData != null) {
                    // read ocrData.name()
                    ocrDataName = ocrData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, ocrDataName);
        }
        // The watcher is attached only on full invalidation (0x2), normally just once from the
        // constructor.
        if ((dirtyFlags & 0x2L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangeListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

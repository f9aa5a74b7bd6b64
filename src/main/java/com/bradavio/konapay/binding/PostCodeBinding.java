/*
 * Two-way binds the English post code inside an OcrData's address details to the input field.
 * executeBindings walks mOcrData, then getAddressDetails, then getEnglishPostCode, stopping with
 * null text at the first null link, and on a full rebind attaches nameWatcher, which walks the
 * same path to call setEnglishPostCode. Only invalidateAll sets a flag here (0x2), and no variable
 * can be set by id, so mOcrData is read from the base class as it stands.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapayment.sdk.map.client.model.NidHolderAddress;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;
import com.bradavio.mercantile.R;

public class PostCodeBinding extends OcrInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 2 and 3 are listed by view id; the root and the edit field in slot 1 are not
        // listed here.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.name_of_mother_input_layout_view, 3);
    }
    /**
     * Fires after the user edits input; the text is written only when both the OCR data and its
     * address details are non-null, and is dropped otherwise.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ocrData.addressDetails.englishPostCode
            //         is ocrData.addressDetails.setEnglishPostCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            boolean ocrDataJavaLangObjectNull = false;
            OcrData ocrData = mOcrData;
            NidHolderAddress ocrDataAddressDetails = null;
            boolean ocrDataAddressDetailsJavaLangObjectNull = false;

            ocrDataJavaLangObjectNull = (ocrData) != (null);
            if (ocrDataJavaLangObjectNull) {
                ocrDataAddressDetails = ocrData.getAddressDetails();

                ocrDataAddressDetailsJavaLangObjectNull = (ocrDataAddressDetails) != (null);
                if (ocrDataAddressDetailsJavaLangObjectNull) {
                    ocrDataAddressDetails.setEnglishPostCode(((String) (callbackArg_0)));
                }
            }
        }
    };
    // 0x1: ocrData changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    public PostCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostCodeBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 0 means no observable fields are registered; the root from slot 0 and the edit field
        // from slot 1 go to the base class.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[3]
                , (FrameLayout) bindings[2]
                );
        this.root.setTag(null);
        this.input.setTag(null);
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
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step before any view work is done.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ocrDataAddressDetailsEnglishPostCode = null;
        OcrData ocrData = mOcrData;
        NidHolderAddress ocrDataAddressDetails = null;

        boolean ocrDataJavaLangObjectNull = false;
        boolean ocrDataAddressDetailsJavaLangObjectNull = false;

        // Example: with ocrData null, ocrDataAddressDetails stays null, the second check fails and
        // the post code stays null; with address details present but no post code, null also
        // results.
        if ((dirtyFlags & 0x3L) != 0) {
            ocrDataJavaLangObjectNull = (ocrData) != (null);
            if (ocrDataJavaLangObjectNull) {
                ocrDataAddressDetails = ocrData.getAddressDetails();
            }

            ocrDataAddressDetailsJavaLangObjectNull = (ocrDataAddressDetails) != (null);
            if (ocrDataAddressDetailsJavaLangObjectNull) {
                ocrDataAddressDetailsEnglishPostCode = ocrDataAddressDetails.getEnglishPostCode();
            }
        }
        // A null post code clears the field, so a missing address shows as empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.input, ocrDataAddressDetailsEnglishPostCode);
        }
        // Bit 0x2 alone triggers the watcher, which is set only by invalidateAll; the
        // constructor's call makes the first pass attach it.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.input, null,
                    null,
                    null,
                    this.nameWatcher);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable is accepted by any id here, so mOcrData is not replaced through this method.
        return false;
    }
}

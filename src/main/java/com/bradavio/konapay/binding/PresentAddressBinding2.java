/*
 * Shows and edits the plain-text address inside scanned ID data. The field is filled from the
 * OcrData's address details, and user edits are written back into the same address object. setData
 * marks bit 1 and invalidateAll marks bit 2. executeBindings re-reads the text on either bit and
 * attaches the write-back watcher only on bit 2. Neither the OcrData nor its address details are
 * observed, so changes to them appear only after setData or invalidateAll.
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

public class PresentAddressBinding2 extends ScannedDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // Two-way binding: writes the edited text back into the address details
    private InverseBindingListener presentAddressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PresentAddressBinding2.this.inputField);
            OcrData data = PresentAddressBinding2.this.ocrData;
            // Edits are stored only when both the scan data and its address details exist. If
            // either is null the text is discarded, and no address object is created.
            if ((data != null ? 1 : 0) != 0) {
                NidHolderAddress addressDetails = data.getAddressDetails();
                if ((addressDetails == null ? 0 : 1) != 0) {
                    addressDetails.setAddressPlainText(textString);
                }
            }
        }
    };
    /**
     * Bit 1 means new scan data, bit 2 a full invalidation. The initial all-ones value becomes 2
     * in the constructor.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_input_label_and_edit_text_holder, 2);
        // Slots 2 and 3 are mapped by id. The tagged root and input field take slots 0 and 1.
        sViewsWithIds.put(R.id.present_address_input_layout_view, 3);
    }

    public PresentAddressBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        NidHolderAddress dataAddressDetails;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OcrData data = this.ocrData;
        String addressDetailsAddressPlainText = null;
        // The address is reached through two nullable steps. A null at either one leaves the text
        // null and clears the field, as with scan data that has no address details.
        if ((dirtyFlags2 & 3) != 0) {
            if (data != null) {
                dataAddressDetails = data.getAddressDetails();
            } else {
                dataAddressDetails = null;
            }
            if (dataAddressDetails != null) {
                addressDetailsAddressPlainText = dataAddressDetails.getAddressPlainText();
            }
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.inputField, addressDetailsAddressPlainText);
        }
        // The watcher is installed on the first full pass. setData passes only refresh the text.
        if ((dirtyFlags2 & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.presentAddressAttrChanged);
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
        return false;
    }

    @Override
    public void setData(OcrData data) {
        // Only the reference is kept. The address is read from it on each pass, and watcher edits
        // go into this same object.
        this.ocrData = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    private PresentAddressBinding2(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // No local fields are tracked. Slots 0, 1, 3 and 2 map to the root, input field,
        // TextInputLayout and holder.
        super(bindingComponent, root0, 0, (RelativeLayout) bindings[0], (TextInputEditText) bindings[1], (TextInputLayout) bindings[3], (FrameLayout) bindings[2]);
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 23. Other ids return false and leave the data unchanged.
        if (23 == variableId) {
            setData((OcrData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

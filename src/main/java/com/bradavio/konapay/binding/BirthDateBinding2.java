/*
 * Keeps the date of birth in an OcrData object and the text of one input field in step, both ways.
 * setData, or setVariable with id 23, stores the object and sets dirty bit 1, while invalidateAll
 * sets bit 2 for a full rebind. executeBindings snapshots and clears the bits and writes getDob
 * into the field whenever either bit is set. It attaches the inverse listener only on bit 2, and
 * that listener passes each edit back through setDob.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;
import com.bradavio.mercantile.R;

public class BirthDateBinding2 extends OcrInputBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so pending work is reported from the moment of creation.
     */
    private long dirtyFlags = -1L;
    /**
     * Reads the current field text on each change; edits made while ocrData is null are not kept.
     */
    private InverseBindingListener dobListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dob = TextViewBindingAdapter.getTextString(inputField);
            OcrData data = ocrData;
            if (data != null) {
                data.setDob(dob);
            }
        }
    };

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        // Slot 3 receives the input layout view, which is passed to the parent constructor as the
        // TextInputLayout.
        viewsWithIds.put(R.id.birth_date_input_layout_view, 3);
    }

    public BirthDateBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private BirthDateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextInputLayout) bindings[3], (TextInputEditText) bindings[1], (FrameLayout) bindings[2]);
        container.setTag(null);
        inputField.setTag(null);
        setRootTag(root);
        // Bit 2 from invalidateAll makes the first pass fill the field and add the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites bit 1 if it was set; the text still updates, since 2 & 3 selects that
            // step.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setData(@Nullable OcrData data) {
        this.ocrData = data;
        // ORed in, so a pending full rebind from bit 2 is not lost.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and zeroed under the lock; changes that arrive during the pass set bits for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OcrData data = ocrData;
        String dob = null;
        // A null ocrData leaves dob null, and null is what setText then receives.
        if ((dirtyFlags & 3) != 0) {
            if (!(data == null)) {
                dob = data.getDob();
            }
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(inputField, dob);
        }
        if ((dirtyFlags & 2) != 0) {
            // Example: flags of 2 after invalidateAll give 2 & 2 = 2, so the listener is attached;
            // flags of 1 after setData give 0, and this step is skipped.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, dobListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only 23 is accepted; a non-null value of another type fails the cast.
        if (23 == variableId) {
            setData((OcrData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

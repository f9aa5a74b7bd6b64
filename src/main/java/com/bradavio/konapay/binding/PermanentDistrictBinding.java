/*
 * Binds the permanent district of a BankAccountOpeningData to an input field in both directions.
 * Storing a model through setData, or setVariable with id 23, sets dirty bit 1, while
 * invalidateAll sets bit 2. executeBindings copies getPermanentDistrict into the field on either
 * bit. On bit 2 only, it installs the inverse listener that sends typed text back through
 * setPermanentDistrict. The constructor's final invalidateAll makes the first pass do both.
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
import com.bradavio.konapay.model.BankAccountOpeningData;
import com.bradavio.mercantile.R;

public class PermanentDistrictBinding extends InputWithActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * -1 marks every bit, so pending work is reported straight after creation.
     */
    private long dirtyFlags = -1L;
    /**
     * Runs on every text change; when formModel is null, the text is read and then discarded.
     */
    private InverseBindingListener districtListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String permanentDistrict = TextViewBindingAdapter.getTextString(inputField);
            BankAccountOpeningData item = formModel;
            if (item != null) {
                item.setPermanentDistrict(permanentDistrict);
            }
        }
    };

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        // Slot 3 is the second FrameLayout and slot 4 the TextInputLayout; slot 2, the first
        // FrameLayout, is not in this id map.
        viewsWithIds.put(R.id.per_address_district_input_layout_view, 4);
    }

    public PermanentDistrictBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, because index 4 is the highest one the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private PermanentDistrictBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextInputLayout) bindings[4], (TextInputEditText) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[3]);
        container.setTag(null);
        inputField.setTag(null);
        frame.setTag(null);
        setRootTag(root);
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
            // Assignment drops a pending bit 1, but bit 2 alone still leads to the text update,
            // because 2 & 3 is 2.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setData(@Nullable BankAccountOpeningData data) {
        this.formModel = data;
        synchronized (this) {
            // OR keeps a pending bit 2, so a full rebind is not downgraded.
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
            // Copied and cleared in one locked step; bits set by setData during the pass stay for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BankAccountOpeningData item = formModel;
        String permanentDistrict = null;
        // Example: with flags of 1 from setData, 1 & 3 is 1, so the district text is refreshed;
        // with a null model the field is given null.
        if ((dirtyFlags & 3) != 0) {
            if (!(item == null)) {
                permanentDistrict = item.getPermanentDistrict();
            }
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(inputField, permanentDistrict);
        }
        if ((dirtyFlags & 2) != 0) {
            // Skipped when only bit 1 is set (1 & 2 is 0), so setData never reinstalls the
            // listener.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, districtListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setData((BankAccountOpeningData) variable);
        }
        else {
            // Ids other than 23 return false and leave formModel alone.
            variableSet = false;
        }
        return variableSet;
    }
}

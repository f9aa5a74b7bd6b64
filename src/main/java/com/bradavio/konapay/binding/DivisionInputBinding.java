/*
 * Two-way binds the present division of a BankAccountOpeningData object to a TextInputEditText
 * inside a layout with a TextInputLayout and two FrameLayouts. Setting data raises dirty bit 0x1
 * and invalidateAll raises 0x2; the next executeBindings pulls getPresentDivision into the edit
 * text when either is raised. Full passes (bit 0x2) also attach presentDivisionWatcher, which
 * sends each edit back through setPresentDivision. When data is null, the pass hands null text to
 * the view and edits are not stored.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.konapay.model.BankAccountOpeningData;
import com.bradavio.mercantile.R;

public class DivisionInputBinding extends DivisionInputBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Inverse Binding Event Handlers
    private InverseBindingListener presentDivisionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getPresentDivision()
            String divisionInString = TextViewBindingAdapter.getTextString(editText);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            BankAccountOpeningData data = DivisionInputBinding.this.data;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPresentDivision(((divisionInString)));
            }
        }
    };
    /**
     * The -1 is overwritten by invalidateAll in the constructor, so the first pass sees exactly
     * 0x2.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        // Slots 3 and 4 of the size-5 array; the root, edit text and other FrameLayout take slots
        // 0 to 2.
        sViewsWithIds.put(R.id.division_input_layout_view, 4);
    }

    public DivisionInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,
                        5, sIncludes, sViewsWithIds));
    }

    private DivisionInputBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (TextInputLayout) bindings[4],
                (TextInputEditText) bindings[1],
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.editText.setTag(null);
        this.labelHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(@Nullable BankAccountOpeningData Data) {
        this.data = Data;
        synchronized (this) {
            // Example: flags 0x2 pending from construction become 0x3; the single pass that
            // follows writes the text once and attaches the watcher.
            dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together stops a setData during the pass from being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.getPresentDivision()
        String dataGetPresentDivision = null;
        // data
        BankAccountOpeningData data = this.data;

        // Bit 0x1 or 0x2 gates the getter; otherwise the local stays null but setText below is
        // skipped by the same test.
        if ((dirtyFlags & 0x3L) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGetPresentDivision = data.getPresentDivision();
            }
        }
        // views bindings
        if ((dirtyFlags & 0x3L) != 0) {
            // view, flag value, value type
            TextViewBindingAdapter.setText(this.editText, dataGetPresentDivision);
        }
        // Only full passes attach the watcher, so replacing data keeps the one already in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // view, flag value, new value, mode, functions
            TextViewBindingAdapter.setTextWatcher(this.editText,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    presentDivisionWatcher);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 23 matches the id setData notifies; other ids return false and leave data unchanged.
        if (23 == variableId) {
            setData((BankAccountOpeningData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Two-way binds the mother's name of an OcrData object to a TextInputEditText. setData stores the
 * object and raises dirty bit 0x1, invalidateAll raises 0x2, and executeBindings copies
 * getMothersName into the edit text when either bit is up. A pass with bit 0x2 also installs
 * mothersNameWatcher, which returns every text edit to the object through setMothersName. If data
 * is null the text setter gets null and edits go nowhere.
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
import com.bradavio.konapayment.sdk.map.client.model.OcrData;
import com.bradavio.mercantile.R;

public class MothersNameInputBinding extends MotherNameInputBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Inverse Binding Event Handlers
    private InverseBindingListener mothersNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getMothersName()
            String mothers_name = TextViewBindingAdapter.getTextString(editText);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            OcrData data = MothersNameInputBinding.this.data;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setMothersName(((mothers_name)));
            }
        }
    };
    /**
     * Any value it starts with is replaced by 0x2 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        // Slots 2 and 3 of the size-4 array; slots 0 and 1 are the root and edit text.
        sViewsWithIds.put(R.id.name_of_mother_input_layout_view, 3);
    }

    public MothersNameInputBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,
                        4, sIncludes, sViewsWithIds));
    }

    private MothersNameInputBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The edit text, slot 1, is the second view argument and the TextInputLayout, slot 3, the
        // third.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[3],
                (FrameLayout) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.editText.setTag(null);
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
    public void setData(@Nullable OcrData Data) {
        this.data = Data;
        synchronized (this) {
            // Example: with flags 0, setData leaves 0x1, and the next pass updates the text
            // without reinstalling the watcher.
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
        // Flags are read and cleared under one lock, so a setData arriving mid-pass leaves its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // data.getMothersName()
        String dataGetMothersName = null;
        // data
        OcrData data = this.data;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // Either bit lets the getter run; with neither, setText below is skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGetMothersName = data.getMothersName();
            }
        }
        // views bindings
        if ((dirtyFlags & 0x3L) != 0) {
            // view, flag value, value type
            TextViewBindingAdapter.setText(this.editText, dataGetMothersName);
        }
        // Bit 0x2 is only raised by invalidateAll, so the watcher is attached on full passes.
        if ((dirtyFlags & 0x2L) != 0) {
            // view, flag value, new value, mode, functions
            TextViewBindingAdapter.setTextWatcher(this.editText,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    mothersNameWatcher);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so callers learn this layout has no such variable.
        if (23 == variableId) {
            setData((OcrData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

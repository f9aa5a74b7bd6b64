/*
 * Two-way binds an ObservableField<String> card number, held in the base's value field, to a
 * TextInputEditText. Unlike a plain variable, the field object itself is observed: executeBindings
 * registers it as local field 0, so a set on it reaches onFieldChange, which sets dirty bit 0x1.
 * Any pass with bit 0x1 or 0x2 rewrites the text from value.get(). A pass with bit 0x2 also
 * installs cardNumberWatcher, and the watcher writes edited text back with value.set.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.mercantile.R;

public class CardNumberInputBinding2 extends CardNumberInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Inverse Binding Event Handlers
    private InverseBindingListener cardNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of value.get()
            String number = TextViewBindingAdapter.getTextString(editText);
            // value != null
            boolean valueJavaLangObjectNull = false;
            // value
            ObservableField<String> value = CardNumberInputBinding2.this.value;


            valueJavaLangObjectNull = (value) != (null);
            if (valueJavaLangObjectNull) {




                // Because this binding observes value, the set comes back through
                // onCardNumberChange as bit 0x1 and a later pass writes the text into the field
                // again.
                value.set(((number)));
            }
        }
    };
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 2);
        sViewsWithIds.put(R.id.card_no_input_layout_view, 3);
    }

    public CardNumberInputBinding2(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,
                        4, sIncludes, sViewsWithIds));
    }

    private CardNumberInputBinding2(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is value.
        super(bindingComponent, root, 1,
                (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[3],
                (RelativeLayout) bindings[0],
                (FrameLayout) bindings[2]
        );
        this.editText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 0x2 over any pending 0x1, which the 0x3 test in executeBindings still covers.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the slot updateRegistration gives to value.
                return onCardNumberChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onCardNumberChange(ObservableField<String> Value, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, marks the binding dirty; returning true
            // reports the change as relevant.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> value = this.value;

        // value.get()
        String valueGet = null;


        // views bindings
        if ((dirtyFlags & 0x3L) != 0) {
            // view, flag value, value type
            updateRegistration(0, value);
            // Registration above re-points local field 0 at whatever object value holds now, so
            // swapping the field object moves observation to the new one; when value is null the
            // text setter gets null.
            if (value != null) {
                valueGet = value.get();
            }
            TextViewBindingAdapter.setText(this.editText, valueGet);
        }
        // The watcher goes in on full passes only, so a field change alone does not reinstall it.
        if ((dirtyFlags & 0x2L) != 0) {
            // view, flag value, new value, mode, functions
            TextViewBindingAdapter.setTextWatcher(this.editText,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    cardNumberWatcher);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

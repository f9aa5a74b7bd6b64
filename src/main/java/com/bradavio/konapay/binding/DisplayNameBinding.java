/*
 * Two-way binds the text of the base class's input field to the ObservableField<String> in
 * mObservableText. executeBindings copies the observable's value into input when the observable
 * changed (bit 0x1) or a full rebind is due (bit 0x2), and on a full rebind attaches nameWatcher,
 * which writes each edit back into the observable. onFieldChange routes changes from local slot 0
 * to onChangeObservableText, which only sets bit 0x1. All flag access goes through
 * synchronized(this).
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.mercantile.R;

public class DisplayNameBinding extends TextInputObservableBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 3 and 4 are listed by view id; the root and slots 1 and 2 are not listed
        // here.
        sViewsWithIds.put(R.id.text_input_label_and_edit_text_holder, 3);
        sViewsWithIds.put(R.id.dispaly_name_layout_view, 4);
    }
    /**
     * Kept only so its mapping tag can be cleared; no value is bound to this frame.
     */
    private final FrameLayout mboundView1;
    /**
     * Fires after the user edits input: copies its text into mObservableText, or drops the edit
     * when no observable is held.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of observableText.get()
            //         is observableText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            ObservableField<String> observableText = mObservableText;
            boolean observableTextJavaLangObjectNull = false;

            observableTextJavaLangObjectNull = (observableText) != (null);
            if (observableTextJavaLangObjectNull) {
                observableText.set(((String) (callbackArg_0)));
            }
        }
    };
    // 0x1: observableText changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    public DisplayNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DisplayNameBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 1 reserves local slot 0 for the observable text; the edit field from slot 2 becomes
        // the base class's input.
        super(bindingComponent, root, 1
                , (TextInputLayout) bindings[4]
                , (TextInputEditText) bindings[2]
                , (RelativeLayout) bindings[0]
                , (FrameLayout) bindings[3]
                );
        this.input.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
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
            case 0 :
                return onChangeObservableText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Any property id other than 0 is ignored; for id 0 the value is not read here, only marked
     * dirty for executeBindings.
     */
    private boolean onChangeObservableText(ObservableField<String> ObservableText, int fieldId) {
        // 0 stands for any property of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step, so a change arriving mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String observableTextGet = null;
        ObservableField<String> observableText = mObservableText;

        boolean observableTextJavaLangObjectNull = false;

        // Either bit triggers a re-read; with a null observable the text stays null and input is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            observableTextJavaLangObjectNull = (observableText) != (null);
            if (observableTextJavaLangObjectNull) {
                observableTextGet = observableText.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.input, observableTextGet);
        }
        // The watcher is attached only on a full rebind; an observable change alone (flags 0x1)
        // refreshes the text and leaves listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.input, null,
                    null,
                    null,
                    this.nameWatcher);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // observableText has no setter here, so no variable can be set by id.
        return false;
    }
}

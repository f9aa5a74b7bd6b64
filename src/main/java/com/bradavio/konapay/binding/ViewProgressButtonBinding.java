/*
 * Binds the progress button layout. The root frame, the success image, the progress bar and the
 * clickable button are handed to ClickButtonBinding, and the only expression puts buttonText on
 * the button. setButtonText stores the text, raises bit 0x1 and requests a rebind. executeBindings
 * then copies the text onto the button whenever bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of view_progress_button: the submit button with its progress bar and success image; the
 * button shows the buttonText variable.
 */
public class ViewProgressButtonBinding extends ClickButtonBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.progress_bar, 2);
        // The progress bar goes to slot 2 and the image to slot 3. The constructor's casts of
        // bindings[2] to ProgressBar and bindings[3] to ImageView depend on these numbers.
        VIEWS_WITH_IDS.put(com.bradavio.mercantile.R.id.progress_alternative_iv, 3);
    }

    public ViewProgressButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the bound button at 1 (tag binding_1) and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private ViewProgressButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: root from slot 0,
        // image from 3, progress bar from 2, button from 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.bradavio.konapay.view.ClickControlButton) bindings[1]
            );
        this.container.setTag(null);
        // Clears the button's mapping tag; the root's tag was cleared on the line before.
        this.clickButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flag 0 (0x1L): buttonText, flag 1 (0x2L): full refresh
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 12 returns false and leaves buttonText as it is.
        boolean variableSet = true;
        // 12 is the variable id of buttonText.
        if (12 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        // A null text is accepted. Once bound, TextViewBindingAdapter passes it on and the button
        // shows no text.
        this.buttonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = this.buttonText;
        // 0x3 covers both bits, so the first pass after invalidateAll writes whatever buttonText
        // holds, even if setButtonText was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.clickButton, buttonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

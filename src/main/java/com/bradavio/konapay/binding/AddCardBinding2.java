/*
 * Binds the add-card screen: an instruction text, a radio group with four card-type options, and
 * an included progress button labelled from a string resource. mapBindings fills nine slots, with
 * the included button in slot 2 inside slot 1, and the private constructor passes them to
 * RadioOptionsBinding. The included button is observed as local field 0, and a change there sets
 * bit 0x1. invalidateAll sets bit 0x2, the bit executeBindings tests before writing the label. The
 * button's own bindings run on every pass.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class AddCardBinding2 extends RadioOptionsBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    
    static {
        // Nine slots: 0 is the root, 1 the content layout holding the include, 2 the progress
        // button, and 3 to 8 the views listed below.
        includes = new IncludedLayouts(9);
        includes.setIncludes(1, new String[] {"view_progress_button"}, new int[] {2}, new int[] {R.layout.view_progress_button});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.add_card_instruction_text, 3);
        viewIds.put(R.id.add_card_radio_group, 4);
        viewIds.put(R.id.core_bank_rb, 5);
        viewIds.put(R.id.agent_bank_rb, 6);
        viewIds.put(R.id.my_cash_card_rb, 7);
        viewIds.put(R.id.credit_card_rb, 8);
    }
    
    public AddCardBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    
    /**
     * Reached through onFieldChange when the included button reports a change. Field id 0 sets bit
     * 0x1 and returns true, so the framework schedules a rebind; any other id returns false and
     * triggers nothing.
     */
    private boolean onCardInputChanged(ClickButtonBinding CardInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll, so the label is reloaded from resources on full
        // rebinds, such as the first one after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.optionsBinding.setButtonText(getRoot().getResources().getString(R.string.common_next_text));
        }
        // Runs the button's bindings after its text is set, so the label appears in the same pass.
        ViewDataBinding.executeBindingsOn(optionsBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (optionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 0x2 alone marks a full pass, and the included button is
                // invalidated next so it redraws as well.
                dirtyFlags = 0x2L;
        }
        optionsBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included button binding, the single observed field given by the
        // constructor's count of 1.
        switch (localFieldId) {
            case 0 :
                return onCardInputChanged((ClickButtonBinding) object, fieldId);
        }
        return false;
    }
    
    private AddCardBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // The 1 is the number of observed local fields. The radio buttons are passed in the
            // base constructor's order (6, 5, 8, 7), not in slot order.
            super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (RadioGroup) bindings[4]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[7]
                , (ClickButtonBinding) bindings[2]
                );
            this.rootLayout = (RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.contentLayout = (LinearLayout) bindings[1];
            this.contentLayout.setTag(null);
            setRootTag(root);
            // Full first pass so the button label is set from resources.
            invalidateAll();
        }
    

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

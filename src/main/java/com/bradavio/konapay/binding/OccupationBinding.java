/*
 * Binds a layout of two radio groups, five radio buttons, an edit text and two linear layouts. It
 * has no variables and no observables, so it only locates the views, hands them to
 * RadioGroupBinding and runs rebind passes that clear its flag.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import com.bradavio.mercantile.R;

public class OccupationBinding extends RadioGroupBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids fill slots 1 to 9 of the 10-slot array. Slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.radio_group_ll, 1);
        sViewsWithIds.put(R.id.occupation_radio_group_1, 2);
        sViewsWithIds.put(R.id.service_rb, 3);
        sViewsWithIds.put(R.id.business_rb, 4);
        sViewsWithIds.put(R.id.housewife_rb, 5);
        sViewsWithIds.put(R.id.occupation_radio_group_2, 6);
        sViewsWithIds.put(R.id.student_rb, 7);
        sViewsWithIds.put(R.id.occupation_others_rb, 8);
        sViewsWithIds.put(R.id.occupation_others_et, 9);
    }

    public OccupationBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OccupationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing here is observed. Each cast takes the view at the slot its
        // id maps to, so service_rb comes from slot 3 and occupation_others_et from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            );
        this.radioRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Assigning it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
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
        // No observable is ever registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a payment and services menu layout that declares no variables. It maps ten views into
 * fields of the superclass: the root LinearLayout, two TextViews, an ImageView and six
 * LinearLayout items. Its only state is one invalidation bit, which executeBindings clears without
 * touching any view.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class PaymentMenuBinding extends LinearContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        // Nine ids fill slots 1 to 9. Slot 0 is the root, which makes the ten slots passed to
        // mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.payment_tv, 1);
        sViewsWithIds.put(R.id.item_merchant_pay, 2);
        sViewsWithIds.put(R.id.item_bill_pay, 3);
        sViewsWithIds.put(R.id.item_e_commerce, 4);
        sViewsWithIds.put(R.id.service_tv, 5);
        sViewsWithIds.put(R.id.item_top_up, 6);
        sViewsWithIds.put(R.id.item_send_money_iv, 7);
        sViewsWithIds.put(R.id.item_cash_out, 8);
        sViewsWithIds.put(R.id.item_send_money, 9);
    }

    public PaymentMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is all the pass does, since no expression reads any data.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PaymentMenuBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order. Zero local fields are
        // observed.
        super(bindingComponent, root0, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[9], (ImageView) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[1], (TextView) bindings[5]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // The root is the only tagged view, so only its tag is cleared.
        linearLayout.setTag(null);
        setRootTag(root0);
        // Schedules one pass, which just resets the flag.
        invalidateAll();
    }
}

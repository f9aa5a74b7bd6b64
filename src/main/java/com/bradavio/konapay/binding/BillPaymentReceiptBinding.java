/*
 * Holds view references for a bill payment receipt: a screenshot area, a contact image, biller and
 * payment text fields, information sections and a save-recipient button. No data is bound. The
 * dirty flag only records that a first pass is owed, and executeBindings clears it. mapBindings
 * resolves sixteen slots, slot 0 the root and 1 to 15 from the id table. The private constructor
 * passes fifteen of them to the base class in its parameter order.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BillPaymentReceiptBinding extends BillPaymentReceiptBindingBase {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    
    static {
        // No includes; every non-root view is found through its id in viewIds.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_screenshot, 1);
        viewIds.put(R.id.contact_iv, 2);
        viewIds.put(R.id.tv_biller_name, 3);
        viewIds.put(R.id.tv_organization_name, 4);
        viewIds.put(R.id.tv_bill_account_number, 5);
        viewIds.put(R.id.tv_bill_amount, 6);
        viewIds.put(R.id.tv_payment_date, 7);
        viewIds.put(R.id.tv_account, 8);
        viewIds.put(R.id.tv_transaction_id, 9);
        viewIds.put(R.id.tv_paid_bill, 10);
        viewIds.put(R.id.tv_fee, 11);
        viewIds.put(R.id.ll_other_information, 12);
        viewIds.put(R.id.ll_add_information, 13);
        viewIds.put(R.id.tv_payment_received, 14);
        viewIds.put(R.id.btn_save_recipient, 15);
    }
    
    public BillPaymentReceiptBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root plus the fifteen ids, whose highest index is 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    
    @Override
    protected void executeBindings() {
        // A pass has no values to push, so it only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // No pass tests this bit; any nonzero value keeps hasPendingBindings true until
                // the requested pass clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so change notifications never mark this binding dirty.
        return false;
    }
    
    private BillPaymentReceiptBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // Arguments follow the base constructor's order, not slot order. For example, slot 15,
            // the save button, comes first and slot 1, the screenshot layout, comes fifth.
            super(bindingComponent, root, 0
                , (Button) bindings[15]
                , (CircleImageView) bindings[2]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                );
            // The root layout is kept here and its binding tag cleared.
            this.rootLayout = (RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // First pass, which only clears the flag.
            invalidateAll();
        }
    
}

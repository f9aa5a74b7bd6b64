/*
 * Writes two observable strings, an amount and a charge, into two text views held by the
 * TxAmountBinding base. Each setter registers its field in a local slot, stores it, sets a dirty
 * bit and requests a rebind. Later changes inside a registered field arrive through onFieldChange
 * and set the same bit. executeBindings rewrites only a view whose own bit, or the full-refresh
 * bit, is set. Variables cannot be set by id, so the parent must call the setters directly.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of view_tx_tiny_detail_info_item: the amount and charge rows show the two fields the
 * parent binding hands over.
 */
public class TxAmountChargeBinding extends TxAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 amount, 2 charge, 3 to 6 the id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tx_amount_container_view, 3);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tx_amount_label_tv, 4);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tx_charge_label_tv, 5);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.tx_total_container_view, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TxAmountChargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two tagged text views and the four views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TxAmountChargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, one for each observable setter. The base takes the
        // views in its own order, so slot 1 fills the amount text and slot 2 the charge text, with
        // the id-only views placed between them.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.chargeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flag 0 (0x1L): displayableTxAmount, flag 1 (0x2L): displayableTxCharge, flag 2 (0x4L): full refresh
                mDirtyFlags = 0x4L;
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
        // Returns false for every id, so only the typed setters below can hand over the fields.
        return false;
    }

    @Override
    public void setDisplayableTxAmount(@Nullable ObservableField<String> DisplayableTxAmount) {
        // Registering in slot 0 moves the listener off any earlier field and onto this one, so
        // only the current field's changes reach onFieldChange as localFieldId 0. A null argument
        // leaves the slot with nothing to watch.
        updateRegistration(0, DisplayableTxAmount);
        this.mDisplayableTxAmount = DisplayableTxAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setDisplayableTxCharge(@Nullable ObservableField<String> DisplayableTxCharge) {
        updateRegistration(1, DisplayableTxCharge);
        this.mDisplayableTxCharge = DisplayableTxCharge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An ObservableField reports set() with field id 0. A change in the charge field therefore
        // arrives as localFieldId 1 and fieldId 0, and sets bit 1L << 1 = 0x2.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> amount = mDisplayableTxAmount;
        ObservableField<String> charge = mDisplayableTxCharge;
        // Each mask pairs one field bit with the full-refresh bit 0x4. After a charge change, 0x2
        // & 0x5 is 0, so the amount view is left alone, while 0x2 & 0x6 is non-zero, so the charge
        // view is rewritten. A null field passes null text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amount == null ? null : amount.get());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.chargeText, charge == null ? null : charge.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

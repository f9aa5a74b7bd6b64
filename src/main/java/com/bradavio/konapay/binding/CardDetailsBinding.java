/*
 * Holds the views of a card details layout, among them section header, card number, balance,
 * account owner name, a see-details text, card status and their holders. Ten of them go to the
 * base class and the root LinearLayout is kept here. No variables or expressions are bound: the
 * dirty flag only records whether executeBindings, which just clears it, has run since
 * construction or invalidateAll.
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
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class CardDetailsBinding extends CardDetailsBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // runtime
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 10 of the size-11 array; slot 0 is the root, read directly in the
        // constructor.
        sViewsWithIds.put(R.id.tv_section_header, 1);
        sViewsWithIds.put(com.yalantis.ucrop.R.id.content, 2);
        sViewsWithIds.put(R.id.card_number_tv, 3);
        sViewsWithIds.put(R.id.tap_balance_holder, 4);
        sViewsWithIds.put(R.id.balance_tv, 5);
        sViewsWithIds.put(R.id.name_holder, 6);
        sViewsWithIds.put(R.id.account_owner_name_tv, 7);
        sViewsWithIds.put(R.id.tv_see_details, 8);
        sViewsWithIds.put(R.id.card_status_holder, 9);
        sViewsWithIds.put(R.id.tv_card_status, 10);
    }

    public CardDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,
                        11, sIncludes, sViewsWithIds));
    }

    private CardDetailsBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 7, the owner name
        // text, comes first and slot 1, the section header, ninth.
        super(bindingComponent, root, 0,
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (LinearLayout) bindings[9],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[6],
                (LinearLayout) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[1],
                (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's layout tag is cleared; the other views are reached through their ids.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings is the only method here that sets it back to 0.
            dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

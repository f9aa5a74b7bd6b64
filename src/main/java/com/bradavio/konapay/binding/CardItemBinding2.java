/*
 * Holds the views of a card item layout whose root is a CardView (a content RelativeLayout,
 * account number and name texts, a LinearLayout container and two AppCompatImageViews) in fields
 * of the CardDetailBinding base. Nothing is bound: executeBindings only clears the dirty flag that
 * the constructor and invalidateAll set, so hasPendingBindings is true just between those calls.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class CardItemBinding2 extends CardDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // runtime
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 of the size-7 array; slot 0 is the CardView root.
        sViewsWithIds.put(R.id.card_content, 1);
        sViewsWithIds.put(R.id.account_number_tv, 2);
        sViewsWithIds.put(R.id.account_name_tv, 3);
        sViewsWithIds.put(R.id.mno_iv_container_ll, 4);
        sViewsWithIds.put(R.id.card_iv, 5);
        sViewsWithIds.put(R.id.card_selection_spinner_iv, 6);
    }

    public CardItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,
                        7, sIncludes, sViewsWithIds));
    }

    private CardItemBinding2(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Base order differs from slot order: the name text in slot 3 is the first view argument,
        // the CardView in slot 0 the fifth.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (RelativeLayout) bindings[1],
                (AppCompatImageView) bindings[5],
                (CardView) bindings[0],
                (AppCompatImageView) bindings[6],
                (LinearLayout) bindings[4]
        );
        // The root is the CardView itself, so this clears the tag of slot 0.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No setter here adds another bit, so 0x1 is the only pending state.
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

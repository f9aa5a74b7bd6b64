/*
 * Holds the views of a card summary layout that sits inside a CardView, without binding any data.
 * The constructor maps five views and passes four to the TwoTextBinding superclass. It keeps the
 * CardView root itself and calls invalidateAll. executeBindings only resets the single dirty bit.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.R;

public class CardSummaryBinding extends TwoTextBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    /**
     * Slot 1 is found through the content id from the imported R class, and slots 2 to 4 through
     * the app's own R ids.
     */
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(R.id.content, 1);
        viewIndexMap.put(com.bradavio.mercantile.R.id.card_number_tv, 2);
        viewIndexMap.put(com.bradavio.mercantile.R.id.account_owner_name_tv, 3);
        viewIndexMap.put(com.bradavio.mercantile.R.id.see_details_tv, 4);
    }

    /**
     * The CardView at slot 0, kept here because the superclass takes no parameter for it.
     */
    private final CardView rootLayout;

    /**
     * Starts as all ones, and the constructor's invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1L;

    public CardSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeBindings, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist, so the pass just clears the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CardSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: owner name from slot 3, card number from 2,
        // content layout from 1 and the details text from 4.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root was tagged in the layout, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Binds a layout made of a header image, a recycler view and several image and text views, plus an
 * included card layout, and declares no variables of its own. All of its binding work goes to the
 * included binding. invalidateAll invalidates it, hasPendingBindings asks it and executeBindings
 * runs its pending bindings. onFieldChange marks this binding dirty when the included binding
 * reports a change on local field 0.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.mercantile.R;

public class AddAccountsBinding extends AccountSummaryBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        // The included layout sits inside the view at index 1, and its binding is stored at index
        // 3 of the bindings array, which the constructor casts to CardItemBinding.
        includes.setIncludes(1, new String[]{"view_add_accounts"}, new int[]{3}, new int[]{R.layout.view_add_accounts});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header_image, 4);
        viewsWithIds.put(R.id.accounts_rv, 5);
        viewsWithIds.put(R.id.no_limit_data_found_view, 6);
        viewsWithIds.put(R.id.limit_data_not_found_img_view, 7);
        viewsWithIds.put(R.id.empty_tv, 8);
        viewsWithIds.put(R.id.tap_iv, 9);
        viewsWithIds.put(R.id.tap_tv, 10);
    }

    public AddAccountsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    private AddAccountsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 4 to 10 come from the id map above; slots 0 to 3 are filled without it.
        super(bindingComponent, view, 1, (RecyclerView) objArr[5], (RelativeLayout) objArr[1], (CardItemBinding) objArr[3], (TextView) objArr[8], (AppCompatImageView) objArr[4], (FrameLayout) objArr[2], (ImageView) objArr[7], (RelativeLayout) objArr[6], (ImageView) objArr[9], (TextView) objArr[10]);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a pending pass in the included binding counts as pending
        // here as well.
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the child too makes a full rebind reach the included layout.
        this.itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0, the included binding, is the only observed field.
        if (i != 0) {
            return false;
        }
        return onChangeItemBinding((CardItemBinding) obj, i2);
    }

    private boolean onChangeItemBinding(CardItemBinding cardItemBinding, int i) {
        // Only field id 0 sets bit 1 and returns true; other ids report no change.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view here is bound from them.
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.itemBinding);
    }
}

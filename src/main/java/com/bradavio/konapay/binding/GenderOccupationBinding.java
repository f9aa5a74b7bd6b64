/*
 * Binds a page index onto a screen whose root holds three included layouts: a gender input, an
 * occupation option and a bottom navigation with a page number. setPageIndex stores the value,
 * sets bit 0x1 under the object lock and requests a rebind, while invalidateAll sets bit 0x2 and
 * invalidates the three includes. executeBindings takes and clears the bits, passes the page index
 * to the bottom navigation if either bit is set, and then runs the bindings of the three includes.
 * No local fields are observed, so onFieldChange returns false.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class GenderOccupationBinding extends AdditionalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout layout1;
    @NonNull
    private final BottomNavigationBinding bottomNavigationInfo;
    @NonNull
    private final FrameLayout frameLayout1;
    @NonNull
    private final ContainerBinding2 genderInputInfo;
    @NonNull
    private final FrameLayout frameLayout2;
    @NonNull
    private final RadioGroupBinding occupationOptionInfo;

    static {
        // Seven slots: 0 is the root, 1 to 3 are containers, and 4 to 6 hold the included
        // bindings, with the bottom navigation in slot 6 inside container 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"view_bottom_navigation_with_page_number"}, new int[]{6},
                new int[]{R.layout.view_bottom_navigation_with_page_number});
        sIncludes.setIncludes(2, new String[]{"view_gender_input_option"}, new int[]{4},
                new int[]{R.layout.view_gender_input_option});
        sIncludes.setIncludes(3, new String[]{"view_occupation_option"}, new int[]{5},
                new int[]{R.layout.view_occupation_option});
        // Null because every view this class needs is reached through a binding tag or an include.
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass.
     */
    private long mDirtyFlags = -1L;

    public GenderOccupationBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GenderOccupationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so nothing registers for change callbacks through onFieldChange.
        super(bindingComponent, root, 0
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layout1 = (RelativeLayout) bindings[1];
        this.layout1.setTag(null);
        this.bottomNavigationInfo = (BottomNavigationBinding) bindings[6];
        setContainedBinding(this.bottomNavigationInfo);
        this.frameLayout1 = (FrameLayout) bindings[2];
        this.frameLayout1.setTag(null);
        this.genderInputInfo = (ContainerBinding2) bindings[4];
        setContainedBinding(this.genderInputInfo);
        this.frameLayout2 = (FrameLayout) bindings[3];
        this.frameLayout2.setTag(null);
        this.occupationOptionInfo = (RadioGroupBinding) bindings[5];
        setContainedBinding(this.occupationOptionInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough because 0x3 & 0x2 is nonzero, so the next pass reapplies the
            // page number as well.
            mDirtyFlags = 0x2L;
        }
        this.genderInputInfo.invalidateAll();
        this.occupationOptionInfo.invalidateAll();
        this.bottomNavigationInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (genderInputInfo.hasPendingBindings()) {
            return true;
        }
        if (occupationOptionInfo.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigationInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPageIndex(@Nullable String pageIndex) {
        this.pageIndex = pageIndex;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageIndex = this.pageIndex;

        // Worked example: after setPageIndex, dirtyFlags is 0x1 and 0x1 & 0x3 = 1; after
        // invalidateAll, 0x2 & 0x3 = 2. Both push the page number, and a pass with neither bit
        // skips it.
        long dirtyFlagsAny0 = dirtyFlags & 0x3;


        if (dirtyFlagsAny0 != 0) {

            this.bottomNavigationInfo.setPageNumber(pageIndex);
        }
        // Runs the bindings of each include regardless of dirtyFlags, so changes inside an include
        // are applied in the same pass.
        executeBindingsOn(genderInputInfo);
        executeBindingsOn(occupationOptionInfo);
        executeBindingsOn(bottomNavigationInfo);
    }
}

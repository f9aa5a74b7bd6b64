/*
 * Binds the applicant address screen. It has a present-address section and a permanent-address
 * section, both fed the same OCR data, a checkbox for reusing the present address, and a bottom
 * navigation bar with a page number. The three included layouts sit in slots 4, 5 and 6, inside
 * slots 2, 3 and 1. setPageIndex sets bit 0x1, setData sets bit 0x2 and invalidateAll sets bit
 * 0x4. executeBindings pushes each value only when its own bit or the full-rebind bit is set, then
 * runs all three included bindings.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class ApplicantAddressBinding extends ApplicantAddressBindingBase {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * All bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final BottomNavigationBinding bottomNavSection;
    @NonNull
    private final FrameLayout presentAddressFrame;
    @NonNull
    private final ScannedDataBinding presentAddressSection;
    @NonNull
    private final FrameLayout permanentAddressFrame;
    @NonNull
    private final OcrFormBinding permanentAddressSection;
    
    static {
        // Eight slots: 0 is the scroll root, 1 the content layout, 2 and 3 the frames that hold
        // the two address includes, 4 to 6 the included bindings, and 7 the checkbox.
        includes = new IncludedLayouts(8);
        includes.setIncludes(1, new String[] {"view_bottom_navigation_with_page_number"}, new int[] {6}, new int[] {R.layout.view_bottom_navigation_with_page_number});
        includes.setIncludes(2, new String[] {"view_applicant_present_address_input_scanned_data"}, new int[] {4}, new int[] {R.layout.view_applicant_present_address_input_scanned_data});
        includes.setIncludes(3, new String[] {"view_applicant_permanent_address_input_scanned_data"}, new int[] {5}, new int[] {R.layout.view_applicant_permanent_address_input_scanned_data});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.same_as_present_action_view, 7);
    }
    
    public ApplicantAddressBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String pageIndex = mPageIndex;
        com.bradavio.konapayment.sdk.map.client.model.OcrData ocrData = mData;
        // 0x5 is 0x1 | 0x4, so the bar updates on setPageIndex or a full rebind. For example,
        // after setData alone the flags are 0x2; 0x2 & 0x5 = 0, so the bar is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.bottomNavSection.setPageNumber(pageIndex);
        }
        // 0x6 is 0x2 | 0x4, so both sections receive the same OCR object, which is null when none
        // was set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.presentAddressSection.setData(ocrData);
            this.permanentAddressSection.setData(ocrData);
        }
        // Children run after their values are set, in the order present, permanent, navigation.
        ViewDataBinding.executeBindingsOn(presentAddressSection);
        ViewDataBinding.executeBindingsOn(permanentAddressSection);
        ViewDataBinding.executeBindingsOn(bottomNavSection);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding pending too; the checks stop at the first
        // hit.
        if (presentAddressSection.hasPendingBindings()) {
            return true;
        }
        if (permanentAddressSection.hasPendingBindings()) {
            return true;
        }
        if (bottomNavSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 0x4 matches both masks in executeBindings, so every value
                // is pushed on the next pass.
                dirtyFlags = 0x4L;
        }
        // Each child is invalidated too, so a full pass also refreshes everything inside the
        // includes.
        presentAddressSection.invalidateAll();
        permanentAddressSection.invalidateAll();
        bottomNavSection.invalidateAll();
        requestRebind();
    }
    
    @Override
    public void setData(@Nullable com.bradavio.konapayment.sdk.map.client.model.OcrData data) {
        // Stores the data and sets bit 0x2; the two sections receive it on the next
        // executeBindings.
        this.mData = data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    
    @Override
    public void setPageIndex(@Nullable String pageIndex) {
        // Stores the page index and sets bit 0x1; only the navigation bar is updated for this bit.
        this.mPageIndex = pageIndex;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    private ApplicantAddressBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // The 0 means no local fields are observed. Only the checkbox is handed to the base
            // class; the frames and included bindings are kept here.
            super(bindingComponent, root, 0
                , (CheckBox) bindings[7]
                );
            this.scrollRoot = (ScrollView) bindings[0];
            this.scrollRoot.setTag(null);
            this.contentLayout = (RelativeLayout) bindings[1];
            this.contentLayout.setTag(null);
            this.bottomNavSection = (BottomNavigationBinding) bindings[6];
            // Each included binding is registered as a child of this one.
            setContainedBinding(this.bottomNavSection);
            this.presentAddressFrame = (FrameLayout) bindings[2];
            this.presentAddressFrame.setTag(null);
            this.presentAddressSection = (ScannedDataBinding) bindings[4];
            setContainedBinding(this.presentAddressSection);
            this.permanentAddressFrame = (FrameLayout) bindings[3];
            this.permanentAddressFrame.setTag(null);
            this.permanentAddressSection = (OcrFormBinding) bindings[5];
            setContainedBinding(this.permanentAddressSection);
            setRootTag(root);
            // Full first pass so both data and page number reach the children.
            invalidateAll();
        }
    
}

/*
 * Binds the account-opening signature screen, which has a signature pad, a clear button and an
 * included bottom navigation bar showing a page number. The static tables tell mapBindings which
 * of four view slots each view and the included layout occupy. The private constructor hands those
 * slots to the base class and keeps the root and the navigation binding. setPageIndex stores the
 * value, sets bit 0x2 and asks for a rebind. executeBindings later pushes the page number into the
 * navigation binding and runs that binding's own bindings.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class AccountOpenSignatureBinding extends AccountOpenBindingBase2 {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit 0x4.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final BottomNavigationBinding bottomNavSection;
    @NonNull
    private final RelativeLayout rootLayout;
    
    static {
        // Slot 0 (the root layout) holds one include, which goes into slot 1. Slots 2 and 3 are
        // the views in the id table below.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"view_bottom_navigation_with_page_number"}, new int[] {1}, new int[] {R.layout.view_bottom_navigation_with_page_number});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.account_open_signature_pad_view, 2);
        viewIds.put(R.id.account_open_clear_action_view, 3);
    }
    
    public AccountOpenSignatureBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. A setter that runs while bindings execute
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String pageIndex = mPageIndex;
        // 0x6 covers bit 0x2 from setPageIndex and bit 0x4 from invalidateAll, so the page number
        // is pushed after either. For example, setPageIndex("3") leaves 0x2; 0x2 & 0x6 = 0x2, so
        // the bar receives "3".
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomNavSection.setPageNumber(pageIndex);
        }
        // Runs the navigation binding after its value was set, so the new page number shows in the
        // same pass.
        ViewDataBinding.executeBindingsOn(bottomNavSection);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included bar counts as pending here too.
        if (bottomNavSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x4 alone forces every value to be pushed on the
                // next pass.
                dirtyFlags = 0x4L;
        }
        bottomNavSection.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setPageIndex(@Nullable String pageIndex) {
        this.mPageIndex = pageIndex;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property observers before the rebind is scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    
    private AccountOpenSignatureBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // The 0 means no local fields are observed. Slots 3 and 2 go to the base class as the
            // clear button and the signature pad.
            super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[2]
                );
            this.bottomNavSection = (BottomNavigationBinding) bindings[1];
            // Registers the included bar as a child of this binding.
            setContainedBinding(this.bottomNavSection);
            this.rootLayout = (RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Forces a first full pass so the page number is applied once the views are set up.
            invalidateAll();
        }
    
    @Override
    public void setAccountOpeningData(@Nullable com.bradavio.konapay.model.BankAccountOpeningData accountOpeningData) {
    }
    
}

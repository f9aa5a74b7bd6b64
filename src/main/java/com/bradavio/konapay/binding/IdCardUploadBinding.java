/*
 * Drives a scrollable ID card upload screen that embeds two child bindings: a card type input and
 * a bottom navigation bar with a page number. setAccountOpeningData and setPageIndex store values,
 * set dirty bits 1 and 2 and request a rebind. executeBindings then hands the values to the
 * matching child and runs both children at once. hasPendingBindings and invalidateAll reach into
 * the children as well, so the screen counts as clean only when both children are clean too. The
 * constructor links both children as contained bindings before its closing invalidateAll.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class IdCardUploadBinding extends AccountOpeningScrollBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings;

    static {
        // Sized for the same 16 slots that mapBindings fills below.
        includeBindings = new ViewDataBinding.IncludedLayouts(16);
        // The navigation layout is included inside the view at slot 0 and lands in slot 3.
        includeBindings.setIncludes(0
                , new String[]{"view_bottom_navigation_with_page_number"}
                , new int[]{3}
                , new int[]{R.layout.view_bottom_navigation_with_page_number});
        // The card type input layout is included inside the frame at slot 1 and lands in slot 2.
        includeBindings.setIncludes(1
                , new String[]{"view_account_open_cards_type_input"}
                , new int[]{2}
                , new int[]{R.layout.view_account_open_cards_type_input});
    }

    /**
     * Plain views at slots 4 to 15 are located by these ids.
     */
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(R.id.scrollview, 4);
        viewIndexMap.put(R.id.ll_card_type, 5);
        viewIndexMap.put(R.id.ll_national_id_card, 6);
        viewIndexMap.put(R.id.scan_front_image, 7);
        viewIndexMap.put(R.id.select_front_photo_view, 8);
        viewIndexMap.put(R.id.upload_status_tv, 9);
        viewIndexMap.put(R.id.scan_back_image, 10);
        viewIndexMap.put(R.id.select_back_photo_view, 11);
        viewIndexMap.put(R.id.ll_other_id_card, 12);
        viewIndexMap.put(R.id.tv_cards_type, 13);
        viewIndexMap.put(R.id.scan_other_image, 14);
        viewIndexMap.put(R.id.select_other_photo_view, 15);
    }

    /**
     * Child binding from slot 3; it receives pageIndex through setPageNumber.
     */
    private final ViewBottomNavigationWithPageNumberBinding bottomNavigationBinding;
    /**
     * Child binding from slot 2; it receives the account opening data through setData.
     */
    private final PrimaryDataInputBinding cardTypeInputBinding;
    private final RelativeLayout rootLayout;

    /**
     * All bits start set, but the constructor's invalidateAll leaves only bit 4.
     */
    private long dirtyFlags = -1L;

    public IdCardUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includeBindings, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so setter calls made during the pass set new
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.bradavio.konapay.model.BankAccountOpeningData accountOpeningData = this.accountOpeningData;
        String pageIndex = this.pageIndex;

        // Mask 5 covers bit 1 (data) and bit 4 (invalidateAll), and mask 6 covers bit 2 (page) and
        // bit 4; after only setPageIndex the flags are 2, so 2 & 6 updates the page number while 2
        // & 5 is 0 and the card type child keeps its data.
        long dirtyFlag_dataDotIdCardTypeName = (dirtyFlags & 5L);
        long dirtyFlag_pageIndex = (dirtyFlags & 6L);
        if (dirtyFlag_pageIndex != 0) {
            this.bottomNavigationBinding.setPageNumber(pageIndex);
        }
        if (dirtyFlag_dataDotIdCardTypeName != 0) {
            this.cardTypeInputBinding.setData(accountOpeningData);
        }
        // Runs the children's pending passes now, so values pushed above appear in the same frame
        // instead of waiting for their own scheduled rebinds.
        androidx.databinding.ViewDataBinding.executeBindingsOn(cardTypeInputBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomNavigationBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent's flags may be clear while a child still has work, so the children are asked
        // too.
        if (cardTypeInputBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both masks, so the next pass sends the current data and page index to
            // the children, null values included.
            dirtyFlags = 4;
        }
        // Children are invalidated too, so each redoes its own views and listeners.
        cardTypeInputBinding.invalidateAll();
        bottomNavigationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAccountOpeningData(com.bradavio.konapay.model.BankAccountOpeningData accountOpeningData) {
        this.accountOpeningData = accountOpeningData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 3 tells observers of this binding that the data variable changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Id 39 marks the page index variable as changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    private IdCardUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; for example, slot 1, the frame
        // that holds the included card type input, goes first, and the scroll view from slot 4
        // goes eighth.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ScrollView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
        );
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The included bindings are already in the array from mapBindings; setContainedBinding
        // attaches each one to this parent binding.
        this.bottomNavigationBinding = (ViewBottomNavigationWithPageNumberBinding) bindings[3];
        setContainedBinding(this.bottomNavigationBinding);
        this.cardTypeInputBinding = (PrimaryDataInputBinding) bindings[2];
        setContainedBinding(this.cardTypeInputBinding);
        setRootTag(root);
        // Invalidating here also invalidates both children, which are assigned just above; running
        // it earlier would find them unset.
        invalidateAll();
    }

}

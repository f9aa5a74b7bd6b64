/*
 * Binds a row of four included chip layouts to a view model's list of chip amounts, putting list
 * items 0 to 3 into the first to fourth chip's text. All state is one bit set in dirtyFlags.
 * Setters and field-change callbacks OR bits into it under the object's lock. executeBindings
 * swaps the set for zero, rewrites the chip texts when the bits it cares about are set, then
 * flushes each child chip's own pending bindings. A new view model makes the list be read again
 * and its change listener be registered again.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;
import com.bradavio.mercantile.R;

import java.util.List;

public class AmountChipsBinding extends AmountBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. Bit map: 1 first chip, 8 second, 4 third, 16 fourth, 2 amount
     * list, 32 view model, 64 full invalidation.
     */
    private long dirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        // Five slots: index 0 is the root LinearLayout and indices 1 to 4 are the four view_chip
        // includes, matching the count of 5 passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_chip", "view_chip", "view_chip", "view_chip"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.view_chip, R.layout.view_chip, R.layout.view_chip, R.layout.view_chip});
        sViewsWithIds = null;
    }

    public AmountChipsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 means the whole observed object changed, and other ids return false. Bit 1 lies
     * outside mask 98, so a chip change makes the binding pending but rewrites no text here.
     */
    private boolean onFirstChipChanged(ChipItemBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onSecondChipChanged(ChipItemBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onThirdChipChanged(ChipItemBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onFourthChipChanged(ChipItemBinding observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 2 is inside mask 98, so a new list value makes the next executeBindings copy items into
     * the chips again.
     */
    private boolean onChipAmountListChanged(ObservableField<List<String>> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String chipAmountListSize0;
        String chipAmountListSize1;
        String chipAmountListSize2;
        ObservableField<List<String>> chipAmountList;
        // Reading and clearing the flags in one locked step means a change that lands while
        // binding runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionViewModel amountViewModel2 = this.amountViewModel;
        String chipAmountListSize32 = null;
        // 98 is 64 + 32 + 2: full invalidation, a new view model or a changed list. For example,
        // after setAmountViewModel the flags hold 32, and 32 & 98 = 32, so the list is read.
        if ((dirtyFlags2 & 98) != 0) {
            if (amountViewModel2 != null) {
                chipAmountList = amountViewModel2.getChipAmountList();
            } else {
                chipAmountList = null;
            }
            // Registering under local id 1 moves the listener to the current ObservableField, or
            // drops it when the model or its list is null, so later list changes reach
            // onChipAmountListChanged.
            updateRegistration(1, chipAmountList);
            List<String> chipAmountListGet = chipAmountList != null ? chipAmountList.get() : null;
            if (chipAmountListGet != null) {
                // getFromList returns null for an index past the end, so a list of two amounts
                // leaves the third and fourth chips with null text.
                chipAmountListSize32 = ViewDataBinding.getFromList(chipAmountListGet, 3);
                chipAmountListSize2 = ViewDataBinding.getFromList(chipAmountListGet, 2);
                chipAmountListSize0 = ViewDataBinding.getFromList(chipAmountListGet, 0);
                chipAmountListSize1 = ViewDataBinding.getFromList(chipAmountListGet, 1);
            } else {
                chipAmountListSize0 = null;
                chipAmountListSize2 = null;
                chipAmountListSize1 = null;
            }
        } else {
            chipAmountListSize0 = null;
            chipAmountListSize1 = null;
            chipAmountListSize2 = null;
        }
        if ((dirtyFlags2 & 98) != 0) {
            this.fourthChip.setChipText(chipAmountListSize32);
            this.firstChip.setChipText(chipAmountListSize0);
            this.thirdChip.setChipText(chipAmountListSize2);
            this.secondChip.setChipText(chipAmountListSize1);
        }
        // Each chip flushes its own pending work in the same pass as this layout.
        ViewDataBinding.executeBindingsOn(this.firstChip);
        ViewDataBinding.executeBindingsOn(this.secondChip);
        ViewDataBinding.executeBindingsOn(this.thirdChip);
        ViewDataBinding.executeBindingsOn(this.fourthChip);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or any chip still has work. The chips are checked
        // after the lock is released.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstChip.hasPendingBindings()) {
            return true;
        }
        if (this.secondChip.hasPendingBindings()) {
            return true;
        }
        if (this.thirdChip.hasPendingBindings()) {
            return true;
        }
        if (this.fourthChip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone replaces anything pending. It lies inside mask 98, so the next pass
            // rewrites every chip.
            this.dirtyFlags = 64;
        }
        // Children keep separate flags, and executeBindings only flushes what they themselves mark
        // pending, so they are invalidated too.
        this.firstChip.invalidateAll();
        this.secondChip.invalidateAll();
        this.thirdChip.invalidateAll();
        this.fourthChip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of amountViewModel.
        if (8 == variableId) {
            setAmountViewModel((com.bradavio.konapay.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 first chip, 1 amount list, 2 third chip, 3 second chip, 4 fourth chip. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0:
                return onFirstChipChanged((ChipItemBinding) object, fieldId);
            case 1:
                return onChipAmountListChanged((ObservableField) object, fieldId);
            case 2:
                return onThirdChipChanged((ChipItemBinding) object, fieldId);
            case 3:
                return onSecondChipChanged((ChipItemBinding) object, fieldId);
            case 4:
                return onFourthChipChanged((ChipItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setAmountViewModel(TransactionViewModel amountViewModel2) {
        // The model is stored before the flag is set, so a pass that sees bit 32 reads the new
        // model.
        this.amountViewModel = amountViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    private AmountChipsBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The four chip bindings from slots 1 to 4 go to the superclass in the order it expects,
        // with 5 local field ids for change tracking.
        super(bindingComponent, root0, 5, (ChipItemBinding) bindings[4], (ChipItemBinding) bindings[1], (ChipItemBinding) bindings[3], (ChipItemBinding) bindings[2]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the marker mapBindings used to find this view.
        linearLayout.setTag(null);
        setRootTag(root0);
        // Forces a first full bind of the list and the chips.
        invalidateAll();
    }
}

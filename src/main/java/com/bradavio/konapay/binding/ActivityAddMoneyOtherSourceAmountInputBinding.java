/*
 * Binds the add-money amount screen to an AddMoneyViewModel2. The amount field shows txAmount and
 * writes typed text back into it, and four chip texts show the first four entries of
 * chipAmountList. setViewModel, field change callbacks and invalidateAll each set their own dirty
 * bit. executeBindings takes and clears the bits under the lock and uses masks to redo only the
 * parts that depend on them. The child progressBinding is invalidated, checked for pending work,
 * given the lifecycle owner and rebound along with this binding.
 */
package com.bradavio.konapay.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.konapay.ui.addmoney.AddMoneyViewModel2;
import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

/**
 * Binding of activity_add_money_other_source_amount_input: the wallet card (the included
 * list_item_multiple_card), the amount field two-way bound to the view model's txAmount, the four
 * amount chips showing chipAmountList and the next button with its loading indicator.
 */
public class ActivityAddMoneyOtherSourceAmountInputBinding extends AddMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 the card holder (binding_1), 2 the amount field (binding_2), 3 to 6 the
        // chip texts (binding_3 .. binding_6), 7 to 10 the id-only views, 11 the included card.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // setIncludes index 1 means the card layout is inflated inside that holder view rather
        // than in the root.
        sIncludes.setIncludes(1,
            new String[] {"list_item_multiple_card"},
            new int[] {11},
            new int[] {com.bradavio.mercantile.R.layout.list_item_multiple_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.add_money_amount_container, 7);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.next_action_holder, 8);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.next_loading_avi, 9);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.add_money_status_tv, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextInputEditText amountInputView;
    @NonNull
    private final TextView[] chipViews;

    // Inverse binding: the typed amount goes back into viewModel.txAmount.
    private final TextViewBindingAdapter.AfterTextChanged amountInputViewAfterTextChanged = new TextViewBindingAdapter.AfterTextChanged() {
        @Override
        public void afterTextChanged(Editable editable) {
            AddMoneyViewModel2 viewModel = ActivityAddMoneyOtherSourceAmountInputBinding.this.viewModel;
            // Skipped while there is no view model or no txAmount field; a null editable is
            // written as null.
            if (viewModel != null && viewModel.getTxAmount() != null) {
                viewModel.getTxAmount().set(editable == null ? null : editable.toString());
            }
        }
    };

    public ActivityAddMoneyOtherSourceAmountInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddMoneyOtherSourceAmountInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared for registration, indexed 0 to 2; executeBindings uses
        // index 1 for txAmount and index 2 for chipAmountList.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (AVLoadingIndicatorView) bindings[9]
            , (AccountCardBindingBase) bindings[11]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.amountInputView = (TextInputEditText) bindings[2];
        this.amountInputView.setTag(null);
        // The four chip views are held as an array so executeBindings can fill them by index from
        // the chip list.
        this.chipViews = new TextView[] {(TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]};
        for (TextView chip : chipViews) {
            chip.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flag 0 (0x1L): progressBinding, flag 1 (0x2L): viewModel.txAmount, flag 2 (0x4L):
                // viewModel.chipAmountList, flag 3 (0x8L): viewModel, flag 4 (0x10L): full refresh
                mDirtyFlags = 0x10L;
        }
        // The child binding is invalidated too, so hasPendingBindings stays true until it has also
        // been rebound.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the variable id of viewModel.
        if (52 == variableId) {
            setViewModel((AddMoneyViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddMoneyViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 3 makes the next rebind re-read both fields from the new model, since masks 0x1a
            // and 0x1c each include 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts a whole-object change (fieldId 0) on local fields 0 to 2 and turns the index
        // into a bit; for example, txAmount at index 1 sets 0x2 and chipAmountList at index 2 sets
        // 0x4.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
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
        AddMoneyViewModel2 viewModel = this.viewModel;
        ObservableField<String> txAmount = null;
        ObservableField<List<String>> chipAmountList = null;
        if (viewModel != null) {
            txAmount = viewModel.getTxAmount();
            chipAmountList = viewModel.getChipAmountList();
        }
        // 0x1a covers txAmount (0x2), viewModel (0x8) and full refresh (0x10); updateRegistration
        // then follows whichever txAmount the current model holds.
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, txAmount);
            String amount = txAmount == null ? null : txAmount.get();
            // Text is written only when it differs. Typing 50 writes "50" to txAmount, the change
            // notification reruns this block, and the equal strings leave the field and its cursor
            // untouched. A null amount with an empty field is also treated as equal, since
            // String.valueOf would give "null" against "".
            if (!String.valueOf(amount).equals(String.valueOf(amountInputView.getText()))
                    && !(amount == null && amountInputView.length() == 0)) {
                TextViewBindingAdapter.setText(amountInputView, amount);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, chipAmountList);
            List<String> chips = chipAmountList == null ? null : chipAmountList.get();
            // Each chip i takes entry i of the list, or null when the list is null or shorter;
            // with three entries, the fourth chip is cleared.
            for (int i = 0; i < chipViews.length; i++) {
                TextViewBindingAdapter.setText(chipViews[i], chips != null && i < chips.size() ? chips.get(i) : null);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh, which the constructor's invalidateAll provides, so the
            // watcher is set per full invalidate rather than on every amount change.
            TextViewBindingAdapter.setTextWatcher(amountInputView, null, null, amountInputViewAfterTextChanged, null);
        }
        // The child binding is rebound after this one's views, on every pass.
        executeBindingsOn(progressBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

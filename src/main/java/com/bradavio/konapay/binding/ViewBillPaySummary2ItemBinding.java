/*
 * Shows two header/value pairs, taken from the first two entries of a TransactionViewModel's
 * confirmationItem2itemList, in four text views. Each string is an ObservableField with its own
 * slot 0–3 and dirty bit 0x1–0x8; bit 0x10 marks a new view model and 0x20 a full refresh.
 * setViewModel and the field-change callbacks only set bits and ask for a rebind. executeBindings
 * then re-reads, re-registers and rewrites just the rows whose mask matches. Indexes 0 and 1 are
 * read without a length check, so a bound view model's list must hold at least two entries.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Binding of view_bill_pay_summary_2_item: 2 header/value rows shown from the view model's confirmationItem2itemList.
 */
public class ViewBillPaySummary2ItemBinding extends androidx.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left empty because every view here is found through its binding tag and none by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.bradavio.konapay.ui.transaction.TransactionViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewBillPaySummary2ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: the root layout at index 0 and the four text views at 1 to 4,
        // in row order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBillPaySummary2ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per header or value field; these slot numbers are the ones
        // passed to updateRegistration and later handed back to onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but it is part of every mask in executeBindings, so all
                // four rows are re-read and re-registered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter, a field change or invalidateAll still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the id this binding routes to setViewModel; any other id leaves the state
        // untouched and returns false.
        if (52 == variableId) {
            setViewModel((com.bradavio.konapay.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    public com.bradavio.konapay.ui.transaction.TransactionViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setViewModel(@Nullable com.bradavio.konapay.ui.transaction.TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new view model, or null, refreshes every row and
            // moves all four listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n comes back from updateRegistration(n, …), maps to onChangeFieldn and sets bit
        // 1<<n; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // ObservableField reports a change of its value with field id 0; any other id is ignored
        // and returns false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 1, the first entry's value, sets bit 0x2, which only the second row's
                    // mask 0x32 contains.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2, the second entry's header, sets bit 0x4 for the third row.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3, the second entry's value, sets bit 0x8 for the fourth row.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are swapped out under the lock so that a change arriving mid-pass schedules
            // a new pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> field0 = null;
        java.lang.String field0Get = null;
        androidx.databinding.ObservableField<java.lang.String> field1 = null;
        java.lang.String field1Get = null;
        androidx.databinding.ObservableField<java.lang.String> field2 = null;
        java.lang.String field2Get = null;
        androidx.databinding.ObservableField<java.lang.String> field3 = null;
        java.lang.String field3Get = null;

        // Mask 0x31 is this row's bit 0x1 plus the view-model bit 0x10 and the full-refresh bit
        // 0x20. For example, a change to the second entry's header sets only 0x4, so 0x31 & 0x4 is
        // 0 and this block is skipped, leaving row one untouched.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getConfirmationItem2itemList()[0].getHeader()
                    field0 = viewModel.getConfirmationItem2itemList()[0].getHeader();
                }
                // Called even when field0 stays null, so a null view model drops the listener left
                // on an earlier field; otherwise it moves the listener to the current field.
                updateRegistration(0, field0);
                if (field0 != null) {
                    field0Get = field0.get();
                }
        }
        // Mask 0x32 pairs bit 0x2 with the same two shared bits, so only the first entry's value
        // or a whole refresh re-reads this row.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getConfirmationItem2itemList()[0].getValue()
                    field1 = viewModel.getConfirmationItem2itemList()[0].getValue();
                }
                updateRegistration(1, field1);
                if (field1 != null) {
                    field1Get = field1.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getConfirmationItem2itemList()[1].getHeader()
                    field2 = viewModel.getConfirmationItem2itemList()[1].getHeader();
                }
                updateRegistration(2, field2);
                if (field2 != null) {
                    field2Get = field2.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getConfirmationItem2itemList()[1].getValue()
                    field3 = viewModel.getConfirmationItem2itemList()[1].getValue();
                }
                updateRegistration(3, field3);
                if (field3 != null) {
                    field3Get = field3.get();
                }
        }
        // Writes use the same masks as the reads, so a view is written only in a pass that re-read
        // its field; a null value leaves the view empty.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, field0Get);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, field1Get);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, field2Get);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, field3Get);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag mapping
    // flag 0 (0x1L): viewModel.getConfirmationItem2itemList()[0].getHeader()
    // flag 1 (0x2L): viewModel.getConfirmationItem2itemList()[0].getValue()
    // flag 2 (0x4L): viewModel.getConfirmationItem2itemList()[1].getHeader()
    // flag 3 (0x8L): viewModel.getConfirmationItem2itemList()[1].getValue()
    // flag 4 (0x10L): viewModel
    // flag 5 (0x20L): null
    // end dirty flags
}

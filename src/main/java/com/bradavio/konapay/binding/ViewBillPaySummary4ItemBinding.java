/*
 * Shows four header/value pairs, taken from the first four entries of a TransactionViewModel's
 * confirmationItem4itemList, in eight text views. Entry k's header uses slot 2k, bit 1<<2k and
 * view 2k+1; its value uses slot 2k+1, bit 1<<(2k+1) and view 2k+2. Bit 0x100 marks a new view
 * model and 0x200 a full refresh. Field changes and setViewModel only set bits and ask for a
 * rebind. executeBindings then re-reads, re-registers and rewrites only the rows whose masks
 * match. Indexes 0 to 3 are read without a length check, so a bound view model's list must hold at
 * least four entries.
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
 * Binding of view_bill_pay_summary_4_item: 4 header/value rows shown from the view model's confirmationItem4itemList.
 */
public class ViewBillPaySummary4ItemBinding extends androidx.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty because all nine views are found through binding tags and none by id.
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private com.bradavio.konapay.ui.transaction.TransactionViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewBillPaySummary4ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are collected: the root layout at index 0 and the eight text views at 1 to 8,
        // headers on odd indexes and values on even ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewBillPaySummary4ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, a header and a value for each of the four entries, numbered as
        // passed to updateRegistration.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, and every row mask from 0x301 to 0x380 includes it, so
                // the first pass fills all eight views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any leftover bit, whether from a field, the view model or a full refresh, counts
                // as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the id this binding routes to setViewModel; other ids return false with nothing
        // changed.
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
            // Bit 0x100 lies in all eight masks, so swapping the view model, or clearing it to
            // null, re-reads every row and moves every listener.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, and handler n sets bit 1<<n; unknown slots return
        // false so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeField5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeField6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeField7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // ObservableField signals a new value with field id 0; returning true asks the binding to
        // schedule a pass, while any other id is ignored.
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
                    // Slot 1, entry 0's value, sets 0x2, which only mask 0x302 contains.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2, entry 1's header, sets 0x4 for view 3.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3, entry 1's value, sets 0x8 for view 4.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 4, entry 2's header, sets 0x10 for view 5.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField5(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 5, entry 2's value, sets 0x20 for view 6.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField6(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 6, entry 3's header, sets 0x40 for view 7.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField7(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 7, entry 3's value, sets 0x80 for view 8.
                    mDirtyFlags |= 0x80L;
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
            // Swapping under the lock keeps a bit that a callback sets mid-pass for the next pass
            // instead of zeroing it here.
            mDirtyFlags = 0;
        }
        com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel = this.mViewModel;
        // A field whose block is skipped stays null here, but it is never written because each
        // write uses the same mask as its read.
        androidx.databinding.ObservableField<java.lang.String> field0 = null;
        java.lang.String field0Get = null;
        androidx.databinding.ObservableField<java.lang.String> field1 = null;
        java.lang.String field1Get = null;
        androidx.databinding.ObservableField<java.lang.String> field2 = null;
        java.lang.String field2Get = null;
        androidx.databinding.ObservableField<java.lang.String> field3 = null;
        java.lang.String field3Get = null;
        androidx.databinding.ObservableField<java.lang.String> field4 = null;
        java.lang.String field4Get = null;
        androidx.databinding.ObservableField<java.lang.String> field5 = null;
        java.lang.String field5Get = null;
        androidx.databinding.ObservableField<java.lang.String> field6 = null;
        java.lang.String field6Get = null;
        androidx.databinding.ObservableField<java.lang.String> field7 = null;
        java.lang.String field7Get = null;

        // Mask 0x301 is bit 0x1 plus 0x100 and 0x200. For example, a change to entry 2's value
        // sets 0x20, so among the eight masks only 0x320 matches and only view 6 is re-read and
        // rewritten, while the other seven keep their text.
        if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getConfirmationItem4itemList()[0].getHeader()
                    field0 = viewModel.getConfirmationItem4itemList()[0].getHeader();
                }
                // Runs even when field0 stays null, so a null view model removes the listener left
                // on an earlier field instead of keeping it.
                updateRegistration(0, field0);
                if (field0 != null) {
                    field0Get = field0.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getConfirmationItem4itemList()[0].getValue()
                    field1 = viewModel.getConfirmationItem4itemList()[0].getValue();
                }
                updateRegistration(1, field1);
                if (field1 != null) {
                    field1Get = field1.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getConfirmationItem4itemList()[1].getHeader()
                    field2 = viewModel.getConfirmationItem4itemList()[1].getHeader();
                }
                updateRegistration(2, field2);
                if (field2 != null) {
                    field2Get = field2.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getConfirmationItem4itemList()[1].getValue()
                    field3 = viewModel.getConfirmationItem4itemList()[1].getValue();
                }
                updateRegistration(3, field3);
                if (field3 != null) {
                    field3Get = field3.get();
                }
        }
        // Entry 2's header, slot 4, is read only when bit 0x10 or one of the shared bits is set.
        if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getConfirmationItem4itemList()[2].getHeader()
                    field4 = viewModel.getConfirmationItem4itemList()[2].getHeader();
                }
                updateRegistration(4, field4);
                if (field4 != null) {
                    field4Get = field4.get();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getConfirmationItem4itemList()[2].getValue()
                    field5 = viewModel.getConfirmationItem4itemList()[2].getValue();
                }
                updateRegistration(5, field5);
                if (field5 != null) {
                    field5Get = field5.get();
                }
        }
        // Entry 3 is the last index read, so this block is where a list shorter than four entries
        // would throw.
        if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getConfirmationItem4itemList()[3].getHeader()
                    field6 = viewModel.getConfirmationItem4itemList()[3].getHeader();
                }
                updateRegistration(6, field6);
                if (field6 != null) {
                    field6Get = field6.get();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getConfirmationItem4itemList()[3].getValue()
                    field7 = viewModel.getConfirmationItem4itemList()[3].getValue();
                }
                updateRegistration(7, field7);
                if (field7 != null) {
                    field7Get = field7.get();
                }
        }
        // All reads and registrations finish before any view is written; a null string leaves its
        // view empty.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, field0Get);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, field1Get);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, field2Get);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, field3Get);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, field4Get);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, field5Get);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, field6Get);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, field7Get);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag mapping
    // flag 0 (0x1L): viewModel.getConfirmationItem4itemList()[0].getHeader()
    // flag 1 (0x2L): viewModel.getConfirmationItem4itemList()[0].getValue()
    // flag 2 (0x4L): viewModel.getConfirmationItem4itemList()[1].getHeader()
    // flag 3 (0x8L): viewModel.getConfirmationItem4itemList()[1].getValue()
    // flag 4 (0x10L): viewModel.getConfirmationItem4itemList()[2].getHeader()
    // flag 5 (0x20L): viewModel.getConfirmationItem4itemList()[2].getValue()
    // flag 6 (0x40L): viewModel.getConfirmationItem4itemList()[3].getHeader()
    // flag 7 (0x80L): viewModel.getConfirmationItem4itemList()[3].getValue()
    // flag 8 (0x100L): viewModel
    // flag 9 (0x200L): null
    // end dirty flags
}

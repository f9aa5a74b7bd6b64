/*
 * Writes a bill's display name and product number from a TransactionViewModel into the two text
 * views of a biller header. The logo and info layout are found by id. The private constructor
 * hands the logo (index 3), the two text views (1 and 2) and the info layout (index 4) to the
 * ProfileBinding2 base, whose nameText, subtitleText and viewModel fields this code uses. The name
 * and product number are ObservableFields in slots 0 and 1 with bits 0x1 and 0x2; 0x4 marks a new
 * view model and 0x8 a full refresh. executeBindings rewrites only the rows whose masks match.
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
 * Binding of view_biller_info: the biller logo, with the bill name and product number from the view model.
 */
public class ViewBillerInfoBinding extends ProfileBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The logo and info layout carry no binding expression, so they are found by id and placed
        // at indexes 3 and 4 after the three tagged views.
        sViewsWithIds.put(R.id.biller_logo_iv, 3);
        sViewsWithIds.put(R.id.biller_info_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewBillerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBillerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, for the name and product number fields; the views follow in the
        // order the base constructor takes them.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two text views with expressions have their tags cleared.
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both row masks 0xd and 0xe, so the first pass fills both text
                // views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the id routed to setViewModel here; any other id returns false.
        if (52 == variableId) {
            setViewModel((com.bradavio.konapay.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradavio.konapay.ui.transaction.TransactionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model, or null, re-reads both fields and
            // moves both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // ObservableField reports a new value with field id 0; slot 0, the display name, sets bit
        // 0x1 and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // Slot 1, the product number, sets bit 0x2, which only mask 0xe contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock so that a change arriving mid-pass starts another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> field0 = null;
        java.lang.String field0Get = null;
        androidx.databinding.ObservableField<java.lang.String> field1 = null;
        java.lang.String field1Get = null;

        // Mask 0xd is 0x1, 0x4 and 0x8. For example, a new product number sets only 0x2, so 0xd &
        // 0x2 is 0 and the name is neither re-read nor rewritten, while 0xe & 0x2 is non-zero and
        // the subtitle updates.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBillDisplayName()
                    field0 = viewModel.getBillDisplayName();
                }
                // Passing a null field when there is no view model drops the listener on the
                // previous display-name field.
                updateRegistration(0, field0);
                if (field0 != null) {
                    field0Get = field0.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBillProductNumber()
                    field1 = viewModel.getBillProductNumber();
                }
                updateRegistration(1, field1);
                if (field1 != null) {
                    field1Get = field1.get();
                }
        }
        // Writes use the same masks as the reads, so a row is written only after it was re-read; a
        // null string leaves the view empty.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, field0Get);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, field1Get);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag mapping
    // flag 0 (0x1L): viewModel.getBillDisplayName()
    // flag 1 (0x2L): viewModel.getBillProductNumber()
    // flag 2 (0x4L): viewModel
    // flag 3 (0x8L): null
    // end dirty flags
}

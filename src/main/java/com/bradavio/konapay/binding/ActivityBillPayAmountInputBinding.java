/*
 * Binds the bill-pay amount screen to a TransactionViewModel and to four included child bindings:
 * the biller header and three bill summary layouts. The amount field shows
 * viewModel.getTxAmount(), and an inverse listener writes typed text back into that field.
 * setViewModel, txAmount change callbacks and invalidateAll set dirty bits 0x2, 0x1 and 0x4.
 * executeBindings takes and clears them under the lock, updates the amount field and listener, and
 * hands the model to the header and the first two summaries when it changed. It then rebinds all
 * four children, which also receive every invalidate, pending check and lifecycle owner.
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
 * Binding of activity_bill_pay_amount_input: the biller header, the bill summary (two, four or more items),
 * the source card with its balance and the amount input, two-way bound to the view model's txAmount.
 */
public class ActivityBillPayAmountInputBinding extends androidx.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0 is the root, which holds the biller header include in slot 3; slot 1 is the
        // tagged amount field and slot 2 the summary holder.
        sIncludes.setIncludes(0, new String[] {"view_biller_info"}, new int[] {3}, new int[] {R.layout.view_biller_info});
        // The three summary layouts are all included in the view in slot 2 and get slots 4, 5 and
        // 6 in the order listed.
        sIncludes.setIncludes(2, new String[] {"view_bill_pay_summary_2_item", "view_bill_pay_summary_4_item", "view_bill_pay_summary_multiple_item"}, new int[] {4, 5, 6}, new int[] {R.layout.view_bill_pay_summary_2_item, R.layout.view_bill_pay_summary_4_item, R.layout.view_bill_pay_summary_multiple_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_iv, 7);
        sViewsWithIds.put(R.id.type_spinner_iv, 8);
        sViewsWithIds.put(R.id.tap_balance_holder, 9);
        sViewsWithIds.put(R.id.balance_tv, 10);
        sViewsWithIds.put(R.id.amount_input_layout, 11);
        sViewsWithIds.put(R.id.amount_input_layout_view, 12);
        sViewsWithIds.put(R.id.next_action_view, 13);
        sViewsWithIds.put(R.id.next_loading_avi, 14);
    }
    @NonNull
    public final android.widget.FrameLayout amountInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout amountInputLayoutView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText amountInputView;
    @NonNull
    public final android.widget.TextView balanceTv;
    @NonNull
    public final ViewBillPaySummary2ItemBinding billPayDetailLayout1;
    @NonNull
    public final ViewBillPaySummary4ItemBinding billPayDetailLayout2;
    @NonNull
    public final BillPayDetailItemBinding billPayDetailLayout3;
    @NonNull
    public final ViewBillerInfoBinding billerInfoView;
    @NonNull
    public final android.widget.ImageView cardIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton nextActionView;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView nextLoadingAvi;
    @NonNull
    public final android.widget.LinearLayout tapBalanceHolder;
    @NonNull
    public final android.widget.ImageView typeSpinnerIv;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    @Nullable
    private com.bradavio.konapay.ui.transaction.TransactionViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountInputViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of getTxAmount().get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInputView);
            // localize variables for thread safety
            com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel = mViewModel;
            // Text is only written back while both the model and its txAmount field exist;
            // otherwise the typed value is dropped.
            if ((viewModel) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> field = viewModel.getTxAmount();
                if ((field) != (null)) {
                    field.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityBillPayAmountInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBillPayAmountInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: index 0 is used for the txAmount observable.
        super(bindingComponent, root, 1
            );
        // Fields are filled from the slot array by the numbers set up in the static block.
        this.amountInputLayout = (android.widget.FrameLayout) bindings[11];
        this.amountInputLayoutView = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.amountInputView = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.balanceTv = (android.widget.TextView) bindings[10];
        this.billPayDetailLayout1 = (ViewBillPaySummary2ItemBinding) bindings[4];
        this.billPayDetailLayout2 = (ViewBillPaySummary4ItemBinding) bindings[5];
        this.billPayDetailLayout3 = (BillPayDetailItemBinding) bindings[6];
        this.billerInfoView = (ViewBillerInfoBinding) bindings[3];
        this.cardIv = (android.widget.ImageView) bindings[7];
        this.nextActionView = (androidx.appcompat.widget.AppCompatImageButton) bindings[13];
        this.nextLoadingAvi = (com.wang.avi.AVLoadingIndicatorView) bindings[14];
        this.tapBalanceHolder = (android.widget.LinearLayout) bindings[9];
        this.typeSpinnerIv = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.amountInputView.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        // Each included binding is registered as a child of this one before the first invalidate.
        setContainedBinding(this.billerInfoView);
        setContainedBinding(this.billPayDetailLayout1);
        setContainedBinding(this.billPayDetailLayout2);
        setContainedBinding(this.billPayDetailLayout3);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field initializer value, which has already run, with the
                // full-refresh bit 0x4.
                mDirtyFlags = 0x4L;
        }
        billerInfoView.invalidateAll();
        billPayDetailLayout1.invalidateAll();
        billPayDetailLayout2.invalidateAll();
        billPayDetailLayout3.invalidateAll();
        // requestRebind comes after all four children were invalidated, so one pass of
        // executeBindings refreshes them together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own flags; any child with pending work makes
        // the whole screen pending.
        if (billerInfoView.hasPendingBindings()) {
            return true;
        }
        if (billPayDetailLayout1.hasPendingBindings()) {
            return true;
        }
        if (billPayDetailLayout2.hasPendingBindings()) {
            return true;
        }
        if (billPayDetailLayout3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the id of the viewModel variable; any other id returns false.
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
            // Bit 1 makes the next rebind re-read txAmount from the new model and pass the model
            // to the children.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to each included binding.
        billerInfoView.setLifecycleOwner(lifecycleOwner);
        billPayDetailLayout1.setLifecycleOwner(lifecycleOwner);
        billPayDetailLayout2.setLifecycleOwner(lifecycleOwner);
        billPayDetailLayout3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the registered txAmount, is handled; any other index returns
                // false.
                return onChangeField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // fieldId 0 stands for a change of the whole observable; it sets bit 0x1 so the text is
        // refreshed on the next rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> field0 = null;
        java.lang.String field0Get = null;

        // 0x7 is any of a txAmount change, a new model or a full refresh. For example,
        // setViewModel before the first rebind leaves 0x6, so this block, the listener block and
        // the children block all run.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTxAmount()
                    field0 = viewModel.getTxAmount();
                }
                // Registering the freshly read field moves observation to the current model's
                // txAmount; when the model or field is null, field0Get stays null.
                updateRegistration(0, field0);
                if (field0 != null) {
                    field0Get = field0.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or field, the amount field is set to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInputView, field0Get);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listener is attached only on a full refresh, not on each model or text
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInputView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountInputViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The header and the two- and four-item summaries receive the model only when bit 1
            // was set.
            this.billerInfoView.setViewModel(viewModel);
            this.billPayDetailLayout1.setViewModel(viewModel);
            this.billPayDetailLayout2.setViewModel(viewModel);
        }
        // Children are rebound last, on every pass, so they see the model passed just above.
        executeBindingsOn(billerInfoView);
        executeBindingsOn(billPayDetailLayout1);
        executeBindingsOn(billPayDetailLayout2);
        executeBindingsOn(billPayDetailLayout3);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag mapping
    // flag 0 (0x1L): viewModel.getTxAmount()
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): null
    // end dirty flags
}

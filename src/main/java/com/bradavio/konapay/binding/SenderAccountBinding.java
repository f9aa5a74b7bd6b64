/*
 * Binds the sender account card two ways to two observable strings of a TransactionViewModel: the
 * account number and the cardholder name. The dirty bits are 0x1 for an account number change, 0x2
 * for a cardholder name change, 0x4 for a new view model from setTxViewModel or setVariable, and
 * 0x8 for full invalidation. executeBindings rereads and re-registers each field only when its own
 * bit, 0x4 or 0x8 is set. Each view's change listener writes edits back into its field, whose
 * callback then raises that field's bit.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.bradavio.mercantile.R;

public class SenderAccountBinding extends SenderAccountLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids map to slots 3 to 10. Slot 0 is the root card, and slots 1 and 2 are the account
     * number and cardholder name views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.account_no_holder, 3);
        sViewsWithIds.put(R.id.account_name_holder, 4);
        sViewsWithIds.put(R.id.mno_iv_container_ll, 5);
        sViewsWithIds.put(R.id.card_iv, 6);
        sViewsWithIds.put(R.id.type_spinner_iv, 7);
        sViewsWithIds.put(R.id.border_view, 8);
        sViewsWithIds.put(R.id.tap_balance_holder, 9);
        sViewsWithIds.put(R.id.balance_tv, 10);
    }

    // views
    private final androidx.cardview.widget.CardView rootCard;
    // Inverse Binding Event Handlers
    private InverseBindingListener senderAccNoChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.senderAccNo.get()
            //         is viewModel.senderAccNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(senderAccNoView);




            // localize variables for thread safety
            // viewModel.senderAccNo != null
            boolean viewModelSenderAccNoJavaLangObjectNull = false;
            // viewModel.senderAccNo
            androidx.databinding.ObservableField<java.lang.String> viewModelSenderAccNo = null;
            // viewModel
            com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSenderAccNo = viewModel.getSenderAccNo();

                viewModelSenderAccNoJavaLangObjectNull = (viewModelSenderAccNo) != (null);
                if (viewModelSenderAccNoJavaLangObjectNull) {




                    viewModelSenderAccNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the account number listener, but for senderCardHolderName and its view.
     */
    private InverseBindingListener senderCardHolderNameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.senderCardHolderName.get()
            //         is viewModel.senderCardHolderName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(senderCardHolderNameView);




            // localize variables for thread safety
            // viewModel
            com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel = mViewModel;
            // viewModel.senderCardHolderName != null
            boolean viewModelSenderCardHolderNameJavaLangObjectNull = false;
            // viewModel.senderCardHolderName
            androidx.databinding.ObservableField<java.lang.String> viewModelSenderCardHolderName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSenderCardHolderName = viewModel.getSenderCardHolderName();

                viewModelSenderCardHolderNameJavaLangObjectNull = (viewModelSenderCardHolderName) != (null);
                if (viewModelSenderCardHolderNameJavaLangObjectNull) {




                    viewModelSenderCardHolderName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public SenderAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SenderAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields are reserved: id 0 for senderAccNo and id 1 for
        // senderCardHolderName, matching updateRegistration and onFieldChange below.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        // These two views come through superclass fields filled from slots 1 and 2 above.
        this.senderAccNoView.setTag(null);
        this.senderCardHolderNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is bit 0x8, which lies in both masks 0xd and 0xe, so the first
                // pass reads both fields and attaches both watchers.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the variable id of txViewModel.
        if (51 == variableId) {
            setTxViewModel((com.bradavio.konapay.ui.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which registered field changed; ids other than 0 and 1 are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onSenderAccNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSenderCardHolderNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSenderAccNoChanged(androidx.databinding.ObservableField<java.lang.String> SenderAccNoObservableField, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the observable itself changed. Bit 0x1 lies only in mask 0xd, so
            // the next pass refreshes just the account number.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSenderCardHolderNameChanged(androidx.databinding.ObservableField<java.lang.String> SenderCardHolderNameObservableField, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 lies only in mask 0xe, so the next pass refreshes just the cardholder name.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set during the pass remain
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel = mViewModel;
        java.lang.String senderAccNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> senderAccNoObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> senderCardHolderNameObservableField = null;
        java.lang.String senderCardHolderNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd combines 0x1, 0x4 and 0x8. For example, after only an account number change
                // the flags are 0x1: 0x1 & 0xd = 0x1 but 0x1 & 0xe = 0, so the name field is
                // neither reread nor re-registered.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.senderAccNo
                            senderAccNoObservableField = viewModel.getSenderAccNo();
                        }
                        // Keeps registration 0 on the field of the current view model; passing
                        // null drops the old registration, for instance when the view model was
                        // cleared.
                        updateRegistration(0, senderAccNoObservableField);


                        if (senderAccNoObservableField != null) {
                            // read viewModel.senderAccNo.get()
                            senderAccNoGet = senderAccNoObservableField.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.senderCardHolderName
                            senderCardHolderNameObservableField = viewModel.getSenderCardHolderName();
                        }
                        // Does the same for registration 1 and the cardholder name field.
                        updateRegistration(1, senderCardHolderNameObservableField);


                        if (senderCardHolderNameObservableField != null) {
                            // read viewModel.senderCardHolderName.get()
                            senderCardHolderNameGet = senderCardHolderNameObservableField.get();
                        }
                }
        }
        // A missing view model or field leaves the value null, which empties the view.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderAccNoView, senderAccNoGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Watchers are attached only on full invalidation. They read mViewModel at edit
                // time, so a new view model needs no reattachment.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.senderAccNoView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, senderAccNoChangeListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.senderCardHolderNameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, senderCardHolderNameChangeListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderCardHolderNameView, senderCardHolderNameGet);
        }
    }
    @Override
    public void setTxViewModel(com.bradavio.konapay.ui.transaction.TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
}

/*
 * Keeps two text views in a card two-way bound to the sender account number and the card holder
 * name, which a TransactionViewModel holds as ObservableFields. Setting the view model sets bit
 * 0x4, a change in either watched field sets 0x1 or 0x2, and each change leads to a rebind.
 * executeBindings then snapshots and clears mDirtyFlags under the lock, registers listeners for
 * the dirty fields again and pushes their values into the views. The first pass (0x8, set by
 * invalidateAll) also attaches two inverse listeners, which copy text the user types back into the
 * matching field when both the view model and the field are non-null.
 */
package com.bradavio.konapay.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradavio.mercantile.R;

public class SenderInfoBinding extends SenderContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only views without bindings appear here, in slots 3 to 6; the two bound text views in
        // slots 1 and 2 are still read from the array by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_iv, 3);
        sViewsWithIds.put(R.id.mno_iv_container_ll, 4);
        sViewsWithIds.put(R.id.card_iv, 5);
        sViewsWithIds.put(R.id.type_spinner_iv, 6);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener senderAccNoWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of txViewModelSenderAccNo.get()
            //         is txViewModelSenderAccNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(senderAccNoView);
            // txViewModel != null
            boolean txViewModelSenderAccNoJavaLangObjectNull = false;
            // txViewModel.getSenderAccNo()
            androidx.databinding.ObservableField<java.lang.String> txViewModelSenderAccNo = null;
            // txViewModelSenderAccNo != null
            boolean txViewModelSenderAccNoSetCallbackArg0 = false;
            // txViewModel
            com.bradavio.konapay.ui.transaction.TransactionViewModel txViewModel = mTxViewModel;

            txViewModelSenderAccNoJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelSenderAccNoJavaLangObjectNull) {


                txViewModelSenderAccNo = txViewModel.getSenderAccNo();

                txViewModelSenderAccNoSetCallbackArg0 = ((txViewModelSenderAccNo) != (null));
                if (txViewModelSenderAccNoSetCallbackArg0) {




                    // Setting the field notifies its listener with field id 0, so
                    // onSenderAccNoChanged sets 0x1 and the next pass writes this same text back
                    // into the view.
                    txViewModelSenderAccNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors senderAccNoWatcher for the card holder name view and its field; its write comes back
     * as flag 0x2.
     */
    private androidx.databinding.InverseBindingListener senderCardHolderNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of txViewModelSenderCardHolderName.get()
            //         is txViewModelSenderCardHolderName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(senderCardHolderNameView);
            // txViewModel != null
            boolean txViewModelSenderCardHolderNameJavaLangObjectNull = false;
            // txViewModel.getSenderCardHolderName()
            androidx.databinding.ObservableField<java.lang.String> txViewModelSenderCardHolderName = null;
            // txViewModelSenderCardHolderName != null
            boolean txViewModelSenderCardHolderNameSetCallbackArg0 = false;
            // txViewModel
            com.bradavio.konapay.ui.transaction.TransactionViewModel txViewModel = mTxViewModel;

            txViewModelSenderCardHolderNameJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelSenderCardHolderNameJavaLangObjectNull) {


                txViewModelSenderCardHolderName = txViewModel.getSenderCardHolderName();

                txViewModelSenderCardHolderNameSetCallbackArg0 = ((txViewModelSenderCardHolderName) != (null));
                if (txViewModelSenderCardHolderNameSetCallbackArg0) {




                    txViewModelSenderCardHolderName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // state
    private long mDirtyFlags = -1L;

    public SenderInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the card root in slot 0 plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SenderInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 2 matches the two listener ids, 0 and 1, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.senderAccNoView.setTag(null);
        this.senderCardHolderNameView.setTag(null);
        setRootTag(root);
        // Queues the first pass, which both attaches the watchers and reads the two fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both the 0xd and 0xe masks, so this one bit drives every step of
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Any id other than 51 returns false, so the caller knows this binding did not take
            // the value.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 for the account number
        // field, 1 for the holder name field.
        switch (localFieldId) {
            case 0: {
                return onSenderAccNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onSenderCardHolderNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onSenderAccNoChanged(androidx.databinding.ObservableField<java.lang.String> TxViewModelSenderAccNo, int fieldId) {
        // ObservableField.set reports field id 0; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSenderCardHolderNameChanged(androidx.databinding.ObservableField<java.lang.String> TxViewModelSenderCardHolderName, int fieldId) {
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
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a change during the pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String txViewModelSenderAccNoGet = null;
        com.bradavio.konapay.ui.transaction.TransactionViewModel txViewModel = mTxViewModel;
        androidx.databinding.ObservableField<java.lang.String> txViewModelSenderCardHolderName = null;
        java.lang.String txViewModelSenderCardHolderNameGet = null;
        java.lang.String txViewModelSenderCardHolderNameJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> txViewModelSenderAccNo = null;
        java.lang.String txViewModelSenderAccNoJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together: a holder name change alone (0x2) skips this block,
            // while a new view model or a full refresh re-reads the account number.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (txViewModel != null) {
                        // read txViewModel.getSenderAccNo()
                        txViewModelSenderAccNo = txViewModel.getSenderAccNo();
                    }
                    // This runs even when the field is null, so replacing or clearing the view
                    // model moves the listener off the old field.
                    updateRegistration(0, txViewModelSenderAccNo);

                if (txViewModelSenderAccNo != null) {
                    // read txViewModel.getSenderAccNo().get()
                    txViewModelSenderAccNoJavaLangObjectNull = txViewModelSenderAccNo.get();
                }


                // read txViewModel.getSenderAccNo().get()
                txViewModelSenderAccNoGet = txViewModelSenderAccNoJavaLangObjectNull;
            }
            // 0xe is 0x2, 0x4 and 0x8 together, so an account number change alone (0x1) leaves the
            // holder name untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (txViewModel != null) {
                        // read txViewModel.getSenderCardHolderName()
                        txViewModelSenderCardHolderName = txViewModel.getSenderCardHolderName();
                    }
                    updateRegistration(1, txViewModelSenderCardHolderName);

                if (txViewModelSenderCardHolderName != null) {
                    // read txViewModel.getSenderCardHolderName().get()
                    txViewModelSenderCardHolderNameJavaLangObjectNull = txViewModelSenderCardHolderName.get();
                }


                // read txViewModel.getSenderCardHolderName().get()
                txViewModelSenderCardHolderNameGet = txViewModelSenderCardHolderNameJavaLangObjectNull;
            }
        }
        // Uses the same mask as the read above; if the view model or the field is null, null is
        // passed to setText.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderAccNoView, txViewModelSenderAccNoGet);
        }
        // Only a full refresh attaches the watchers, once after construction and again after any
        // later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.senderAccNoView, (androidx.databinding.adapters. TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters. TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters. TextViewBindingAdapter.AfterTextChanged)null, senderAccNoWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.senderCardHolderNameView, (androidx.databinding.adapters. TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters. TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters. TextViewBindingAdapter.AfterTextChanged)null, senderCardHolderNameWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderCardHolderNameView, txViewModelSenderCardHolderNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): txViewModel.senderAccNo
        flag 1 (0x2L): txViewModel.senderCardHolderName
        flag 2 (0x4L): txViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setTxViewModel(@Nullable com.bradavio.konapay.ui.transaction.TransactionViewModel TxViewModel) {
        this.mTxViewModel = TxViewModel;
        synchronized(this) {
            // 0x4 falls inside both the 0xd and 0xe masks, so the next pass re-reads and
            // re-registers both fields of the new model.
            mDirtyFlags |= 0x4L;
        }
        // 51 is the same variable id that setVariable checks, so listeners on this binding learn
        // that the view model changed.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
}

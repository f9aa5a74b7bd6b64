/*
 * Binds a TransactionViewModel's receiver name and receiver account number, both ObservableField
 * of String, two-way to titleText and valueText inside a card. setTxViewModel and the field-change
 * callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, re-registers observers on the current fields, and pushes only the changed
 * text into the views. The two InverseBindingListener fields carry edits back, copying view text
 * into the matching field. After construction, every access to mDirtyFlags is synchronized on this
 * binding.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;
import com.bradavio.mercantile.R;

public class TransactionReceiverBindingImpl extends TransactionHeaderBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.contact_imageView, 3);
        viewIdToIndex.put(R.id.mno_iv_container, 4);
        viewIdToIndex.put(R.id.mno_iv, 5);
        viewIdToIndex.put(R.id.mno_type_spinner_iv, 6);
    }
    @NonNull
    private final CardView cardView;
    /**
     * Fires when titleText changes and writes its text into the view model's receiver name field.
     * If the view model or the field is null, the edit is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener receiverNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of txViewModel.getReceiverName()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(TransactionReceiverBindingImpl.this.titleText);
            // localize variables for thread safety
            // txViewModel
            TransactionViewModel txViewModel = TransactionReceiverBindingImpl.this.txViewModel;
            // txViewModel.getReceiverName() != null
            boolean txViewModelReceiverNameJavaLangObjectNull = false;
            // txViewModel.getReceiverName()
            androidx.databinding.ObservableField<java.lang.String> txViewModelReceiverName = null;

            txViewModelReceiverNameJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelReceiverNameJavaLangObjectNull) {



                txViewModelReceiverName = txViewModel.getReceiverName();

                txViewModelReceiverNameJavaLangObjectNull = (txViewModelReceiverName) != (null);
                if (txViewModelReceiverNameJavaLangObjectNull) {




                    txViewModelReceiverName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as receiverNameWatcher, but copies valueText into the receiver account number field.
     */
    private androidx.databinding.InverseBindingListener receiverAccNoWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of txViewModel.getReceiverAccNo()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(TransactionReceiverBindingImpl.this.valueText);
            // localize variables for thread safety
            // txViewModel
            TransactionViewModel txViewModel = TransactionReceiverBindingImpl.this.txViewModel;
            // txViewModel.getReceiverAccNo() != null
            boolean txViewModelReceiverAccNoJavaLangObjectNull = false;
            // txViewModel.getReceiverAccNo()
            androidx.databinding.ObservableField<java.lang.String> txViewModelReceiverAccNo = null;

            txViewModelReceiverAccNoJavaLangObjectNull = (txViewModel) != (null);
            if (txViewModelReceiverAccNoJavaLangObjectNull) {



                txViewModelReceiverAccNo = txViewModel.getReceiverAccNo();

                txViewModelReceiverAccNoJavaLangObjectNull = (txViewModelReceiverAccNo) != (null);
                if (txViewModelReceiverAccNoJavaLangObjectNull) {




                    txViewModelReceiverAccNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public TransactionReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 7 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, bindingIncludes, viewIdToIndex));
    }
    private TransactionReceiverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of watched observable fields: local id 0 is the receiver name and 1 is
        // the account number, matching onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to locate these views, so they are reset to null.
        this.titleText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.valueText.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, overwriting the all-ones initial value. Because both
                // masks 0xd and 0xe contain 0x8, this single bit still refreshes both texts and
                // also reinstalls the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setTxViewModel(@Nullable com.bradavio.konapay.ui.transaction.TransactionViewModel TxViewModel) {
        this.txViewModel = TxViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes both texts. It is not
            // 0x8, so the watchers stay as they are; they read txViewModel each time they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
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
        // localFieldId is the slot given to updateRegistration. Other ids return false and request
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onReceiverNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onReceiverAccNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onReceiverNameChanged(androidx.databinding.ObservableField<java.lang.String> TxViewModelReceiverName, int fieldId) {
        // ObservableField reports a change of its value with field id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in 0xd but not in 0xe, so only titleText is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onReceiverAccNoChanged(androidx.databinding.ObservableField<java.lang.String> TxViewModelReceiverAccNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in 0xe only, so only valueText is refreshed.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String txViewModelReceiverNameGet = null;
        java.lang.String txViewModelReceiverAccNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> txViewModelReceiverName = null;
        // The view model is read once so both branches use the same instance.
        com.bradavio.konapay.ui.transaction.TransactionViewModel txViewModel = this.txViewModel;
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after invalidateAll the flags are 0x8, and 0x8 & 0xd is 0x8, so the name is
            // read. After a name-only change the flags are 0x1, and 0x1 & 0xe is 0, so the account
            // branch below is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read txViewModel.getReceiverName()
                    txViewModelReceiverName = null;
                if ((txViewModel) != (null)) {
                    txViewModelReceiverName = txViewModel.getReceiverName();
                }
                // Moves the slot 0 observer to the current field. A null field removes the old
                // registration, so the field of a replaced view model no longer triggers rebinds.
                updateRegistration(0, txViewModelReceiverName);


                if (txViewModelReceiverName != null) {
                    // read txViewModel.getReceiverName().get()
                    txViewModelReceiverNameGet = txViewModelReceiverName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read txViewModel.getReceiverAccNo()
                    androidx.databinding.ObservableField<java.lang.String> txViewModelReceiverAccNo = null;
                if ((txViewModel) != (null)) {
                    txViewModelReceiverAccNo = txViewModel.getReceiverAccNo();
                }
                updateRegistration(1, txViewModelReceiverAccNo);


                if (txViewModelReceiverAccNo != null) {
                    // read txViewModel.getReceiverAccNo().get()
                    txViewModelReceiverAccNoGet = txViewModelReceiverAccNo.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model or field, the text stays null and the view is given null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, txViewModelReceiverNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are attached only on a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, receiverNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueText, null, null, null, receiverAccNoWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, txViewModelReceiverAccNoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txViewModel.receiverName
        flag 1 (0x2L): txViewModel.receiverAccNo
        flag 2 (0x4L): txViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

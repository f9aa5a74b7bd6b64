/*
 * Binds a receiver card to a transaction view model in both directions. The title view shows the
 * receiver account number and the subtitle shows the receiver name, and text changes in either
 * view are written back to the matching observable field. Setting the view model, or a change in
 * either observable field, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits and updates only the views those bits cover. The two inverse
 * listeners are attached on the initial bind.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class ReceiverInfoBindingImpl extends TransactionHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only three views are found by id, at slots 3 to 5; slots 0 to 2 hold the card root, the
     * title and the subtitle, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_iv, 3);
        sViewsWithIds.put(R.id.mno_iv_container_ll, 4);
        sViewsWithIds.put(R.id.receiver_card_iv, 5);
    }
    private final CardView cardView;

    /**
     * Runs when the title view's text changes and copies that text into the view model's receiver
     * account number field; if the view model or that field is null, the text is dropped.
     */
    private androidx.databinding.InverseBindingListener accNoWatcher = new  androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getReceiverAccNo().get()
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
            // viewModel.getReceiverAccNo() != null
            boolean viewModelReceiverAccNoJavaLangObjectNull = false;
            // viewModel
            com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel1 = ReceiverInfoBindingImpl.this.viewModel;
            // viewModel.getReceiverAccNo()
            androidx.databinding.ObservableField<java.lang.String> viewModelReceiverAccNo = null;

            viewModelReceiverAccNoJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelReceiverAccNoJavaLangObjectNull) {

                viewModelReceiverAccNo = viewModel1.getReceiverAccNo();

                viewModelReceiverAccNoJavaLangObjectNull = (viewModelReceiverAccNo) != (null);
                if (viewModelReceiverAccNoJavaLangObjectNull) {

                    viewModelReceiverAccNo.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Mirror of accNoWatcher for the subtitle view and the receiver name field.
     */
    private androidx.databinding.InverseBindingListener nameWatcher = new  androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getReceiverName().get()
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subtitle);
            // viewModel.getReceiverName() != null
            boolean viewModelReceiverNameJavaLangObjectNull = false;
            // viewModel
            com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel1 = ReceiverInfoBindingImpl.this.viewModel;
            // viewModel.getReceiverName()
            androidx.databinding.ObservableField<java.lang.String> viewModelReceiverName = null;

            viewModelReceiverNameJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelReceiverNameJavaLangObjectNull) {

                viewModelReceiverName = viewModel1.getReceiverName();

                viewModelReceiverNameJavaLangObjectNull = (viewModelReceiverName) != (null);
                if (viewModelReceiverNameJavaLangObjectNull) {

                    viewModelReceiverName.set(((java.lang.String) (textString)));
                }
            }
        }
    };

    // dirty flags: 0x1L receiverName, 0x2L receiverAccNo, 0x4L txViewModel, 0x8L initial bind
    private long mDirtyFlags = -1L;

    public ReceiverInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReceiverInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, reserving observable slot 0 for the receiver name and
        // slot 1 for the account number, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the flags, leaving only the initial bind bit 0x8.
                // That bit passes every mask in executeBindings and also reattaches the two text
                // watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction because the flags start at -1, and again after any setter
            // call or field change until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTxViewModel(com.bradavio.konapay.ui.transaction.TransactionViewModel TxViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new view model.
        this.viewModel = TxViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding under the txViewModel id before scheduling the
        // rebind.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returning false for other ids tells the caller the variable does not belong to this
        // layout.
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
        // localFieldId is the slot given to updateRegistration: 0 is the receiver name field and 1
        // the account number field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeReceiverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReceiverAccNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceiverName(androidx.databinding.ObservableField<java.lang.String> ReceiverName, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // other property ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiverAccNo(androidx.databinding.ObservableField<java.lang.String> ReceiverAccNo, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiverName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiverAccNo = null;
        com.bradavio.konapay.ui.transaction.TransactionViewModel viewModel = ReceiverInfoBindingImpl.this.viewModel;
        java.lang.String viewModelReceiverNameGet = null;
        java.lang.String viewModelReceiverAccNoGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers initial bind, view model and receiver name. For example, a view model
            // swap sets 0x4, and 0x4 & 0xd is nonzero, so the name field is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getReceiverName()
                    viewModelReceiverName = viewModel.getReceiverName();
                }
                    // Runs even when the field is null, so a new view model moves the listener to
                    // its field and a null one removes the old listener.
                    updateRegistration(0, viewModelReceiverName);


                if (viewModelReceiverName != null) {
                    // read viewModel.getReceiverName().get()
                    viewModelReceiverNameGet = viewModelReceiverName.get();
                }
            }
            // 0xe covers initial bind, view model and account number. A lone account number change
            // sets 0x2, which passes here but fails 0xd, so only the title is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getReceiverAccNo()
                    viewModelReceiverAccNo = viewModel.getReceiverAccNo();
                }
                    updateRegistration(1, viewModelReceiverAccNo);


                if (viewModelReceiverAccNo != null) {
                    // read viewModel.getReceiverAccNo().get()
                    viewModelReceiverAccNoGet = viewModelReceiverAccNo.get();
                }
            }
        }
        // The title view receives the receiver account number, or null when the view model or its
        // field is null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelReceiverAccNoGet);
        }
        // The watchers are attached only on the initial bind or after invalidateAll, not on every
        // data change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, null, null, null, accNoWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitle, null, null, null, nameWatcher);
        }
        // The subtitle shows the receiver name, refreshed under the same mask that read it.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelReceiverNameGet);
        }
    }
}

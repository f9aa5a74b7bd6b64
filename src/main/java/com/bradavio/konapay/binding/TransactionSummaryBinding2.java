/*
 * Two-way data binding between four text views and four ObservableField<String> labels held by the
 * superclass. Each label is registered as an observed local field; when one changes, onFieldChange
 * sets that label's dirty bit, and executeBindings reads only the changed labels into their text
 * views. A full pass (bit 0x10, set by invalidateAll) refreshes all four and attaches the four
 * watchers that write typed text back into the labels, with thirdText paired to fourthLabel.
 * mDirtyFlags is the shared state, copied and cleared under the object lock.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.mercantile.R;

public class TransactionSummaryBinding2 extends FourTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions get slots 5 to 10 in the mapBindings array; slot 0 is
        // the card root and slots 1 to 4 are text views passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_container_view, 5);
        sViewsWithIds.put(R.id.amount_place_holder_tv, 6);
        sViewsWithIds.put(R.id.charge_view_container, 7);
        sViewsWithIds.put(R.id.charge_place_holder_tv, 8);
        sViewsWithIds.put(R.id.total_place_holder_tv, 9);
        sViewsWithIds.put(R.id.new_balance_place_holder_tv, 10);
    }

    /**
     * Writes firstText's current text back into firstLabel; if no label object is present, the
     * typed text is not stored.
     */
    private InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of firstLabel.get()
            //         is firstLabel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstText);
            // firstLabel != null
            boolean firstLabelJavaLangObjectNull = false;
            // firstLabel
            ObservableField<java.lang.String> firstLabel = TransactionSummaryBinding2.this.firstLabel;

            firstLabelJavaLangObjectNull = (firstLabel) != (null);
            if (firstLabelJavaLangObjectNull) {
                firstLabel.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same reverse path for secondText into secondLabel, again skipped when the label is null.
     */
    private InverseBindingListener chargeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of secondLabel.get()
            //         is secondLabel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondText);
            // secondLabel
            ObservableField<java.lang.String> secondLabel = TransactionSummaryBinding2.this.secondLabel;
            // secondLabel != null
            boolean secondLabelJavaLangObjectNull = false;

            secondLabelJavaLangObjectNull = (secondLabel) != (null);
            if (secondLabelJavaLangObjectNull) {
                secondLabel.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * thirdText writes back into fourthLabel, the same label executeBindings shows in thirdText
     * under mask 0x11, so both directions use one pair.
     */
    private InverseBindingListener totalWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fourthLabel.get()
            //         is fourthLabel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdText);
            // fourthLabel != null
            boolean fourthLabelJavaLangObjectNull = false;
            // fourthLabel
            ObservableField<java.lang.String> fourthLabel = TransactionSummaryBinding2.this.fourthLabel;

            fourthLabelJavaLangObjectNull = (fourthLabel) != (null);
            if (fourthLabelJavaLangObjectNull) {
                fourthLabel.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * fourthText is paired with thirdLabel in both directions, matching the one-way setText done
     * for mask 0x18.
     */
    private InverseBindingListener newBalanceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of thirdLabel.get()
            //         is thirdLabel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(fourthText);
            // thirdLabel
            ObservableField<java.lang.String> thirdLabel = TransactionSummaryBinding2.this.thirdLabel;
            // thirdLabel != null
            boolean thirdLabelJavaLangObjectNull = false;

            thirdLabelJavaLangObjectNull = (thirdLabel) != (null);
            if (thirdLabelJavaLangObjectNull) {
                thirdLabel.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark fourthLabel, firstLabel, secondLabel and thirdLabel as
     * changed, and 0x10 asks for a full pass; the initial -1 is replaced by 0x10 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The CardView from slot 0, the layout root, whose tag is cleared in the constructor.
     */
    private final CardView mboundView0;

    public TransactionSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 11 slots from the root view, with slots 5 to 10 located through
        // sViewsWithIds; sIncludes is null, so no included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TransactionSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observed local fields, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange; the view slots go to the superclass in its own
        // parameter order.
        super(bindingComponent, root, 4
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
        );
        // Tags are cleared on the bound views and the card, and setRootTag links the root to this
        // binding, before invalidateAll schedules the first full pass.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the next pass sees the full bit; every mask in
            // executeBindings includes 0x10, so all four texts are refreshed and all watchers
            // attached.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single label change, reports pending bindings until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable id is handled here, so every call returns false; the labels are read from
        // superclass fields, not passed in through setVariable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is fourthLabel, 1 firstLabel, 2
        // secondLabel and 3 thirdLabel; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onTotalChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAmountChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChargeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onNewBalanceChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField reports on set; bit 0x1 makes the
     * next pass read fourthLabel, and returning true tells ViewDataBinding a rebind is needed.
     */
    private boolean onTotalChanged(ObservableField<java.lang.String> fourthLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which falls inside mask 0x12, so only firstText is refreshed on the next pass.
     */
    private boolean onAmountChanged(ObservableField<java.lang.String> firstLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, inside mask 0x14, so only secondText is refreshed.
     */
    private boolean onChargeChanged(ObservableField<java.lang.String> secondLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, inside mask 0x18, so only fourthText is refreshed.
     */
    private boolean onNewBalanceChanged(ObservableField<java.lang.String> thirdLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing under the lock means a label change arriving mid-pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> fourthLabel = this.fourthLabel;
        ObservableField<java.lang.String> secondLabel = this.secondLabel;
        ObservableField<java.lang.String> thirdLabel = this.thirdLabel;
        ObservableField<java.lang.String> firstLabel = this.firstLabel;

        // Each label is read only when its own bit or the full bit is set. For example, flags 0x2
        // match 0x12, so only firstLabelGet is read and only firstText is refreshed.
        java.lang.String fourthLabelGet = ((dirtyFlags & 0x11L) != 0 && fourthLabel != null) ? fourthLabel.get() : null;
        java.lang.String secondLabelGet = ((dirtyFlags & 0x14L) != 0 && secondLabel != null) ? secondLabel.get() : null;
        java.lang.String thirdLabelGet = ((dirtyFlags & 0x18L) != 0 && thirdLabel != null) ? thirdLabel.get() : null;
        java.lang.String firstLabelGet = ((dirtyFlags & 0x12L) != 0 && firstLabel != null) ? firstLabel.get() : null;

        // Re-registering firstLabel at id 1 on every matching pass keeps the listener on whatever
        // object the field holds at that time; if firstLabel is null, setText receives null.
        if ((dirtyFlags & 0x12L) != 0) {
            updateRegistration(1, firstLabel);
            TextViewBindingAdapter.setText(this.firstText, firstLabelGet);
        }
        // Watchers are attached only on a full pass (0x10), not on each label change, so each is
        // installed once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, chargeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, totalWatcher);
            TextViewBindingAdapter.setTextWatcher(this.fourthText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newBalanceWatcher);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            updateRegistration(2, secondLabel);
            TextViewBindingAdapter.setText(this.secondText, secondLabelGet);
        }
        // Example: flags 0x1 from onTotalChanged give 0x1 & 0x11 nonzero, so fourthLabel is
        // re-registered at id 0 and shown in thirdText, while the other three text blocks and the
        // watcher block are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            updateRegistration(0, fourthLabel);
            TextViewBindingAdapter.setText(this.thirdText, fourthLabelGet);
        }
        // Registered as local field 3, so changes to thirdLabel come back through
        // onNewBalanceChanged and bit 0x8.
        if ((dirtyFlags & 0x18L) != 0) {
            updateRegistration(3, thirdLabel);
            TextViewBindingAdapter.setText(this.fourthText, thirdLabelGet);
        }
    }
}

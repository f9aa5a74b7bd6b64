/*
 * Binds the recipient picker screen: the number field shows viewModel.recipientNumber and its
 * edits are written back, while the ad frame, input box and contact list frame are only mapped by
 * id for the superclass. setRecipientPickerViewModel marks bit 0x2 and requests a rebind, and a
 * change of recipientNumber reaches onFieldChange through the slot 0 registration and marks 0x1.
 * executeBindings reads the field and writes it to the view only when the text differs. On a full
 * refresh it also attaches the after-text listener that carries typed text back.
 */
package com.bradavio.konapay.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.konapay.ui.recipient.RecipientPickerViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of activity_recipient_picker: the recipient number field, two-way bound to the view
 * model's recipientNumber, above the frame the contact list fragment goes in.
 */
public class ActivityRecipientPickerBinding extends RecipientPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 the root, 1 the number field (binding_1), 2 to 4 the id-only frames.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradavio.mercantile.R.id.recipient_ad_unit_container, 2);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.recipient_number_input_box, 3);
        sViewsWithIds.put(com.bradavio.mercantile.R.id.contact_list_fl, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextInputEditText recipientNumberInputView;

    // Inverse binding: the typed number goes back into viewModel.recipientNumber.
    private final TextViewBindingAdapter.AfterTextChanged recipientNumberAfterTextChanged = new TextViewBindingAdapter.AfterTextChanged() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Reads the inherited viewModel on each keystroke, so a view model set later is used
            // without reattaching the listener.
            RecipientPickerViewModel viewModel = ActivityRecipientPickerBinding.this.viewModel;
            if (viewModel != null && viewModel.getRecipientNumber() != null) {
                // A null Editable becomes null; otherwise the typed text, for example "017",
                // replaces the field's value, which then marks bit 0x1 through onFieldChange.
                viewModel.getRecipientNumber().set(editable == null ? null : editable.toString());
            }
        }
    };

    public ActivityRecipientPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecipientPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches recipientNumber.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (FrameLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recipientNumberInputView = (TextInputEditText) bindings[1];
        this.recipientNumberInputView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flag 0 (0x1L): viewModel.recipientNumber, flag 1 (0x2L): viewModel, flag 2 (0x4L): full refresh
                mDirtyFlags = 0x4L;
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
        // 42 is the variable id of recipientPickerViewModel.
        if (42 == variableId) {
            setRecipientPickerViewModel((RecipientPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecipientPickerViewModel(@Nullable RecipientPickerViewModel RecipientPickerViewModel) {
        this.viewModel = RecipientPickerViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new view model's number is read and shown.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and only field id 0 counts as a change of recipientNumber's value.
        if (localFieldId == 0 && fieldId == 0) {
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
        RecipientPickerViewModel viewModel = this.viewModel;
        // Read before the mask test, but only used inside it.
        ObservableField<String> recipientNumber = viewModel == null ? null : viewModel.getRecipientNumber();
        if ((dirtyFlags & 0x7L) != 0) {
            // Registering on each pass, even with null, makes slot 0 follow the current view
            // model's field.
            updateRegistration(0, recipientNumber);
            String number = recipientNumber == null ? null : recipientNumber.get();
            // Skips the write when the view already shows the value; for example, "017" stored and
            // "017" in the field compare equal. For null and an empty field, String.valueOf gives
            // "null" against "", so the second test is what prevents that write. Without the
            // guard, each keystroke that updates the field would rewrite the view it came from.
            if (!String.valueOf(number).equals(String.valueOf(recipientNumberInputView.getText()))
                    && !(number == null && recipientNumberInputView.length() == 0)) {
                TextViewBindingAdapter.setText(recipientNumberInputView, number);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh (0x4), so setting a new view model does not
            // reinstall the listener.
            TextViewBindingAdapter.setTextWatcher(recipientNumberInputView, null, null, recipientNumberAfterTextChanged, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

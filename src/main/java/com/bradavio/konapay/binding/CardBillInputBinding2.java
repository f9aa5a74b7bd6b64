/*
 * Abstract base for a card-bill input binding. It keeps the edit text, a relative layout and a
 * container frame as public fields, and leaves setCardBillInput to subclasses, which store the
 * model in mCardBillInput. CardBillPaymentBinding receives one of these as its included amount
 * input and passes its own model to it.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CardBillInputBinding2 extends ViewDataBinding {
    /**
     * Model stored by a subclass's setCardBillInput; null until set.
     */
    protected com.bradavio.konapay.model.CardBillInput mCardBillInput;
    @NonNull
    public final TextInputEditText inputEditText;
    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final FrameLayout inputContainerFl;
    
    protected CardBillInputBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, TextInputLayout inputLayout, TextInputEditText inputEditText,
        RelativeLayout inputLayout1, FrameLayout inputContainerFl, FrameLayout containerFl) {
        // Only three of the passed views are kept. The field inputLayout holds the RelativeLayout
        // argument inputLayout1, not the TextInputLayout argument.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout1;
        this.inputContainerFl = inputContainerFl;
    }
    
    public abstract void setCardBillInput(@Nullable com.bradavio.konapay.model.CardBillInput cardBillInput);
    
}

/*
 * Base binding for a block of four label-and-value text pairs split across two RelativeLayout
 * rows, with four observable string fields declared for the labels. Only the four value TextViews
 * are exposed, as firstText to fourthText, and each is mapped from a constructor parameter in the
 * order it appears: user3SenderNumberPin, user3SendAmount, user3SenderAccount and user3SenderUi.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
    /**
     * Each label is an ObservableField, so the data-binding layer can watch it for changes. No
     * setters are declared for these fields, and since they are protected, only subclasses or code
     * in this package can assign them.
     */
    @Bindable
    protected ObservableField<String> firstLabel;
    @Bindable
    protected ObservableField<String> secondLabel;
    @Bindable
    protected ObservableField<String> thirdLabel;
    @Bindable
    protected ObservableField<String> fourthLabel;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    protected FourTextBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                              @NonNull RelativeLayout root,
                              @NonNull TextView firstLabel,
                              @NonNull TextView user3SenderNumberPin,
                              @NonNull TextView secondLabel,
                              @NonNull TextView user3SendAmount,
                              @NonNull RelativeLayout root2,
                              @NonNull TextView thirdLabel,
                              @NonNull TextView user3SenderAccount,
                              @NonNull TextView fourthLabel,
                              @NonNull TextView user3SenderUi) {
        super(_bindingComponent, _root, localFieldCount);


        this.firstText = user3SenderNumberPin;

        this.secondText = user3SendAmount;

        this.thirdText = user3SenderAccount;

        this.fourthText = user3SenderUi;


    }

}

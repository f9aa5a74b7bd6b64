/*
 * Base binding for a form section with two material cards of text and an included click-button
 * layout. It is driven by an IbRegistrationViewModel and a submit-button label string. The
 * constructor keeps the outer frame and the nested ClickButtonBinding, and registers the latter
 * with setContainedBinding so this binding becomes its containing binding. The getters return the
 * protected fields directly, so they report whatever was last assigned to them, or null before
 * that.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bradavio.konapay.ui.ibregistration.IbRegistrationViewModel;

public abstract class SubmitButtonBinding extends ViewDataBinding {
    @Bindable
    protected IbRegistrationViewModel mViewModel;
    /**
     * Nothing in this class assigns the label, so it stays null until a subclass setter or other
     * code in this package sets it.
     */
    @Bindable
    protected String mSubmitButtonText;

    public final FrameLayout frame;

    @NonNull
    public final ClickButtonBinding includedButton;


    protected SubmitButtonBinding(@NonNull Object _bindingComponent, @NonNull View _root, int localFieldCount,
                                  @NonNull FrameLayout frame,
                                  @NonNull MaterialCardView soCard,
                                  @NonNull TextView soDescription,
                                  @NonNull TextView soFirstBoxText,
                                  @NonNull TextView soSecondBoxText,
                                  @NonNull MaterialCardView stCard,
                                  @NonNull TextView stDescription,
                                  @NonNull ClickButtonBinding includedButton) {
        super(_bindingComponent, _root, localFieldCount);
        this.frame = frame;


        this.includedButton = includedButton;
        setContainedBinding(this.includedButton);

    }

    public abstract void setViewModel(@Nullable IbRegistrationViewModel viewModel);

    public abstract void setSubmitButtonText(@Nullable String submitButtonText);

    @Nullable
    public IbRegistrationViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public String getSubmitButtonText() {
        return mSubmitButtonText;
    }

}

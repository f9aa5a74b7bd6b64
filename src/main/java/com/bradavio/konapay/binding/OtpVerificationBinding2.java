/*
 * Abstract base binding that holds the inflated e-mail field and the nested submit-button binding
 * as public final views, and keeps two bindable values in protected fields that the getters
 * return. Storing those values and refreshing the views is left to the subclass setters.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.model.EmailVerificationInput;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding of activity_email_update: the e-mail field bound to emailVerificationInput.email
 * and the included submit button showing submitButtonText.
 */
public abstract class OtpVerificationBinding2 extends ViewDataBinding {
    @NonNull
    public final TextInputEditText emailIdInputView;
    @NonNull
    public final ClickButtonBinding submitActionView;

    @Nullable
    protected EmailVerificationInput mEmailVerificationInput;
    @Nullable
    protected String mSubmitButtonText;

    protected OtpVerificationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextInputEditText emailIdInputView, ClickButtonBinding submitActionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailIdInputView = emailIdInputView;
        this.submitActionView = submitActionView;
        // Marking the included button binding as contained ties it to this binding, so its rebind
        // requests go through this parent and run in the same binding pass.
        setContainedBinding(this.submitActionView);
    }

    public abstract void setEmailVerificationInput(@Nullable EmailVerificationInput emailVerificationInput);

    @Nullable
    public EmailVerificationInput getEmailVerificationInput() {
        // Returns whatever the subclass setter last stored, and null until that setter has run.
        return mEmailVerificationInput;
    }

    public abstract void setSubmitButtonText(@Nullable String submitButtonText);

    @Nullable
    public String getSubmitButtonText() {
        // Same pattern as the input getter: it is null until setSubmitButtonText stores a value.
        return mSubmitButtonText;
    }
}

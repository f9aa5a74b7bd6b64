/*
 * Exposes the self-registration screen's views as public final fields, which screen code reads and
 * changes directly. The constructor stores each passed view in the field of the same name.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Base binding of activity_self_registration: the header, the frame holding the mobile number
 * input, the next button with its loading indicator and the terms check. The layout declares no
 * variables.
 */
public abstract class SelfRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView headerImage;
    @NonNull
    public final TextView headerTv;
    @NonNull
    public final TextView instructionTv;
    /**
     * Frame of the next action, around the arrow button and its loading indicator.
     */
    @NonNull
    public final FrameLayout nextFrame;
    /**
     * Loading indicator for the next action.
     */
    @NonNull
    public final AVLoadingIndicatorView nextLoadingAvi;
    @NonNull
    public final View rightArrowButton;
    /**
     * Terms check box; tncTv holds the text beside it.
     */
    @NonNull
    public final CheckBox tcActionView;
    @NonNull
    public final TextView tncTv;

    /**
     * Arguments are positional, and headerTv, instructionTv and tncTv share the TextView type, so
     * a swap in the subclass call compiles yet fills the wrong fields.
     */
    protected SelfRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatImageView headerImage, TextView headerTv, TextView instructionTv,
                                      FrameLayout nextFrame, AVLoadingIndicatorView nextLoadingAvi,
                                      View rightArrowButton, CheckBox tcActionView, TextView tncTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.headerTv = headerTv;
        this.instructionTv = instructionTv;
        this.nextFrame = nextFrame;
        this.nextLoadingAvi = nextLoadingAvi;
        this.rightArrowButton = rightArrowButton;
        this.tcActionView = tcActionView;
        this.tncTv = tncTv;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

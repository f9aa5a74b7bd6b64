/*
 * Holds a container and an icon view for each of five mobile operators. A subclass passes them in,
 * and they are stored in public final fields for screen code to use directly. The layout has no
 * variables, so setVariable stores nothing.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_new_mno_selection: one container and icon per mobile operator. The
 * layout declares no variables.
 */
public abstract class MobileOperatorBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout mnoAirtelContainer;
    @NonNull
    public final AppCompatImageView mnoAirtelIv;
    @NonNull
    public final FrameLayout mnoBlinkContainer;
    @NonNull
    public final AppCompatImageView mnoBlinkIv;
    @NonNull
    public final FrameLayout mnoGpContainer;
    @NonNull
    public final AppCompatImageView mnoGpIv;
    @NonNull
    public final FrameLayout mnoRbContainer;
    @NonNull
    public final AppCompatImageView mnoRbIv;
    @NonNull
    public final FrameLayout mnoTeletalkContainer;
    @NonNull
    public final AppCompatImageView mnoTeletalkIv;

    /**
     * Parameters come in container-then-icon pairs, one pair per operator. All ten views share two
     * types, so a wrong order compiles but wires up the wrong operator's views.
     */
    protected MobileOperatorBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout mnoAirtelContainer, AppCompatImageView mnoAirtelIv,
                                        FrameLayout mnoBlinkContainer, AppCompatImageView mnoBlinkIv,
                                        FrameLayout mnoGpContainer, AppCompatImageView mnoGpIv,
                                        FrameLayout mnoRbContainer, AppCompatImageView mnoRbIv,
                                        FrameLayout mnoTeletalkContainer, AppCompatImageView mnoTeletalkIv) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument goes straight into its matching field; no view is checked for null or
        // changed.
        this.mnoAirtelContainer = mnoAirtelContainer;
        this.mnoAirtelIv = mnoAirtelIv;
        this.mnoBlinkContainer = mnoBlinkContainer;
        this.mnoBlinkIv = mnoBlinkIv;
        this.mnoGpContainer = mnoGpContainer;
        this.mnoGpIv = mnoGpIv;
        this.mnoRbContainer = mnoRbContainer;
        this.mnoRbIv = mnoRbIv;
        this.mnoTeletalkContainer = mnoTeletalkContainer;
        this.mnoTeletalkIv = mnoTeletalkIv;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

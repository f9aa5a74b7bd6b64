/*
 * Holds the views of a tutorial screen with three tip panels over a root layout; a subclass passes
 * them to the constructor, which runs the base set-up first and then only stores them. No
 * variables are bound, so these view references are the only state.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_tutorial: the three tip panels over the tappable root. The layout
 * declares no variables.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstTipView;
    @NonNull
    public final LinearLayout secondTipView;
    @NonNull
    public final LinearLayout thirdTipView;
    @NonNull
    public final RelativeLayout rootLayout;

    protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout firstTipView, LinearLayout secondTipView,
                                      LinearLayout thirdTipView, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTipView = firstTipView;
        this.secondTipView = secondTipView;
        this.thirdTipView = thirdTipView;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set and stores nothing, since there is no variable to route
        // it to.
        boolean variableSet = true;
        return variableSet;
    }
}

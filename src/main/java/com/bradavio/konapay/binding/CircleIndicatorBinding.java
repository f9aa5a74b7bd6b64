/*
 * Base for a layout binding with a banner pager, a page indicator and a menu grid. Of the views
 * passed in, it keeps only the root relative layout and the two nested bindings as public fields.
 * Each nested binding is registered with setContainedBinding, which ties it to this parent's
 * binding passes.
 */
package com.bradavio.konapay.binding;

import android.view.View;

public abstract class CircleIndicatorBinding extends androidx.databinding.ViewDataBinding {
    protected CircleIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager bannerContainer
        , android.widget.FrameLayout bannerPagerIndicatorHolder
        , com.bradavio.konapay.ui.custom.circleIndicator.CircleIndicator bannerPagerIndicator
        , com.bradavio.konapay.binding.DashboardTopPanelBinding bannerLayout
        , android.widget.RelativeLayout baseLayout
        , androidx.appcompat.widget.AppCompatImageView logoIv
        , android.view.View view
        , com.bradavio.konapay.binding.MenuGridBinding menuItemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerBinding = bannerLayout;
        // Registration must follow the assignment because it registers the value now held in the
        // field; the banner binding's pending updates then run with this binding's.
        setContainedBinding(this.pagerBinding);
        this.bottomLayout = baseLayout;
        this.sliderBinding = menuItemLayout;
        setContainedBinding(this.sliderBinding);
    }
    public final com.bradavio.konapay.binding.DashboardTopPanelBinding pagerBinding;
    public final android.widget.RelativeLayout bottomLayout;
    public final com.bradavio.konapay.binding.MenuGridBinding sliderBinding;
}

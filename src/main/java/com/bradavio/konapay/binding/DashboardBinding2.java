/*
 * Builds the dashboard from its own views plus two included layouts, a top panel and an item list,
 * passed to the CircleIndicatorBinding base and used here as pagerBinding and sliderBinding.
 * invalidateAll and hasPendingBindings forward to both children. executeBindings clears this
 * binding's flag and then runs the children's bindings, so a rebind of the dashboard refreshes the
 * included layouts too. onFieldChange sets bit 0x1 or 0x2 for local fields 0 and 1, but
 * executeBindings never reads those bits.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bradavio.konapay.ui.custom.circleIndicator.CircleIndicator;
import com.bradavio.mercantile.R;

public class DashboardBinding2 extends CircleIndicatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ScrollView scrollContainer;
    @NonNull
    private final FrameLayout contentFrame;

    // runtime
    private long dirtyFlags = -1;

    static {
        // Size 11 matches the mapBindings count; each include is attached under a container slot
        // and its binding fills its own slot.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(11);
        // Inside slot 2, the bottom RelativeLayout, the top panel layout binds into slot 5.
        sIncludes.setIncludes(2, new String[] {
                        "dashboard_top_panel"
                }, new int[] {
                        5
                },
                new int[] { R.layout.dashboard_top_panel
                });
        // Inside slot 3, the ScrollView, the item list layout binds into slot 6.
        sIncludes.setIncludes(3, new String[] {
                        "dashboard_item_list"
                }, new int[] {
                        6
                },
                new int[] { R.layout.dashboard_item_list
                });
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 and 7 to 10; slots 0, 1 and 3 are the root, content frame and scroll
        // container held here.
        sViewsWithIds.put(R.id.home_notification_button, 4);
        sViewsWithIds.put(R.id.header_image, 7);
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.account_view_holder, 9);
        sViewsWithIds.put(R.id.card_dot_indicator, 10);
    }

    public DashboardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,
                        11, sIncludes, sViewsWithIds));
    }

    private DashboardBinding2(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The 2 is the count of observed local fields, one per included binding, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2,
                (ViewPager) bindings[9],
                (FrameLayout) bindings[8],
                (CircleIndicator) bindings[10],
                (DashboardTopPanelBinding) bindings[6],
                (RelativeLayout) bindings[2],
                (AppCompatImageView) bindings[7],
                (android.view.View) bindings[4],
                (MenuGridBinding) bindings[5]
        );
        this.bottomLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.scrollContainer = (ScrollView) bindings[3];
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this binding's own 0x4 bit; each child is invalidated by its own call below.
            dirtyFlags = 0x4L;
        }
        pagerBinding.invalidateAll();
        sliderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the whole dashboard pending.
        if (pagerBinding.hasPendingBindings()) {
            return true;
        }
        if (sliderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local fields 0 and 1 are the two included bindings, each mapped to its own bit,
                // 0x1 and 0x2.
                return onTopPanelChange((MenuGridBinding) object, fieldId);
            case 1:
                return onItemListChange((DashboardTopPanelBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTopPanelChange(MenuGridBinding TopPanel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onItemListChange(DashboardTopPanelBinding ItemList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read, since no expression here depends on them.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn
        ViewDataBinding.executeBindingsOn(pagerBinding);
        // Children run after the flag is cleared, pagerBinding first.
        ViewDataBinding.executeBindingsOn(sliderBinding);
    }
}

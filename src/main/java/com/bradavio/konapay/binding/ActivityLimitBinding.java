/*
 * Maps the limit screen's three tab sections into the parent class's fields. Each section has a
 * container, an icon, labels and a pager, and the second and third also have a tab strip. The
 * layout carries no expressions or variables, so the binding only tracks whether a pass is due and
 * clears that flag when one runs.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Layout with no binding expressions: the binding only maps the three sections' views.
 */
public class ActivityLimitBinding extends ThreeTabBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    // Slots 1 to 14 must line up with the casts in the private constructor. Slot 0 is the root,
    // which is reached without an id.
    viewIdMap.put(R.id.tab_one_container, 1);
    viewIdMap.put(R.id.tab_one_icon, 2);
    viewIdMap.put(R.id.tab_one_labels, 3);
    viewIdMap.put(R.id.tab_one_pager, 4);
    viewIdMap.put(R.id.tab_two_container, 5);
    viewIdMap.put(R.id.tab_two_icon, 6);
    viewIdMap.put(R.id.tab_two_labels, 7);
    viewIdMap.put(R.id.tab_two_tabs, 8);
    viewIdMap.put(R.id.tab_two_pager, 9);
    viewIdMap.put(R.id.tab_three_container, 10);
    viewIdMap.put(R.id.tab_three_icon, 11);
    viewIdMap.put(R.id.tab_three_labels, 12);
    viewIdMap.put(R.id.tab_three_tabs, 13);
    viewIdMap.put(R.id.tab_three_pager, 14);
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1L;
  /**
   * Set from slot 0 in the constructor, where its tag is cleared.
   */
  private final android.widget.LinearLayout rootLayout;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Reports every id as set while storing nothing, since the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ActivityLimitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Asks for fifteen slots: the root plus the fourteen views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
  }
  private ActivityLimitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (com.google.android.material.tabs.TabLayout) bindings[13]
        , (androidx.viewpager.widget.ViewPager) bindings[14]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on data, so a pass only clears the pending flag.
      this.dirtyFlags = 0;
    }
  }
}

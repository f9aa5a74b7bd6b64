/*
 * Maps the limit screen's divider, tab strip, pager and tab container by id, and wraps an included
 * account header whose binding is handed to the parent class. With no variables of its own, this
 * binding's only work is keeping the header in step: invalidation, pending checks and binding
 * passes are each forwarded to it.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Layout with no binding expressions: the binding maps the limit screen's tabs and pager and
 * holds the included account header.
 */
public class ActivityLimitV2Binding extends TabbedPagerBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final android.util.SparseIntArray viewIdMap;

  static {
    // There are seven slots; the header include sits inside the view at slot 1, and its binding
    // lands in slot 6.
    includes = new ViewDataBinding.IncludedLayouts(7);
    includes.setIncludes(1, new String[] {"fragment_account"}, new int[] {6},
        new int[] {R.layout.fragment_account});
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.divider, 2);
    viewIdMap.put(R.id.tab_layout, 3);
    viewIdMap.put(R.id.pager, 4);
    viewIdMap.put(R.id.tab_container, 5);
  }
  private long dirtyFlags = -1L;
  private final android.widget.LinearLayout rootLayout;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work counts if either this binding's flag is set or the header still has work.
    return headerBinding.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    // The header is invalidated as well, so both redraw on the next pass.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ActivityLimitV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }
  private ActivityLimitV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is both the header's parent, passed to the parent class, and a view whose tag is
    // cleared below.
    super(bindingComponent, root, 0
        , (ReceiptDetailsBinding) bindings[6]
        , (android.view.View) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs the header's own pending bindings in the same pass.
    executeBindingsOn(headerBinding);
  }
}

/*
 * Maps the limit list layout into nine slots and hands slots 1 to 8 to the ListContainerBinding
 * constructor, keeping slot 0, the root, here. With no variables or expressions, the dirty flags
 * only track whether a binding pass is due: invalidateAll sets them, executeBindings clears them
 * and hasPendingBindings reports them.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Layout with no binding expressions: the binding maps the limit list, its progress holder and the retry panel.
 */
public class DailyLimitBindingImpl2 extends ListContainerBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    // Slot numbers must match the bindings indices passed to the superclass constructor below; for
    // example, slot 5 is cast to RecyclerView.
    viewIdMap.put(R.id.limit_list_holder, 1);
    viewIdMap.put(R.id.empty_tv, 2);
    viewIdMap.put(R.id.limit_progress_view, 3);
    viewIdMap.put(R.id.limit_data_not_found_img_view, 4);
    viewIdMap.put(R.id.limit_list_rv, 5);
    viewIdMap.put(R.id.no_limit_data_found_view, 6);
    viewIdMap.put(R.id.tap_iv, 7);
    viewIdMap.put(R.id.tap_tv, 8);
  }
  private long dirtyFlags = -1L;
  private final android.widget.RelativeLayout rootLayout;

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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as set, while nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public DailyLimitBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }
  private DailyLimitBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because there are no observables to watch, so onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // This only clears the flags; after it runs, hasPendingBindings returns false until
    // invalidateAll is called again.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}

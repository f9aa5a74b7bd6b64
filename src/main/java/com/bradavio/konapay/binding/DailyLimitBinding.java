/*
 * Binds a layout rooted at a RelativeLayout and passes thirteen children to the base class, in a
 * fourteen-slot array. Slots 8 to 13 come from IDs, and slots 1 to 7 are resolved by mapBindings
 * from the views' binding tags. The constructor clears those tags after mapping, stores this
 * binding on the root and requests one rebind. That rebind only resets dirtyFlags, because the
 * layout binds no data.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class DailyLimitBinding extends DailyLimitBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only slots 8 to 13 are listed here. Slots 1 to 7 have no entry, so they must be located
   * through binding tags in the layout.
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    viewIdMap.put(R.id.no_limit_data_found_view, 8);
    viewIdMap.put(R.id.limit_data_not_found_img_view, 9);
    viewIdMap.put(R.id.empty_tv, 10);
    viewIdMap.put(R.id.tap_iv, 11);
    viewIdMap.put(R.id.tap_tv, 12);
    viewIdMap.put(R.id.daily_limit_view_ll, 13);
  }
  private long dirtyFlags = -1L;
  // views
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public DailyLimitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
  }
  private DailyLimitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The thirteen children are passed in base-constructor order. Every child from slots 1 to 7 is
    // cast to FrameLayout.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        );
    // Tags are cleared once mapping has read them, so they do not stay on the views after setup.
    this.z.setTag(null);
    this.A.setTag(null);
    this.D.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.F.setTag(null);
    this.H.setTag(null);
    this.I.setTag(null);
    this.J.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  /**
   * Returns true for any ID without storing the value.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}

/*
 * Binding for the depot map screen, with no variables or expressions. It maps eight slots (root,
 * map, back button, loading holder, marker card and its three text views) and passes all but the
 * root to MapCardBinding. One flag bit tracks a full refresh, and executeBindings only clears it.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

/**
 * Layout with no binding expressions: the binding maps the depot map, its loading holder and the marker info card.
 */
public class ActivityDepotLocationBinding extends MapCardBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 1 to 7 are found by id; slot 0 is the root.
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    viewIdMap.put(R.id.agent_locator_map_view, 1);
    viewIdMap.put(R.id.back_button, 2);
    viewIdMap.put(R.id.initial_loading_view, 3);
    viewIdMap.put(R.id.marker_info_view, 4);
    viewIdMap.put(R.id.partner_address_textview, 5);
    viewIdMap.put(R.id.partner_mobile_textview, 6);
    viewIdMap.put(R.id.partner_shopname_textview, 7);
  }
  /**
   * Starts with every bit set, until the constructor's invalidateAll sets 0x1.
   */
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
        // 0x1 is the only flag; it keeps hasPendingBindings true until the next pass.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change sets a bit.
    return false;
  }

  public ActivityDepotLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }
  private ActivityDepotLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable registrations.
    super(bindingComponent, root, 0
        , (com.google.android.gms.maps.MapView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root's mapping tag is cleared once the root is stored.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, since no view is bound to data.
      this.dirtyFlags = 0;
    }
  }
}

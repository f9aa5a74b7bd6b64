/*
 * Binds the terms and conditions screen. The constructor finds the web view, its loading indicator
 * and the yes and no buttons by id and passes them to TnCBinding, keeping only the root layout
 * itself. Nothing is bound, so the methods only set and clear one dirty bit.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds activity_t_n_c; all its views are found by id.
 */
public class ActivityTNCBinding extends TnCBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 hold the id views; with the root at 0, this gives the 5 passed to mapBindings.
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.loading_web_view, 2);
    sViewsWithIds.put(R.id.yes_button, 3);
    sViewsWithIds.put(R.id.no_button, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityTNCBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityTNCBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are registered, so the count is 0; the four views follow the slot
    // order.
    super(bindingComponent, root, 0
        , (WebView) bindings[1]
        , (AVLoadingIndicatorView) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag after lookup, before setRootTag attaches this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until the next pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    boolean variableSet = true;
    // Every id is reported as handled, though nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // A pass has nothing to write and only resets the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

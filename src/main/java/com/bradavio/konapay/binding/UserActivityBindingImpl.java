/*
 * Binds the user activity list screen, which has no variables or expressions, so the binding only
 * maps its views into the RecyclerFrameBinding base. The constructor tags the root and calls
 * invalidateAll. executeBindings just clears the flag that call set, leaving hasPendingBindings
 * false until the next invalidateAll.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradavio.mercantile.R;

/**
 * Binds activity_user_activity_list: the list frame (tag binding_1), the empty view with its image and text, and the list.
 */
public class UserActivityBindingImpl extends RecyclerFrameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 2 to 5 come from these ids. Slots 1, 6 and 7 are filled from tags in the layout, and
    // slot 0 is the root.
    sViewsWithIds.put(R.id.no_ua_found_view, 2);
    sViewsWithIds.put(R.id.no_user_activity_iv, 3);
    sViewsWithIds.put(R.id.no_user_activity_tv, 4);
    sViewsWithIds.put(R.id.rv_user_activity, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public UserActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven views handed to the base.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UserActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because nothing here is observed. The base receives the views
    // in slot order 1 through 7.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any id, as there is no variable to reject it against.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is read from the flags. The pass only resets them, under the lock that
      // invalidateAll and hasPendingBindings also use.
      mDirtyFlags = 0;
    }
  }
}

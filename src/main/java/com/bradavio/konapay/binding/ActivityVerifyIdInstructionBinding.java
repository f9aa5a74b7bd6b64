/*
 * Binds the ID verification instruction screen, which has no binding expressions. The constructor
 * maps the layout into seven slots, hands six of them to the base class and keeps the root. The
 * dirty flag only tracks whether a rebind is pending: construction calls invalidateAll, which sets
 * the flag and requests a rebind, and executeBindings then just clears it, leaving the views as
 * inflated.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradavio.mercantile.R;

/**
 * Binds activity_verify_id_instruction: the ID image and title (tags binding_2 and binding_5), the instruction and the three buttons found by id.
 */
public class ActivityVerifyIdInstructionBinding extends ActionButtonsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to binding slots 1, 3, 4 and 6; slots 2 and 5 are absent because those views are
   * found by tag, and slot 0 holds the root LinearLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.verify_button, 1);
    sViewsWithIds.put(R.id.verify_later_button, 3);
    sViewsWithIds.put(R.id.verify_instruction_tv, 4);
    sViewsWithIds.put(R.id.back_to_home_btn, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings;
   * invalidateAll narrows it to bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityVerifyIdInstructionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityVerifyIdInstructionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatButton) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (AppCompatButton) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's lookup tag once the view is held.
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
    // True while any dirty bit is set, that is from construction or invalidateAll until
    // executeBindings next runs.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

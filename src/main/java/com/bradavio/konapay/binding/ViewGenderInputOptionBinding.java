/*
 * Wraps the gender choice layout for ContainerBinding2. mapBindings fills six slots: the root
 * LinearLayout and the spacing view go to the base class, while the radio group and its three
 * buttons fill slots 2 to 5 but are not kept here. The layout binds no expressions, so setVariable
 * refuses every id and a bind pass only clears the pending flag.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradavio.mercantile.R;

/**
 * The gender choice of the additional-info page. No variables.
 */
public class ViewGenderInputOptionBinding extends ContainerBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // View ids map to binding slots. The spacing view lands in slot 1, which the constructor casts
    // to View and hands to the base class.
    sViewsWithIds.put(R.id.gender_spacing_view, 1);
    sViewsWithIds.put(R.id.gender_radio_group, 2);
    sViewsWithIds.put(R.id.male_rb, 3);
    sViewsWithIds.put(R.id.female_rb, 4);
    sViewsWithIds.put(R.id.gender_others_rb, 5);
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ViewGenderInputOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewGenderInputOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (View) bindings[1]
        );
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit, meaning a full refresh. With no expressions, its only effect is that
      // hasPendingBindings reports true until the next executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock is the whole bind pass; no view is written.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

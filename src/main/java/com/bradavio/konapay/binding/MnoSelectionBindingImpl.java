/*
 * Binds the operator picker layout, which has no variables, so its work is locating views and its
 * rebind only clears the dirty flag. The static block assigns each id-bearing view a slot from 1
 * to 12. mapBindings fills a 13-slot array whose slot 0 is the RelativeLayout root. The private
 * constructor casts the slots and passes them to MnoSelectionBinding in that class's parameter
 * order.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class MnoSelectionBindingImpl extends MnoSelectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
     // The slot numbers here decide which array index each view lands in. Changing one requires
     // changing the matching cast in the private constructor, or the cast will pick up the wrong
     // view.
     sViewsWithIds.put(R.id.content_ll, 1);
     sViewsWithIds.put(R.id.mno_gp_container, 2);
     sViewsWithIds.put(R.id.mno_gp_iv, 3);
     sViewsWithIds.put(R.id.mno_rb_container, 4);
     sViewsWithIds.put(R.id.mno_rb_iv, 5);
     sViewsWithIds.put(R.id.mno_airtel_container, 6);
     sViewsWithIds.put(R.id.mno_airtel_iv, 7);
     sViewsWithIds.put(R.id.mno_blink_container, 8);
     sViewsWithIds.put(R.id.mno_blink_iv, 9);
     sViewsWithIds.put(R.id.mno_teletalk_container, 10);
     sViewsWithIds.put(R.id.mno_teletalk_iv, 11);
     sViewsWithIds.put(R.id.progress_bar, 12);
  }
  // views
  @NonNull
  private final RelativeLayout container;
  // all bits set until the first rebind
  private long mDirtyFlags = -1L;

  public MnoSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MnoSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. The airtel pair comes from
    // slots 6 and 7, blink from 8 and 9, gp from 2 and 3, rb from 4 and 5, and teletalk from 10
    // and 11, matching the static id table.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (FrameLayout) bindings[6]
, (AppCompatImageView) bindings[7]
, (FrameLayout) bindings[8]
, (AppCompatImageView) bindings[9]
, (FrameLayout) bindings[2]
, (AppCompatImageView) bindings[3]
, (FrameLayout) bindings[4]
, (AppCompatImageView) bindings[5]
, (FrameLayout) bindings[10]
, (AppCompatImageView) bindings[11]
, (ProgressBar) bindings[12]
        );
    this.container = (RelativeLayout) bindings[0];
    // Clears the mapping tag on the root before setRootTag attaches this binding to it.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only dirty bit. It is set here and cleared by executeBindings, so hasPendingBindings
        // is true between construction and the first rebind.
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
    // There are no variables, so every id is accepted and ignored.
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

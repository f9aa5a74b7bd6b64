/*
 * Connects the selfie upload screen to data binding. mapBindings fills seven slots, the two image
 * views and the title text go to PageIndexBinding, and the included bottom navigation becomes a
 * contained binding. setPageIndex records the page text and a dirty bit. executeBindings then
 * hands that text to the child's page number and flushes the child, swapping the flags under the
 * instance lock.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradavio.mercantile.R;

/**
 * The selfie upload page; pageIndex goes to the bottom navigation. Dirty bits: 0x1 pageIndex, 0x2 full invalidate.
 */
public class ActivityTakeSelfieBinding extends PageIndexBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: root 0, the include holder 1 and a frame 2, all found by binding tag. The
    // navigation include sits in slot 3 inside slot 1, and the three id views take slots 4 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"view_bottom_navigation_with_page_number"},
        new int[] {3}, new int[] {R.layout.view_bottom_navigation_with_page_number});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scan_image, 4);
    sViewsWithIds.put(R.id.select_photo_view, 5);
    sViewsWithIds.put(R.id.selfie_title_tv, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;
  @NonNull
  private final FrameLayout mboundView2;
  @NonNull
  private final BottomNavigationBinding bottomNavigation;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityTakeSelfieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the highest slot, 6, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityTakeSelfieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields, hence 0; the superclass receives slots 4, 5 and 6 in that order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    // The frame, like both layouts above, was located by its binding tag, which is cleared after
    // lookup.
    this.mboundView2.setTag(null);
    this.bottomNavigation = (BottomNavigationBinding) bindings[3];
    // Registers the navigation include as a child of this binding.
    setContainedBinding(this.bottomNavigation);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x2 is set, which still satisfies the 0x3 check, so a full invalidate rewrites the
      // page number. The child is invalidated too, so its own bindings rerun.
      mDirtyFlags = 0x2L;
    }
    bottomNavigation.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child's pending work counts as this binding's, so a caller waiting for false also waits
    // for the navigation bar.
    if (bottomNavigation.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 39 routes to setPageIndex, where a non-String value fails the cast with a
    // ClassCastException; other ids return false.
    if (39 == variableId) {
      setPageIndex((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPageIndex(@Nullable String pageIndex) {
    // The field is set first and then the bit, so the pass that the bit triggers reads the new
    // value.
    this.mPageIndex = pageIndex;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 39, then schedules the rebind.
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags under the lock keeps a concurrent setPageIndex from being cleared
      // before it is seen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String pageIndex = mPageIndex;

    // Example: after setPageIndex the flags are 0x1, and 0x1 & 0x3 = 1, so the value, which may be
    // null, goes to the child.
    if ((dirtyFlags & 0x3L) != 0) {
      this.bottomNavigation.setPageNumber(pageIndex);
    }
    // Flushes the child right after its setter, so the page number is applied within this pass.
    executeBindingsOn(bottomNavigation);
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the photo scan layout: a RelativeLayout root, an inner RelativeLayout that includes the
 * bottom navigation bar, a FrameLayout container and two image views. Its one variable, the page
 * index, arrives through setVariable or setPageIndex. executeBindings forwards the page index to
 * the bottom navigation's setPageNumber and then runs that child's bindings. invalidateAll and
 * hasPendingBindings also cover the included navigation.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class ScanPhotoBindingImpl extends ScanPhotoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 the inner container that hosts the include, 2 the FrameLayout
    // container, 3 the included bottom navigation, and 4 and 5 the two image views registered by
    // id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[] {"view_bottom_navigation_with_page_number"},
        new int[] {3}, new int[] {R.layout.view_bottom_navigation_with_page_number});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scan_image, 4);
    sViewsWithIds.put(R.id.select_photo_view, 5);
  }
  // views
  @NonNull
  private final RelativeLayout firstContainer;
  @NonNull
  private final RelativeLayout secondContainer;
  @Nullable
  private final BottomNavigationBinding bottomNavigation;
  // all bits set until the first rebind
  private long mDirtyFlags = -1L;

  public ScanPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ScanPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ImageView) bindings[4]
        , (ImageView) bindings[5]
        );
    // container was already assigned by the ScanPhotoBinding constructor from bindings[2], so it
    // can be used before this class's own fields.
    this.container.setTag(null);
    this.firstContainer = (RelativeLayout) bindings[0];
    this.firstContainer.setTag(null);
    this.secondContainer = (RelativeLayout) bindings[1];
    this.secondContainer.setTag(null);
    this.bottomNavigation = (BottomNavigationBinding) bindings[3];
    // Registers the included bar as a contained child, which ties its rebinds to this binding.
    setContainedBinding(this.bottomNavigation);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation and 0x1 marks a page index change. The 0x3 mask in
        // executeBindings picks up either one.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes it refresh its own views in the next rebind.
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
    if (bottomNavigation.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 39 is the same id setPageIndex reports through notifyPropertyChanged. Any other id returns
    // false.
    if (39 == variableId) {
      setPageIndex((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPageIndex(@Nullable String pageIndex) {
    // Stores the value, sets bit 0x1 under the lock and schedules a rebind. Repeated calls before
    // the next frame collapse into one executeBindings that uses the latest value.
    this.pageIndex = pageIndex;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags under the lock lets a setPageIndex call made during this
      // pass be kept for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String pageIndex = this.pageIndex;
    // Example: right after construction, invalidateAll leaves 0x2, and 0x2 & 0x3 is non-zero, so
    // the initial page index (null unless it was set) goes to the navigation bar. After only
    // setPageIndex the flags are 0x1, which also passes.
    long dirtyFlagsForBottomNavigation = dirtyFlags & 0x3L;

    if ((dirtyFlagsForBottomNavigation != 0)) {
      this.bottomNavigation.setPageNumber(pageIndex);
    }
    // Runs the included bar's pending bindings in this pass, so the new page number shows without
    // waiting another frame.
    executeBindingsOn(bottomNavigation);
  }
}

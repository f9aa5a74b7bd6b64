/*
 * Holds the views of the face-tracking camera screen, found by id and handed to the parent class's
 * constructor; the layout has no variables or expressions. The dirty-flag methods only track
 * whether a pass is due, and executeBindings just clears the flag.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.facetracker.CameraSourcePreview;
import com.bradavio.konapay.ui.facetracker.GraphicOverlay;
import com.wang.avi.AVLoadingIndicatorView;
import com.bradavio.mercantile.R;

/**
 * The selfie camera page: no variables, only the views looked up by id.
 */
public class ActivityFaceTrackingBinding extends FaceTrackerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These slot numbers must match the bindings[...] indices in the private constructor. Slot 0
    // is the root, which is reached without an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_view, 1);
    sViewsWithIds.put(R.id.event_date_tv, 2);
    sViewsWithIds.put(R.id.face_overlay, 3);
    sViewsWithIds.put(R.id.relative_layout, 4);
    sViewsWithIds.put(R.id.tx_message, 5);
    sViewsWithIds.put(R.id.preview, 6);
    sViewsWithIds.put(R.id.divider_view, 7);
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityFaceTrackingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for eight slots: the root plus the seven views listed in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityFaceTrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AVLoadingIndicatorView) bindings[1]
        , (TextView) bindings[2]
        , (GraphicOverlay) bindings[3]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[5]
        , (CameraSourcePreview) bindings[6]
        , (View) bindings[7]
        , (LinearLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough here, because it only records that a pass has been requested.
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
    // The layout has no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push into views; clearing the flag is what makes hasPendingBindings
      // report false afterwards.
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

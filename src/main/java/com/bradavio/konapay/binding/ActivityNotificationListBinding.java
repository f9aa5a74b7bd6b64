/*
 * Binds the notification list screen only structurally. It maps the frame, refresh view,
 * empty-state views, list, clear button and title into fields the activity uses, and holds a view
 * model that no expression reads. Dirty state only reports one pending pass after construction or
 * invalidateAll; executeBindings clears it and writes nothing to the views.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bradavio.konapay.ui.notification.NotificationListViewModel;
import com.bradavio.mercantile.R;

/**
 * Binds activity_notification_list: the list frame (tag binding_1) with its refresh view, empty view and list, the clear button and the toolbar title (tag binding_8). The view model is held for the activity; no expression reads it.
 */
public class ActivityNotificationListBinding extends NotificationListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Nine slots: 0 is the root, 1 and 8 are tagged views, and 2 to 7 are found by these ids.
    sViewsWithIds.put(R.id.nf_list_swipe_view, 2);
    sViewsWithIds.put(R.id.no_nf_found_view, 3);
    sViewsWithIds.put(R.id.no_notification_iv, 4);
    sViewsWithIds.put(R.id.no_notification_tv, 5);
    sViewsWithIds.put(R.id.notification_list_view, 6);
    sViewsWithIds.put(R.id.clear_notification_button, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private NotificationListViewModel mNotificationListViewModel;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityNotificationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is the highest slot plus one, so bindings[8] exists for the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityNotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (SwipeRefreshLayout) bindings[2]
        , (RelativeLayout) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (TextView) bindings[5]
        , (RecyclerView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks one pending pass. Since executeBindings binds nothing, its only effect is that
    // hasPendingBindings stays true until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // No bit is ever tested, so 0x1 serves only to keep the flags nonzero.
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
    // notificationListViewModel has no id in the variable table, so it is set only through its setter.
    boolean variableSet = false;
    // Every id returns false, so setVariable never changes any state here.
    return variableSet;
  }

  @Override
  public void setNotificationListViewModel(@Nullable NotificationListViewModel NotificationListViewModel) {
    // The view model is stored without setting a dirty bit or requesting a rebind, since nothing
    // on screen depends on it.
    this.mNotificationListViewModel = NotificationListViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered (the local field count is 0), so there are no field changes to
    // handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags, so hasPendingBindings reports false afterwards; no view is written.
      mDirtyFlags = 0;
    }
  }
}

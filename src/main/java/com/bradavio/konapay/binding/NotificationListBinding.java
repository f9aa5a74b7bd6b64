/*
 * Base for a notification list screen binding with a swipe-to-refresh RecyclerView, an empty view
 * and a toolbar. Only the root frame is kept as a field. Subclasses must supply
 * setNotificationListViewModel to accept a NotificationListViewModel.
 */
package com.bradavio.konapay.binding;

import android.view.View;

public abstract class NotificationListBinding extends androidx.databinding.ViewDataBinding {
    protected NotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootFrame
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
        , android.widget.RelativeLayout emptyView
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.TextView textView
        , androidx.recyclerview.widget.RecyclerView notificationRv
        , android.widget.ImageView iconIv
        , android.widget.TextView toolbarTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }
    public abstract void setNotificationListViewModel(com.bradavio.konapay.ui.notification.NotificationListViewModel notificationListViewModel);
    public final android.widget.FrameLayout rootFrame;
}

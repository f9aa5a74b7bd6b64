/*
 * Sends lifecycle events to NotificationListViewModel so that its list gets loaded when the owner
 * is created. The adapter acts only on single-event dispatches for ON_CREATE and ignores every
 * other event and every catch-all dispatch.
 */
package com.bradavio.konapay.ui.notification;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NotificationListViewModel_LifecycleAdapter implements GeneratedAdapter {
    final NotificationListViewModel mReceiver;

    NotificationListViewModel_LifecycleAdapter(NotificationListViewModel receiver) {
        super();
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // A dispatch with onAny set is skipped entirely, because this receiver has no handler for
        // any-event callbacks.
        if(!onAny) {
            if(event == Lifecycle.Event.ON_CREATE) {
                // Without a logger the call always goes ahead. With a logger, approveCall refuses
                // a method already called for this event, which keeps loadUpdateNotificationList
                // from running twice in one dispatch.
                if(!hasLogger || logger.approveCall("loadUpdateNotificationList", 1)) {
                    this.mReceiver.loadUpdateNotificationList();
                }
                else {
                    return;
                }
            }
            else {
                return;
            }
        }
    }
}

/*
 * Relays lifecycle events to UserActivityListViewModel: on ON_CREATE it calls
 * `loadUserActivityList`, and it ignores the catch-all ON_ANY pass.
 */
package com.bradavio.konapay.ui.useractivity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class UserActivityListViewModel_LifecycleAdapter implements GeneratedAdapter {
  final UserActivityListViewModel viewModel;

  UserActivityListViewModel_LifecycleAdapter(UserActivityListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With a logger, `approveCall` lets the load run only the first time for this method name
      // and call type, so a repeated dispatch does not load the list twice.
      if (!hasLogger || logger.approveCall("loadUserActivityList", 1)) {
        viewModel.loadUserActivityList();
      }
    }
  }
}

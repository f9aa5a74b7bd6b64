/*
 * Sends lifecycle events to RecipientPickerViewModel so that its text input is cleared each time
 * the owner resumes. Only single-event dispatches of ON_RESUME have any effect.
 */
package com.bradavio.konapay.ui.recipient;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RecipientPickerViewModel_LifecycleAdapter implements GeneratedAdapter {
  final RecipientPickerViewModel mReceiver;

  RecipientPickerViewModel_LifecycleAdapter(RecipientPickerViewModel receiver) {
    super();
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // A dispatch with onAny set is skipped entirely, because no any-event handler exists for this
    // receiver.
    if(!onAny) {
      if(event == Lifecycle.Event.ON_RESUME) {
        // The empty branch is taken when there is no logger or the logger approves, and control
        // falls through to clearEditText. For example, with a null logger, hasLogger is false, the
        // condition is true, and clearEditText runs.
        if(!hasLogger || logger.approveCall("clearEditText", 1)) {
        }
        else {
          return;
        }

        // Reached only for ON_RESUME after the logger check passes, so the method runs at most
        // once per approved dispatch.
        this.mReceiver.clearEditText();
      }
    }
  }
}

/*
 * Abstract data-binding base for a layout of action buttons; its constructor takes the buttons, an
 * icon and two text views, and passes the binding component, root view and observed-field count up
 * to ViewDataBinding, which a concrete subclass builds on.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  protected ActionButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton agentBankBtn, AppCompatImageView btnAgentBankIcon,
      AppCompatButton customerBankBtn, TextView customerBankTv, TextView mercantileBankTv,
      AppCompatButton mercantileBankBtn) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

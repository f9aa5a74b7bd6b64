/*
 * Base binding for a dialog layout with two buttons, a footer, a message and titles. It forwards
 * only the binding component, root and field count to ViewDataBinding and keeps no view
 * references.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonDialogBinding extends ViewDataBinding {
  protected TwoButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, Button button2, LinearLayout footerLayout, TextView message, TextView title,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

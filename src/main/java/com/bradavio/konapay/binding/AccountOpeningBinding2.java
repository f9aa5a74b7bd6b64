/*
 * Serves as the abstract binding base for an account opening summary screen; it forwards the
 * component, root and local field count to ViewDataBinding and keeps none of the ten views it is
 * given.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AccountOpeningBinding2 extends ViewDataBinding {
  protected AccountOpeningBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountOpeningProceedCardview, TextView contentTextView, Button continueBtn,
      TextView headerTextView, Button saveBtn, TextView tvAccountName, TextView tvAccountNumber,
      TextView tvAccountType, TextView tvBranchName, TextView tvCustomerId) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

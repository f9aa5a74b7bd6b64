/*
 * Declares a header binding over an icon and two text views that keeps no view references or
 * variables, so the constructor only forwards the root and field count to ViewDataBinding.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconHeaderBinding extends ViewDataBinding {
  protected IconHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, AppCompatImageView imv, TextView amount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

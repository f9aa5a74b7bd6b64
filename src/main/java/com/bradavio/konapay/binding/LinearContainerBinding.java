/*
 * Abstract data-binding base for a layout of payment-option rows; the constructor takes the row
 * layouts, an option image and two store-name text views, and passes the binding component, root
 * view and observed-field count up to ViewDataBinding.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
  protected LinearContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bankPayLayout, LinearLayout creditCardPayLayout,
      LinearLayout mercantilePayLayout, LinearLayout passbookPayLayout,
      LinearLayout paymentLayout, ImageView paymentOption, LinearLayout shopOfflinePayLayout,
      TextView storeName, TextView storeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding for a header with cancel, next and back controls. The constructor receives all
 * seven views but keeps none, so the class adds no fields to the ViewDataBinding base.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderActionsBinding extends ViewDataBinding {
  protected HeaderActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, TextView btnCancelDesc, TextView btnNextDesc,
      LinearLayout cancelLayout, LinearLayout nextLayout, AppCompatButton btnNext,
      AppCompatImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

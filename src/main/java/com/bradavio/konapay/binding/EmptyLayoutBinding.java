/*
 * Declares a binding for a layout with button, description, error and search areas and several
 * labels. None of the views is kept and nothing is bindable, so the type adds nothing to the base
 * binding.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnLayout, LinearLayout descriptionLayout, TextView dotLabel, RelativeLayout errorLayout,
      TextView labelTextViewError, FrameLayout mainLayout, RelativeLayout searchDataLayout, TextView textViewError) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

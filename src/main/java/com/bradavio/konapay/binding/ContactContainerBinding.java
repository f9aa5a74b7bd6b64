/*
 * Declares a binding for a contact-picking container. It exposes an included click-button binding
 * and the pick-contact layout, the latter renamed contentLayout.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContactContainerBinding extends ViewDataBinding {
  @NonNull
  public final ClickButtonBinding contactBinding;

  @NonNull
  public final LinearLayout contentLayout;

  protected ContactContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descText,
      ClickButtonBinding includedBinding, LinearLayout pickContactLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactBinding = includedBinding;
    // This call reads the field, not the argument, so it must stay after the assignment above or
    // it would register null.
    setContainedBinding(this.contactBinding);
    this.contentLayout = pickContactLayout;
  }
}

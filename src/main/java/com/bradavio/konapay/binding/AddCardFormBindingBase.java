package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the other-card form (activity_other_card): the included progress button is the only
 * kept view; the card name, number, expiry and mobile inputs are held by the binding itself.
 */
public abstract class AddCardFormBindingBase extends ViewDataBinding {
  @NonNull
  public final ClickButtonBinding progressButton;

  protected AddCardFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ClickButtonBinding progressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    // This links the included progress button to this binding as its container, so its rebinds are
    // driven from here.
    setContainedBinding(this.progressButton);
  }
}

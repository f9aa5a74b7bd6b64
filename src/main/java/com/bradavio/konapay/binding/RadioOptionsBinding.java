/*
 * Abstract data-binding base for a radio group of four options with a nested click-button binding;
 * that nested binding is kept as optionsBinding and registered with setContainedBinding so it is
 * tied to this binding.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {
  protected RadioOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView divider, RadioGroup radioTitleGroup,
      RadioButton radioOptionFirst, RadioButton radioOptionSecond, RadioButton radioOptionThird,
      RadioButton radioOptionFourth, ClickButtonBinding optionsBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsBinding = optionsBinding;
    setContainedBinding(this.optionsBinding);
  }

  public final ClickButtonBinding optionsBinding;
}

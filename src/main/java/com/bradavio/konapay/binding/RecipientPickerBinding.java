/*
 * Base binding for a recipient picker layout. It exposes one frame and takes a
 * RecipientPickerViewModel through the abstract setter.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.recipient.RecipientPickerViewModel;

public abstract class RecipientPickerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  protected RecipientPickerViewModel viewModel;

  protected RecipientPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adUnitContainer, RelativeLayout amountInputBox, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // container comes from the third constructor argument, not the first, which is a different
    // frame.
    this.container = container;
  }

  public abstract void setRecipientPickerViewModel(@Nullable RecipientPickerViewModel viewModel);
}

/*
 * Abstract binding for a chip item that keeps its frame and label view and declares a bindable
 * chipText. A concrete subclass must implement setChipText to assign that text and apply it to the
 * layout.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ChipItemBinding extends ViewDataBinding {
  @NonNull public final FrameLayout chipFrame;

  @NonNull public final TextView chipLabel;

  @Bindable protected String chipText;

  protected ChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chipFrame, TextView chipLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipFrame = chipFrame;
    this.chipLabel = chipLabel;
  }

  public abstract void setChipText(@Nullable String chipText);
}

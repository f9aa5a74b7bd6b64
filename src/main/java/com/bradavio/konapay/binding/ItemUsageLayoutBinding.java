/*
 * Holds the views of a limit item row as public final fields for callers to fill: the name, the
 * used and allocated amount and count texts, and the two separator views. The constructor only
 * stores each argument in the field of the same name and declares no variables.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of view_limit_item and view_limit_item_v2: a limit item with used and allocated amount and count.
 */
public abstract class ItemUsageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View amountSeparatorView;

  @NonNull
  public final View countSeparatorView;

  @NonNull
  public final TextView itemAllocatedAmountTv;

  @NonNull
  public final TextView itemAllocatedCountTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemUsedAmountTv;

  @NonNull
  public final TextView itemUsedCountTv;

  /**
   * Arguments are matched by position, so two TextView arguments passed in swapped order would
   * compile but fill the wrong fields.
   */
  protected ItemUsageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View amountSeparatorView,
      View countSeparatorView,
      TextView itemAllocatedAmountTv,
      TextView itemAllocatedCountTv,
      TextView itemNameTv,
      TextView itemUsedAmountTv,
      TextView itemUsedCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountSeparatorView = amountSeparatorView;
    this.countSeparatorView = countSeparatorView;
    this.itemAllocatedAmountTv = itemAllocatedAmountTv;
    this.itemAllocatedCountTv = itemAllocatedCountTv;
    this.itemNameTv = itemNameTv;
    this.itemUsedAmountTv = itemUsedAmountTv;
    this.itemUsedCountTv = itemUsedCountTv;
  }
}

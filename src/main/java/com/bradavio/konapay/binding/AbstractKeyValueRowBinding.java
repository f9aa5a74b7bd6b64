/*
 * Holds the row container and its key and value text views. A subclass passes them in once, and
 * they stay fixed.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of view_transaction_receipt_input: one key and value row.
 */
public abstract class AbstractKeyValueRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * tvKey and tvValue have the same type, so their argument order decides which one shows the key.
   */
  protected AbstractKeyValueRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rowLayout,
      TextView tvKey,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLayout = rowLayout;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }
}

/*
 * Declares the binding surface for a transaction header with a circular image, two image views, a
 * layout and two text views. title is exposed as titleText and subtitle as valueText, and
 * setTxViewModel is left to a subclass.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TransactionHeaderBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final TextView valueText;

  protected TransactionViewModel txViewModel;

  /**
   * Only the two text views are kept as fields.
   */
  protected TransactionHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView mnoIv, TextView title, AppCompatImageView receiverIv, LinearLayout iconLayout,
      AppCompatImageView receiverCardIv, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = title;
    this.valueText = subtitle;
  }

  public abstract void setTxViewModel(TransactionViewModel txViewModel);
}

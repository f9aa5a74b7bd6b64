/*
 * Declares the binding for a transfer summary layout with a bindable BeftnTransferViewModel that
 * subclasses fill through setViewModel. Six of the text views passed in are published under
 * neutral names. The image view, the container layouts and the remaining text views are not kept.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.beftnfundtransfer.BeftnTransferViewModel;

public abstract class BeftnTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected BeftnTransferViewModel mViewModel;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView totalText;

  protected BeftnTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView amountImageView,
      LinearLayout amountSheetLayout, LinearLayout bankLayout, LinearLayout fromLayout, TextView recipientNameTextview,
      TextView senderBanknameTextview, TextView senderNameTextview, TextView transferAmountTextview,
      TextView transferAmountTextviewBdt, TextView transferChargeAmountTextview,
      TextView transferChargeAmountTextviewBdt, TextView transferTotalAmountTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each public name points to the argument in this position: titleText is
    // recipientNameTextview, valueText is senderBanknameTextview and subtitleText is
    // senderNameTextview.
    this.titleText = recipientNameTextview;
    this.valueText = senderBanknameTextview;
    this.subtitleText = senderNameTextview;
    this.amountText = transferAmountTextview;
    // feeText is the view passed as transferChargeAmountTextviewBdt, and amountText is
    // transferAmountTextview.
    this.feeText = transferChargeAmountTextviewBdt;
    this.totalText = transferTotalAmountTextview;
  }

  /**
   * This is the only bindable input; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable BeftnTransferViewModel viewModel);
}

/*
 * Abstract binding for a transaction detail view tied to a TransactionViewModel through the
 * abstract setTxViewModel. It keeps six of the fifteen views its constructor receives.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;

public abstract class TransactionDetailBinding extends ViewDataBinding {
  @NonNull public final TextView labelAmount;

  @NonNull public final TextView labelDate;

  @NonNull public final TextView labelFee;

  @NonNull public final TextView labelReceiver;

  @NonNull public final TextView labelSender;

  @NonNull public final TextView labelTitle;

  @Bindable protected TransactionViewModel mTxViewModel;

  protected TransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailLayout, TextView titleView, TextView balanceLabel, TextView balanceText,
      TextView receiverLabel, TextView receiverText, TextView txTypeLabel, TextView txTypeText,
      TextView amountLabel, TextView amountText, TextView commissionLabel, TextView commissionText,
      TextView txDateView, LinearLayout bottomLeftLayout, LinearLayout bottomRightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each label field holds a value view: labelTitle gets titleView, labelSender balanceText,
    // labelReceiver receiverText, labelAmount txTypeText, labelFee amountText, labelDate
    // txDateView. The other label views, commissionText, detailLayout and both bottom layouts are
    // dropped.
    this.labelTitle = titleView;
    this.labelSender = balanceText;
    this.labelReceiver = receiverText;
    this.labelAmount = txTypeText;
    this.labelFee = amountText;
    this.labelDate = txDateView;
  }

  public abstract void setTxViewModel(@Nullable TransactionViewModel txViewModel);
}

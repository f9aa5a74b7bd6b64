/*
 * Base binding for a transaction details layout. It holds a bindable TransactionViewModel, set
 * through the abstract setViewModel, and exposes four TextViews. The constructor maps its mno,
 * amount, date and status arguments to nameView, amountView, dateView and statusView. The two
 * RelativeLayout arguments are not kept.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;

public abstract class TransactionDetailsBinding extends ViewDataBinding {
  /**
   * The view model starts null because the constructor does not assign it; it gets a value only
   * through setViewModel.
   */
  @Bindable
  protected TransactionViewModel viewModel;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  protected TransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout displayChooseOperator, RelativeLayout displayChooseOperator2, TextView mno,
      TextView amount, TextView date, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    // nameView is whatever view the subclass passes as mno, so that argument decides which
    // TextView callers get as the name.
    this.nameView = mno;
    this.amountView = amount;
    this.dateView = date;
    this.statusView = status;
  }

  public abstract void setViewModel(@Nullable TransactionViewModel viewModel);
}

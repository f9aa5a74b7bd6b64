/*
 * Declares a binding for a layout given one FrameLayout, which is not kept. Its only bindable
 * input is a TransactionViewModel, set through the abstract setTransactionViewModel.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;

public abstract class TransactionViewModelBinding extends ViewDataBinding {
  protected TransactionViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout transactionResultSheetContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransactionViewModel(@Nullable TransactionViewModel transactionViewModel);
}

/*
 * Abstract data-binding base for a transaction list screen: it keeps two frames and three nested
 * bindings (two header variants and a sender-account layout) as public fields and holds a
 * TransactionViewModel that a subclass sets through setTxViewModel. Each nested binding is
 * registered with setContainedBinding right after assignment.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class TransactionListBinding extends ViewDataBinding {
  protected TransactionViewModel mTxViewModel;

  protected TransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, FrameLayout errorContainer,
      AVLoadingIndicatorView indicatorView, TransactionHeaderBinding txFilterBinding,
      TransactionHeaderBinding2 txFilterBinding2, TextView listEmpty,
      SenderAccountLayoutBinding listFragment, TextView txFilterContainer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    // The contentContainer field takes the errorContainer argument, and footerBinding takes
    // listFragment.
    this.contentContainer = errorContainer;
    this.headerBinding = txFilterBinding;
    setContainedBinding(this.headerBinding);
    this.filterBinding = txFilterBinding2;
    setContainedBinding(this.filterBinding);
    this.footerBinding = listFragment;
    setContainedBinding(this.footerBinding);
  }

  public final FrameLayout container;

  public final FrameLayout contentContainer;

  public final TransactionHeaderBinding headerBinding;

  public final TransactionHeaderBinding2 filterBinding;

  public final SenderAccountLayoutBinding footerBinding;

  public abstract void setTxViewModel(TransactionViewModel txViewModel);
}

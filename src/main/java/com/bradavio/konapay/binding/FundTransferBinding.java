/*
 * Holds the views of the bank transfer form and the TransactionViewModel they share. A concrete
 * subclass supplies setTxViewModel and binds the views from the model, while getTxViewModel
 * returns whatever was last stored in mTxViewModel.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Base for the bank transfer form binding: the receiving bank's header (view_bank_details), the
 * loading indicator and the title.
 */
public abstract class FundTransferBinding extends ViewDataBinding {
  @NonNull
  public final IconHeaderBinding bankDetails;

  @NonNull
  public final AVLoadingIndicatorView nextLoadingAvi;

  @NonNull
  public final TextView tvHeader;

  /**
   * Stays null until a model is set.
   */
  @Bindable
  protected TransactionViewModel mTxViewModel;

  protected FundTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconHeaderBinding bankDetails, AVLoadingIndicatorView nextLoadingAvi, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankDetails = bankDetails;
    // Marks the header's own binding as contained in this one, so it is rebound together with this
    // binding.
    setContainedBinding(this.bankDetails);
    this.nextLoadingAvi = nextLoadingAvi;
    this.tvHeader = tvHeader;
  }

  public abstract void setTxViewModel(@Nullable TransactionViewModel txViewModel);

  @Nullable
  public TransactionViewModel getTxViewModel() {
    return mTxViewModel;
  }
}

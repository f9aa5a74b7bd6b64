/*
 * Holds final references to the confirmation area's views and a transaction view model used as a
 * layout variable. A subclass's setTxViewModel stores the model in mTxViewModel. getTxViewModel
 * returns whatever was stored last, or null before any call.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;

/**
 * Base for the transaction confirmation binding (fragment_tx_confirmation): the summary rows and
 * the tap-and-hold confirmation area.
 */
public abstract class TxSectionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout confirmationProgressFl;

  @NonNull
  public final ProgressBar confirmationProgressBar;

  @NonNull
  public final TextView tapHoldTv;

  @NonNull
  public final FrameLayout progressViewFl;

  /**
   * No code in this class assigns it; only the subclass setter does.
   */
  @Bindable
  protected TransactionViewModel mTxViewModel;

  protected TxSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout confirmationProgressFl, ProgressBar confirmationProgressBar, TextView tapHoldTv,
      FrameLayout progressViewFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationProgressFl = confirmationProgressFl;
    this.confirmationProgressBar = confirmationProgressBar;
    this.tapHoldTv = tapHoldTv;
    this.progressViewFl = progressViewFl;
  }

  /**
   * Abstract, so storing the model and scheduling any rebind are left to the subclass for this
   * layout.
   */
  public abstract void setTxViewModel(@Nullable TransactionViewModel txViewModel);

  @Nullable
  public TransactionViewModel getTxViewModel() {
    return mTxViewModel;
  }
}

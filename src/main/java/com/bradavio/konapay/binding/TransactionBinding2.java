/*
 * Declares the binding surface for a transaction detail layout. Ten value text views are exposed
 * as public fields, and a subclass implements setTxViewModel, with the model kept in mTxViewModel.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;

public abstract class TransactionBinding2 extends ViewDataBinding {
  public final TextView amountText;

  public final TextView feeText;

  public final TextView totalText;

  public final TextView dateText;

  public final TextView referenceText;

  public final TextView remarksText;

  public final TextView statusText;

  public final TextView receiverText;

  public final TextView bankText;

  public final TextView accountText;

  protected TransactionViewModel mTxViewModel;

  /**
   * Of the twenty-two views passed in, only the ten value text views are kept; the seven title
   * views and the left, right, receiver and offer layouts are not stored.
   */
  protected TransactionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftSide, LinearLayout rightSide, TextView dateTitle, TextView feeTitle,
      TextView amountTitle, TextView receiverTitle, TextView amountText, TextView remarksTitle,
      TextView feeText, TextView referencTitle, TextView statusTitle, TextView totalText,
      LinearLayout receiverInfoContainer, TextView dateText, TextView referenceText,
      TextView remarksText, TextView statusText, TextView receiverText, TextView bankText,
      TextView accountText, LinearLayout mnoOfferTitleLl, LinearLayout mnoOfferContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Values are interleaved with titles in the parameter list, so callers must match each
    // argument by name rather than by position.
    this.amountText = amountText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.dateText = dateText;
    this.referenceText = referenceText;
    this.remarksText = remarksText;
    this.statusText = statusText;
    this.receiverText = receiverText;
    this.bankText = bankText;
    this.accountText = accountText;
  }

  public abstract void setTxViewModel(TransactionViewModel txViewModel);
}

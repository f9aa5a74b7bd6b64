/*
 * Abstract data-binding base for an amount and charge summary that exposes the two value text
 * views and holds two ObservableField<String> values a subclass sets through
 * setDisplayableTxAmount and setDisplayableTxCharge.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class TxAmountBinding extends ViewDataBinding {
  protected ObservableField<String> mDisplayableTxAmount;

  protected ObservableField<String> mDisplayableTxCharge;

  protected TxAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout amountContainerView, TextView amountPlaceHolderTv,
      TextView txtAmount, TextView chargePlaceHolderTv, TextView txtCharge,
      RelativeLayout totalContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are positional: txtAmount becomes amountText and txtCharge becomes chargeText.
    this.amountText = txtAmount;
    this.chargeText = txtCharge;
  }

  public final TextView amountText;

  public final TextView chargeText;

  public abstract void setDisplayableTxAmount(ObservableField<String> displayableTxAmount);

  public abstract void setDisplayableTxCharge(ObservableField<String> displayableTxCharge);
}

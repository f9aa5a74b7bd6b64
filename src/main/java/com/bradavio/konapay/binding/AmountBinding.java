/*
 * Abstract data-binding base for an amount picker that holds four included chip layouts and a
 * TransactionViewModel slot; a subclass implements setAmountViewModel and the rebinding work.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;

public abstract class AmountBinding extends ViewDataBinding {
  protected TransactionViewModel amountViewModel;

  protected AmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipItemBinding layoutEightHundred, ChipItemBinding layoutFiveHundred,
      ChipItemBinding layoutSixteenHundred, ChipItemBinding layoutThirtyTwoHundred) {
    // Arguments map to fields by position, not by name: the eight-hundred layout becomes
    // firstChip, five-hundred secondChip, sixteen-hundred thirdChip and thirty-two-hundred
    // fourthChip, and each is registered with setContainedBinding right after assignment so it is
    // tied to this binding as a nested child.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstChip = layoutEightHundred;
    setContainedBinding(this.firstChip);
    this.secondChip = layoutFiveHundred;
    setContainedBinding(this.secondChip);
    this.thirdChip = layoutSixteenHundred;
    setContainedBinding(this.thirdChip);
    this.fourthChip = layoutThirtyTwoHundred;
    setContainedBinding(this.fourthChip);
  }

  public final ChipItemBinding firstChip;

  public final ChipItemBinding secondChip;

  public final ChipItemBinding thirdChip;

  public final ChipItemBinding fourthChip;

  public abstract void setAmountViewModel(TransactionViewModel amountViewModel);
}

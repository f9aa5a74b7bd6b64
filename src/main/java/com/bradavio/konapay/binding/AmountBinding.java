package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;

/**
 * Binding base for four amount chips that share one TransactionViewModel.
 */
public abstract class AmountBinding extends ViewDataBinding {
  protected TransactionViewModel mAmountViewModel;

  protected AmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipItemBinding layoutEightHundred, ChipItemBinding layoutFiveHundred,
      ChipItemBinding layoutSixteenHundred, ChipItemBinding layoutThirtyTwoHundred) {
    super(_bindingComponent, _root, _localFieldCount);
    // Chips are stored in the order the parameters are given, not by value: first, second, third
    // and fourth hold the EightHundred, FiveHundred, SixteenHundred and ThirtyTwoHundred layouts.
    this.firstBinding = layoutEightHundred;
    // Each chip binding is registered as contained so it rebinds along with this one.
    setContainedBinding(this.firstBinding);
    this.secondBinding = layoutFiveHundred;
    setContainedBinding(this.secondBinding);
    this.thirdBinding = layoutSixteenHundred;
    setContainedBinding(this.thirdBinding);
    this.fourthBinding = layoutThirtyTwoHundred;
    setContainedBinding(this.fourthBinding);
  }

  public final ChipItemBinding firstBinding;

  public final ChipItemBinding secondBinding;

  public final ChipItemBinding thirdBinding;

  public final ChipItemBinding fourthBinding;

  public abstract void setAmountViewModel(TransactionViewModel amountViewModel);
}

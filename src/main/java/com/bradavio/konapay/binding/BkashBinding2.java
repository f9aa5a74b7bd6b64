/*
 * Abstract data-binding base that keeps a card container frame, a nested text-input binding and a
 * value text view as public fields, and leaves setBkashViewModel and the rebinding to a subclass.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.konapay.ui.bkash.BkashViewModel;

public abstract class BkashBinding2 extends ViewDataBinding {
  protected BkashBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, View amountSpinnerItemHorizontal, FrameLayout cardContainerFrame,
      LinearLayout cardLayout, TextInputBinding2 accountInputBinding, RecyclerView cardRecyclerView,
      LinearLayout cardTextLayout, TextView cardTitle, TextView cardValue) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take arguments by position: cardContainerFrame becomes container, accountInputBinding
    // becomes bkashBinding and cardValue becomes subtitleText; the nested binding is passed to
    // setContainedBinding after assignment so the registered object is the stored one.
    this.container = cardContainerFrame;
    this.bkashBinding = accountInputBinding;
    setContainedBinding(this.bkashBinding);
    this.subtitleText = cardValue;
  }

  public final FrameLayout container;

  public final TextInputBinding2 bkashBinding;

  public final TextView subtitleText;

  public abstract void setBkashViewModel(BkashViewModel bkashViewModel);
}

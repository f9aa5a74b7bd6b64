/*
 * Base binding for an add-money layout. It exposes the root frame, a progress frame and an
 * included card binding, and holds an AddMoneyViewModel2 that subclasses receive through
 * setViewModel.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.addmoney.AddMoneyViewModel2;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class AddMoneyBinding extends ViewDataBinding {
  @NonNull public final FrameLayout container;

  @NonNull public final FrameLayout progressLayout;

  @NonNull public final AccountCardBindingBase progressBinding;

  protected AddMoneyViewModel2 viewModel;

  protected AddMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout progressLayout,
      AVLoadingIndicatorView progressIndicatorView, AccountCardBindingBase progressBinding,
      TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressLayout = progressLayout;
    this.progressBinding = progressBinding;
    // Links the included binding to this one, so rebinds it requests are routed through this
    // binding.
    setContainedBinding(this.progressBinding);
  }

  public abstract void setViewModel(@Nullable AddMoneyViewModel2 viewModel);
}

package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;

/**
 * Base binding for a transaction screen. It exposes several frames and five included bindings:
 * header, details, status contact, amount input and footer. It takes a TransactionViewModel
 * through setTxViewModel. Each included binding is linked with setContainedBinding right after it
 * is stored, so rebinds those children request are routed through this binding.
 */
public abstract class TransactionBinding extends ViewDataBinding {
  @NonNull public final FrameLayout container;

  @NonNull public final FrameLayout detailsLayout;

  @NonNull public final FrameLayout headerLayout;

  @NonNull public final FrameLayout footerLayout;

  @NonNull public final TransactionHeaderBinding headerBinding;

  @NonNull public final TransactionHeaderBinding2 detailsBinding;

  @NonNull public final FrameLayout statusLayout;

  @NonNull public final SenderContactBinding statusBinding;

  @NonNull public final FrameLayout amountLayout;

  /**
   * An AmountInputBinding2, so the amount edit text is reachable as amountBinding.inputField.
   */
  @NonNull public final AmountInputBinding2 amountBinding;

  @NonNull public final TransactionBinding2 footerBinding;

  /**
   * Stays null until a subclass's setTxViewModel assigns it.
   */
  protected TransactionViewModel viewModel;

  protected TransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout detailsLayout, LinearLayout detailsContent,
      View detailsDivider, FrameLayout headerLayout, View adView, FrameLayout footerLayout,
      TransactionHeaderBinding headerBinding, TransactionHeaderBinding2 detailsBinding,
      TextView withText, FrameLayout statusLayout, SenderContactBinding statusBinding,
      TextView amountText, TextView wallet, TextView amountTitle, TextView statusButton,
      FrameLayout amountLayout, AmountInputBinding2 amountBinding,
      TransactionBinding2 footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.detailsLayout = detailsLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.headerBinding = headerBinding;
    // Each child is linked from its field right after assignment. Every included binding is
    // handled this way, so none of them rebinds on its own.
    setContainedBinding(this.headerBinding);
    this.detailsBinding = detailsBinding;
    setContainedBinding(this.detailsBinding);
    this.statusLayout = statusLayout;
    this.statusBinding = statusBinding;
    setContainedBinding(this.statusBinding);
    this.amountLayout = amountLayout;
    this.amountBinding = amountBinding;
    setContainedBinding(this.amountBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
  }

  public abstract void setTxViewModel(@Nullable TransactionViewModel txViewModel);
}

/*
 * Declares the views and view model that the save-recipient screen's binding exposes. A subclass
 * maps the views from the layout and implements setViewModel, so callers can hold this type
 * without knowing which layout built it.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.beftnfundtransfer.BeftnTransferViewModel;
import com.bradavio.konapay.view.ClickControlButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for the save-recipient screen binding: the recipient's bank and account rows, the nickname
 * field and the save button.
 */
public abstract class ActivitySaveAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextInputEditText etAccountName;

  @NonNull
  public final ClickControlButton progressBtn;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Read by getViewModel; ActivitySaveAccountBinding2's setter stores it, marks its dirty bit and
   * requests a rebind.
   */
  @Bindable
  protected BeftnTransferViewModel mViewModel;

  protected ActivitySaveAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBankLogo, TextInputEditText etAccountName, ClickControlButton progressBtn,
      TextView tvCardHolderName, TextView tvCardNumber) {
    // The local field count is passed on to ViewDataBinding, which uses it to size its observable
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankLogo = ivBankLogo;
    this.etAccountName = etAccountName;
    this.progressBtn = progressBtn;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNumber = tvCardNumber;
  }

  /**
   * Implemented by the concrete binding, so that setting the model also marks that binding's dirty
   * state.
   */
  public abstract void setViewModel(@Nullable BeftnTransferViewModel viewModel);

  @Nullable
  public BeftnTransferViewModel getViewModel() {
    return mViewModel;
  }
}

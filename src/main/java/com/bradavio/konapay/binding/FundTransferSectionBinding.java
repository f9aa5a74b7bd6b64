package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the wallet rows of the transfer chooser (view_transfer_wallet_options): wallet to own
 * account, wallet to wallet and wallet to other account.
 */
public abstract class FundTransferSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout w2aOwnRow;

  @NonNull
  public final LinearLayout w2wRow;

  @NonNull
  public final LinearLayout w2aOtherRow;

  /**
   * The three rows are kept as passed, in the order own account, wallet, other account; no
   * contained binding is registered.
   */
  protected FundTransferSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout w2aOwnRow, LinearLayout w2wRow, LinearLayout w2aOtherRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.w2aOwnRow = w2aOwnRow;
    this.w2wRow = w2wRow;
    this.w2aOtherRow = w2aOtherRow;
  }
}

/*
 * Base of the sender card with its balance row. The views are public final fields for screen code,
 * and the card's content is bound from a TransactionViewModel that a subclass receives through
 * setTxViewModel.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;

/**
 * Base for the sender card with its balance row (view_sender_card_detail).
 */
public abstract class SenderAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountNameHolder;

  @NonNull
  public final LinearLayout accountNoHolder;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final View borderView;

  /**
   * Card image; typeSpinnerIv is the separate spinner icon.
   */
  @NonNull
  public final AppCompatImageView cardIv;

  /**
   * Container for the operator icon.
   */
  @NonNull
  public final LinearLayout mnoIvContainerLl;

  @NonNull
  public final TextView senderAccNoView;

  @NonNull
  public final TextView senderCardHolderNameView;

  /**
   * Holder of the tap-to-see-balance row; balanceTv shows the value.
   */
  @NonNull
  public final LinearLayout tapBalanceHolder;

  @NonNull
  public final AppCompatImageView typeSpinnerIv;

  /**
   * Bindable field for the transaction view model the layout reads from.
   */
  @Bindable
  protected TransactionViewModel mViewModel;

  /**
   * Arguments are positional, and several views share a type, so a swap in the subclass call
   * compiles yet fills the wrong fields.
   */
  protected SenderAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountNameHolder, LinearLayout accountNoHolder, TextView balanceTv,
      View borderView, AppCompatImageView cardIv, LinearLayout mnoIvContainerLl,
      TextView senderAccNoView, TextView senderCardHolderNameView, LinearLayout tapBalanceHolder,
      AppCompatImageView typeSpinnerIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameHolder = accountNameHolder;
    this.accountNoHolder = accountNoHolder;
    this.balanceTv = balanceTv;
    this.borderView = borderView;
    this.cardIv = cardIv;
    this.mnoIvContainerLl = mnoIvContainerLl;
    this.senderAccNoView = senderAccNoView;
    this.senderCardHolderNameView = senderCardHolderNameView;
    this.tapBalanceHolder = tapBalanceHolder;
    this.typeSpinnerIv = typeSpinnerIv;
  }

  /**
   * The subclass implements this and decides where the model is stored and what is rebound.
   */
  public abstract void setTxViewModel(@Nullable TransactionViewModel txViewModel);
}

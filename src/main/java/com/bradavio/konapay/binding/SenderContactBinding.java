/*
 * Base of the sender card on the transaction screens. The views are public final fields, and the
 * account number and card holder name come from a TransactionViewModel passed to setTxViewModel,
 * which a subclass implements.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the sender card of the transaction screens (view_sender_contact): the sender's account
 * number and card holder name.
 */
public abstract class SenderContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardIv;

  /**
   * Round contact image from the circleimageview library.
   */
  @NonNull
  public final CircleImageView contactIv;

  @NonNull
  public final LinearLayout mnoIvContainerLl;

  @NonNull
  public final TextView senderAccNoView;

  @NonNull
  public final TextView senderCardHolderNameView;

  @NonNull
  public final AppCompatImageView typeSpinnerIv;

  /**
   * Bindable field for the transaction view model; null until set.
   */
  @Bindable
  protected TransactionViewModel mTxViewModel;

  /**
   * Arguments are positional, and cardIv and typeSpinnerIv share a type, as do the two text views,
   * so a swap compiles silently.
   */
  protected SenderContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardIv, CircleImageView contactIv, LinearLayout mnoIvContainerLl,
      TextView senderAccNoView, TextView senderCardHolderNameView, AppCompatImageView typeSpinnerIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIv = cardIv;
    this.contactIv = contactIv;
    this.mnoIvContainerLl = mnoIvContainerLl;
    this.senderAccNoView = senderAccNoView;
    this.senderCardHolderNameView = senderCardHolderNameView;
    this.typeSpinnerIv = typeSpinnerIv;
  }

  public abstract void setTxViewModel(@Nullable TransactionViewModel txViewModel);
}

/*
 * Keeps a card detail row's seven views as public final fields, each set once in the constructor
 * from the parameter of the same name. The class declares no variables, no setters and no
 * setVariable, so any binding of data to these views lives in subclasses.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the card detail row (view_card_detail): the card image, its account number and name,
 * and the selection arrow.
 */
public abstract class CardDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final TextView accountNumberTv;

  @NonNull
  public final RelativeLayout cardContent;

  @NonNull
  public final AppCompatImageView cardIv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView cardSelectionSpinnerIv;

  @NonNull
  public final LinearLayout mnoIvContainerLl;

  /**
   * cardIv and cardSelectionSpinnerIv are both AppCompatImageView, and accountNameTv and
   * accountNumberTv are both TextView. Swapping either pair at a call site compiles and stores the
   * view in the wrong field.
   */
  protected CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNameTv, TextView accountNumberTv, RelativeLayout cardContent,
      AppCompatImageView cardIv, CardView cardView, AppCompatImageView cardSelectionSpinnerIv,
      LinearLayout mnoIvContainerLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameTv = accountNameTv;
    this.accountNumberTv = accountNumberTv;
    this.cardContent = cardContent;
    this.cardIv = cardIv;
    this.cardView = cardView;
    this.cardSelectionSpinnerIv = cardSelectionSpinnerIv;
    this.mnoIvContainerLl = mnoIvContainerLl;
  }
}
